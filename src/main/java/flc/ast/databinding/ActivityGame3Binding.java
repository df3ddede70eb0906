/*
 * Declares game 3's views as public final fields assigned once in the constructor. The picture
 * here is a CircleImageView, alongside a tip image, a back text and four option texts A to D.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * The views of the layout that ActivityGame3BindingImpl maps, in the order of its constructor.
 */
public abstract class ActivityGame3Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final CircleImageView ivGame3Img;
    public final ImageView ivGame3Tip;
    public final TextView ivGame3Back;
    public final TextView tvGame3OptionA;
    public final TextView tvGame3OptionB;
    public final TextView tvGame3OptionC;
    public final TextView tvGame3OptionD;

    protected ActivityGame3Binding(Object bindingComponent, View root, StkEvent1Container event1Container,
            CircleImageView ivGame3Img, ImageView ivGame3Tip, TextView ivGame3Back, TextView tvGame3OptionA,
            TextView tvGame3OptionB, TextView tvGame3OptionC, TextView tvGame3OptionD) {
        // Passing 0 local fields means ViewDataBinding watches no observable values for this
        // layout.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivGame3Img = ivGame3Img;
        this.ivGame3Tip = ivGame3Tip;
        this.ivGame3Back = ivGame3Back;
        this.tvGame3OptionA = tvGame3OptionA;
        this.tvGame3OptionB = tvGame3OptionB;
        this.tvGame3OptionC = tvGame3OptionC;
        this.tvGame3OptionD = tvGame3OptionD;
    }
}
