/*
 * Builds a list adapter over StkResBean items from two providers; unlike the other adapters here,
 * its AdapterItemProvider receives the adapter itself along with a number.
 */
package flc.ast.adapter;

import provider.AdapterItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeKind1Adapter extends StkProviderMultiAdapter<StkResBean> {

    public static final int itemType = 0;

    public HomeKind1Adapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        addItemProvider(new AdapterItemProvider(this, 2));
    }
}
