/*
 * Declares game 4's views as public final fields assigned once in the constructor. Each option
 * letter A to D comes as a group of three views: a RoundImageView, a StkRelativeLayout and a
 * TextView whose name ends in that letter. Beside these groups are the event container, a tip
 * image, a back text and a name text. Because the constructor takes sixteen views of repeated
 * types in a fixed order, swapping two arguments of the same type compiles but binds the wrong
 * view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The views of the layout that ActivityGame4BindingImpl maps, in the order of its constructor.
 */
public abstract class ActivityGame4Binding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final RoundImageView ivGame4ImgA;
    public final RoundImageView ivGame4ImgB;
    public final RoundImageView ivGame4ImgC;
    public final RoundImageView ivGame4ImgD;
    public final ImageView ivGame4Tip;
    public final StkRelativeLayout rlGame4OptionA;
    public final StkRelativeLayout rlGame4OptionB;
    public final StkRelativeLayout rlGame4OptionC;
    public final StkRelativeLayout rlGame4OptionD;
    public final TextView ivGame4Back;
    public final TextView tvGame4BgA;
    public final TextView tvGame4BgB;
    public final TextView tvGame4BgC;
    public final TextView tvGame4BgD;
    public final TextView tvGame4Name;

    protected ActivityGame4Binding(Object bindingComponent, View root, StkEvent1Container event1Container,
            RoundImageView ivGame4ImgA, RoundImageView ivGame4ImgB, RoundImageView ivGame4ImgC,
            RoundImageView ivGame4ImgD, ImageView ivGame4Tip, StkRelativeLayout rlGame4OptionA,
            StkRelativeLayout rlGame4OptionB, StkRelativeLayout rlGame4OptionC, StkRelativeLayout rlGame4OptionD,
            TextView ivGame4Back, TextView tvGame4BgA, TextView tvGame4BgB, TextView tvGame4BgC, TextView tvGame4BgD,
            TextView tvGame4Name) {
        // Passing 0 local fields means ViewDataBinding watches no observable values for this
        // layout.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivGame4ImgA = ivGame4ImgA;
        this.ivGame4ImgB = ivGame4ImgB;
        this.ivGame4ImgC = ivGame4ImgC;
        this.ivGame4ImgD = ivGame4ImgD;
        this.ivGame4Tip = ivGame4Tip;
        this.rlGame4OptionA = rlGame4OptionA;
        this.rlGame4OptionB = rlGame4OptionB;
        this.rlGame4OptionC = rlGame4OptionC;
        this.rlGame4OptionD = rlGame4OptionD;
        this.ivGame4Back = ivGame4Back;
        this.tvGame4BgA = tvGame4BgA;
        this.tvGame4BgB = tvGame4BgB;
        this.tvGame4BgC = tvGame4BgC;
        this.tvGame4BgD = tvGame4BgD;
        this.tvGame4Name = tvGame4Name;
    }
}
