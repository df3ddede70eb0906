package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TV-guessing module's data: reads guesstv.json and its images from the app's assets.
 */
public class GtDataProvider {

    public static List<TvActorBean> getTvData() {
        return read("tv");
    }

    public static List<TvActorBean> getActorData() {
        return read("actor");
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open(imgName)) {
            return ImageUtils.getBitmap(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static List<TvActorBean> read(String key) {
        List<TvActorBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(ResourceUtils.readAssets2String("guesstv.json")).getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new TvActorBean(item.getString("name"), item.getString("imgName")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
