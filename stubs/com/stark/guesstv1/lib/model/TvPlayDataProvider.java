package com.stark.guesstv1.lib.model;

import com.blankj.utilcode.util.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the second TV-guessing module's data: reads guesstv1.json from the app's assets,
 * whose images are assets too.
 */
public class TvPlayDataProvider {

    public static List<TvPlayBean> getDataForGuessTvType() {
        return read("tvType");
    }

    public static List<TvPlayBean> getDataForGuessImgForName() {
        return read("imgForName");
    }

    private static List<TvPlayBean> read(String key) {
        List<TvPlayBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(ResourceUtils.readAssets2String("guesstv1.json")).getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                list.add(new TvPlayBean("file:///android_asset/" + item.getString("img"), item.getString("a"),
                        item.getString("b"), item.getString("c"), item.getString("d"), item.getString("answer")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
