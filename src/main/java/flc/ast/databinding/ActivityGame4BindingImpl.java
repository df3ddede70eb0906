/*
 * Connects a layout's views to the fields of ActivityGame4Binding without binding any data.
 * mapBindings fills an array at the indices from sViewsWithIds. Each option occupies three
 * consecutive slots: a container layout, its image and its background text (A is 4 to 6, B 7 to 9,
 * C 10 to 12, D 13 to 15). The private constructor regroups these by kind for the superclass: all
 * four images, then the tip, then the four layouts, then the back text, the four background texts
 * and the problem text. mDirtyFlags only tracks a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityGame4BindingImpl extends ActivityGame4Binding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings clears it,
     * both under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvGame4Back, 2);
        sViewsWithIds.put(R.id.tvGame4Problem, 3);
        sViewsWithIds.put(R.id.rlGame4OptionA, 4);
        sViewsWithIds.put(R.id.ivGame4Img1, 5);
        sViewsWithIds.put(R.id.tvGame4Bg1, 6);
        sViewsWithIds.put(R.id.rlGame4OptionB, 7);
        sViewsWithIds.put(R.id.ivGame4Img2, 8);
        sViewsWithIds.put(R.id.tvGame4Bg2, 9);
        sViewsWithIds.put(R.id.rlGame4OptionC, 10);
        sViewsWithIds.put(R.id.ivGame4Img3, 11);
        sViewsWithIds.put(R.id.tvGame4Bg3, 12);
        sViewsWithIds.put(R.id.rlGame4OptionD, 13);
        sViewsWithIds.put(R.id.ivGame4Img4, 14);
        sViewsWithIds.put(R.id.tvGame4Bg4, 15);
        sViewsWithIds.put(R.id.ivGame4Tip, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks the flag under the same lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityGame4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 17 is one more than the highest registered index (16, for ivGame4Tip), so every
        // slot from 1 to 16 is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityGame4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here follows the superclass parameters, not the index order. For example,
        // the images are taken from 5, 8, 11 and 14 before the tip at 16 and the layouts at 4, 7,
        // 10 and 13. The views are renamed on the way: tvGame4Problem becomes tvGame4Name,
        // tvGame4Back becomes ivGame4Back, and the numbered images and backgrounds become A to D.
        // A class mismatch throws ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (RoundImageView) bindings[5],
                (RoundImageView) bindings[8], (RoundImageView) bindings[11], (RoundImageView) bindings[14],
                (ImageView) bindings[16], (StkRelativeLayout) bindings[4], (StkRelativeLayout) bindings[7],
                (StkRelativeLayout) bindings[10], (StkRelativeLayout) bindings[13], (TextView) bindings[2],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15],
                (TextView) bindings[3]);
    }

    public ActivityGame4BindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, RoundImageView ivGame4ImgA, RoundImageView ivGame4ImgB,
            RoundImageView ivGame4ImgC, RoundImageView ivGame4ImgD, ImageView ivGame4Tip,
            StkRelativeLayout rlGame4OptionA, StkRelativeLayout rlGame4OptionB, StkRelativeLayout rlGame4OptionC,
            StkRelativeLayout rlGame4OptionD, TextView ivGame4Back, TextView tvGame4BgA, TextView tvGame4BgB,
            TextView tvGame4BgC, TextView tvGame4BgD, TextView tvGame4Name) {
        super(bindingComponent, root, event1Container, ivGame4ImgA, ivGame4ImgB, ivGame4ImgC, ivGame4ImgD, ivGame4Tip,
                rlGame4OptionA, rlGame4OptionB, rlGame4OptionC, rlGame4OptionD, ivGame4Back, tvGame4BgA, tvGame4BgB,
                tvGame4BgC, tvGame4BgD, tvGame4Name);
    }
}
