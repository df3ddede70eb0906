package flc.ast.adapter;

import flc.ast.bean.MyVideoBean;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of a library's videos: thumbnail, name and a more button.
 */
public class VideoAdapter extends StkProviderMultiAdapter<MyVideoBean> {

    public VideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(160));
        addItemProvider(new ItemProvider(6));
    }
}
