/*
 * Builds a list adapter over MyTextBean entries, registering a StkSingleSpanProvider followed by
 * an ItemProvider in its constructor.
 */
package flc.ast.adapter;

import flc.ast.bean.MyTextBean;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelTextAdapter extends StkProviderMultiAdapter<MyTextBean> {

    public SelTextAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(40));
        addItemProvider(new ItemProvider(5));
    }
}
