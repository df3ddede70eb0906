/*
 * Builds a list adapter over MyVideoBean entries, registering a StkSingleSpanProvider followed by
 * an ItemProvider in its constructor.
 */
package flc.ast.adapter;

import flc.ast.bean.MyVideoBean;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PlayListAdapter extends StkProviderMultiAdapter<MyVideoBean> {

    public PlayListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ItemProvider(4));
    }
}
