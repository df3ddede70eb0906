package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the maker's ad cell in lists. Not rebuilt: a provider of its own type that no item takes.
 */
public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int TYPE = -1;

    public StkSingleSpanProvider(int size) {
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
