/*
 * Declares the video library screen's views as public final fields assigned once in the
 * constructor: an event container, an add image, the video grid, an empty-state text and an add
 * text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The views of the layout that ActivityVideoLibraryBindingImpl maps, in the order of its constructor.
 */
public abstract class ActivityVideoLibraryBinding extends ViewDataBinding {
    public final StkEvent1Container root;
    public final ImageView ivVideoLibraryAdd;
    public final StkRecycleView rvVideo;
    public final TextView llEmpty;
    public final TextView tvAdd;

    protected ActivityVideoLibraryBinding(Object bindingComponent, View root, StkEvent1Container container,
            ImageView ivVideoLibraryAdd, StkRecycleView rvVideo, TextView llEmpty, TextView tvAdd) {
        super(bindingComponent, root, 0);
        // The field named root holds the event container passed in, not the root view given to the
        // superclass; getRoot() still returns that view.
        this.root = container;
        this.ivVideoLibraryAdd = ivVideoLibraryAdd;
        this.rvVideo = rvVideo;
        this.llEmpty = llEmpty;
        this.tvAdd = tvAdd;
    }
}
