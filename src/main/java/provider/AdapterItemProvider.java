/*
 * Extends ItemProvider with a row layout of its own. convert writes the item's 1-based place in
 * the owning adapter into tvItemIndex, then lets showRes fill in the name and image from the
 * StkResBean. The adapter is kept so that position can be looked up for each item at bind time.
 */
package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjf.qmjc.kajba.R;

import stark.common.bean.StkResBean;

/**
 * A resource item that also shows its place in the adapter's list.
 */
public class AdapterItemProvider<T> extends ItemProvider<T> {
    private final BaseQuickAdapter<T, ?> adapter;

    public AdapterItemProvider(BaseQuickAdapter<T, ?> adapter, int kind) {
        super(kind);
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        // Overrides the layout that ItemProvider would pick from kind; kind still sets the view
        // type.
        return R.layout.item_home_kind1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        // getItemPosition gives a 0-based index, so the second item shows "2". The cast below
        // requires items to be StkResBean, or it throws ClassCastException.
        helper.setText(R.id.tvItemIndex, String.valueOf(adapter.getItemPosition(item) + 1));
        showRes(helper, (StkResBean) item);
    }
}
