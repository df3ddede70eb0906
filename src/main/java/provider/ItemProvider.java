/*
 * Row provider whose kind drives all three hooks: it is the view type the provider adapter matches
 * items against, it picks the row layout, and it decides how convert casts and shows the item. Any
 * kind other than 2 to 5 falls through to the video-thumbnail layout and branch, which
 * VideoAdapter uses with kind 6. showRes is shared with AdapterItemProvider for resource items.
 */
package provider;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.bean.MyTextBean;
import flc.ast.bean.MyVideoBean;

import gyjf.qmjc.kajba.R;

import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

/**
 * Item of the app's lists; kind picks the layout and what it shows: 2 a casting device, 3 a resource,
 * 4 a video's name and duration, 5 a character, 6 a video's thumbnail and name.
 */
public class ItemProvider<T> extends BaseItemProvider<T> {
    private final int kind;

    public ItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        // A provider adapter sends an item to the provider whose view type equals the item's type,
        // so two providers in one adapter need different kinds.
        return kind;
    }

    @Override
    public int getLayoutId() {
        switch (kind) {
            case 2:
                return R.layout.item_device;
            case 3:
                return R.layout.item_home_kind2;
            case 4:
                return R.layout.item_play_list;
            case 5:
                return R.layout.item_sel_text;
            default:
                return R.layout.item_video;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        // Each branch casts item to the type its kind expects; an item of any other type throws
        // ClassCastException.
        switch (kind) {
            case 2:
                helper.setText(R.id.tvItemName, ((LelinkServiceInfo) item).getName());
                break;
            case 3:
                showRes(helper, (StkResBean) item);
                break;
            case 4:
                MyVideoBean playBean = (MyVideoBean) item;
                helper.setText(R.id.tvItemName, playBean.name);
                // TimeUtil formats the bean's duration for the duration text.
                helper.setText(R.id.tvItemDuration, TimeUtil.getMmss(playBean.duration));
                // Mirrors the bean's selected flag on the row view, so a layout that styles the
                // selected state can show it.
                helper.itemView.setSelected(playBean.selected);
                break;
            case 5:
                helper.setText(R.id.tvItemName, ((MyTextBean) item).getText());
                helper.itemView.setSelected(((MyTextBean) item).isSelected);
                break;
            default:
                MyVideoBean videoBean = (MyVideoBean) item;
                helper.setText(R.id.tvItemName, videoBean.name);
                // Glide decodes an image from the local video path and shows it as the thumbnail.
                Glide.with(helper.itemView).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivVideoItemImg));
                break;
        }
    }

    protected void showRes(BaseViewHolder helper, StkResBean bean) {
        helper.setText(R.id.tvItemName, bean.getName());
        // Used by kind 3 and by AdapterItemProvider, so both of their layouts need a tvItemName
        // and an ivItemImg.
        Glide.with(helper.itemView).load(bean.getUrl()).into((ImageView) helper.getView(R.id.ivItemImg));
    }
}
