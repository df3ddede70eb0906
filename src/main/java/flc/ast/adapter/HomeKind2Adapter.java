/*
 * Builds a list adapter over StkResBean items by registering a StkSingleSpanProvider and then an
 * ItemProvider at construction.
 */
package flc.ast.adapter;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeKind2Adapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeKind2Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(200));
        addItemProvider(new ItemProvider(3));
    }
}
