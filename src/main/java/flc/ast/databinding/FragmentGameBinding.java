/*
 * Holds the game menu's views, assigned once in the constructor: two event containers and four
 * game images. GameFragment uses the container for its statistics call and the images for its
 * click listeners.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The views of the layout that FragmentGameBindingImpl maps, in the order of its constructor.
 */
public abstract class FragmentGameBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkEvent5Container container5;
    public final ImageView ivGame1;
    public final ImageView ivGame2;
    public final ImageView ivGame3;
    public final ImageView ivGame4;

    protected FragmentGameBinding(Object bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container container5, ImageView ivGame1, ImageView ivGame2, ImageView ivGame3, ImageView ivGame4) {
        // Passing 0 local fields means no observable values are watched, so the layout never
        // rebinds on its own.
        super(bindingComponent, root, 0);
        this.container = container;
        this.container5 = container5;
        this.ivGame1 = ivGame1;
        this.ivGame2 = ivGame2;
        this.ivGame3 = ivGame3;
        this.ivGame4 = ivGame4;
    }
}
