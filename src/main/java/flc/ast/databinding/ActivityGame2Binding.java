/*
 * Declares game 2's views as public final fields assigned once in the constructor: an event
 * container, the picture, a tip image, a back text and four option texts A to D.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

/**
 * The views of the layout that ActivityGame2BindingImpl maps, in the order of its constructor.
 */
public abstract class ActivityGame2Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final RoundImageView ivGame2Img;
    public final ImageView ivGame2Tip;
    public final TextView ivGame2Back;
    public final TextView tvGame2OptionA;
    public final TextView tvGame2OptionB;
    public final TextView tvGame2OptionC;
    public final TextView tvGame2OptionD;

    protected ActivityGame2Binding(Object bindingComponent, View root, StkEvent1Container event1Container,
            RoundImageView ivGame2Img, ImageView ivGame2Tip, TextView ivGame2Back, TextView tvGame2OptionA,
            TextView tvGame2OptionB, TextView tvGame2OptionC, TextView tvGame2OptionD) {
        // Passing 0 local fields means ViewDataBinding watches no observable values for this
        // layout.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivGame2Img = ivGame2Img;
        this.ivGame2Tip = ivGame2Tip;
        this.ivGame2Back = ivGame2Back;
        this.tvGame2OptionA = tvGame2OptionA;
        this.tvGame2OptionB = tvGame2OptionB;
        this.tvGame2OptionC = tvGame2OptionC;
        this.tvGame2OptionD = tvGame2OptionD;
    }
}
