/*
 * Builds a list adapter over LelinkServiceInfo items by registering two item providers in its
 * constructor: a StkSingleSpanProvider, then an ItemProvider.
 */
package flc.ast.adapter;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new ItemProvider(2));
    }
}
