/*
 * Declares game 1's views as public final fields, each assigned once from a constructor argument,
 * so the screen can reach them without lookups by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The views of the layout that ActivityGame1BindingImpl maps, in the order of its constructor.
 */
public abstract class ActivityGame1Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final RoundImageView ivGame1Img;
    public final ImageView ivGame1Tip;
    public final StkRecycleView rvGame1Text;
    public final TextView tvGame1Answer;
    public final TextView ivGame1Back;
    public final TextView tvGame1Hint;

    protected ActivityGame1Binding(Object bindingComponent, View root, StkEvent1Container event1Container,
            RoundImageView ivGame1Img, ImageView ivGame1Tip, StkRecycleView rvGame1Text, TextView tvGame1Answer,
            TextView ivGame1Back, TextView tvGame1Hint) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so no change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivGame1Img = ivGame1Img;
        this.ivGame1Tip = ivGame1Tip;
        this.rvGame1Text = rvGame1Text;
        this.tvGame1Answer = tvGame1Answer;
        this.ivGame1Back = ivGame1Back;
        this.tvGame1Hint = tvGame1Hint;
    }
}
