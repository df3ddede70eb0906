/*
 * Connects a layout's views to the fields of ActivityGame2Binding without binding any data.
 * mapBindings fills an array at the indices from sViewsWithIds. The private constructor casts each
 * slot and passes the views to the superclass, with the four option texts last in A to D order.
 * mDirtyFlags only tracks whether invalidateAll has requested a rebind that executeBindings has
 * not yet cleared.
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

public class ActivityGame2BindingImpl extends ActivityGame2Binding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. It is set to 1 by invalidateAll and cleared by
     * executeBindings, always under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvGame2Back, 2);
        sViewsWithIds.put(R.id.ivGame2Img, 3);
        sViewsWithIds.put(R.id.tvGame2OptionA, 4);
        sViewsWithIds.put(R.id.tvGame2OptionB, 5);
        sViewsWithIds.put(R.id.tvGame2OptionC, 6);
        sViewsWithIds.put(R.id.tvGame2OptionD, 7);
        sViewsWithIds.put(R.id.ivGame2Tip, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the check sees a completed update.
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
        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityGame2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 is one more than the highest registered index (8, for ivGame2Tip), which
        // keeps every slot cast below in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityGame2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast makes construction throw ClassCastException.
        // The tvGame2Back view arrives as ivGame2Back, and slots 4 to 7 map to options A to D in
        // order.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (RoundImageView) bindings[3],
                (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7]);
    }

    public ActivityGame2BindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, RoundImageView ivGame2Img, ImageView ivGame2Tip, TextView ivGame2Back,
            TextView tvGame2OptionA, TextView tvGame2OptionB, TextView tvGame2OptionC, TextView tvGame2OptionD) {
        super(bindingComponent, root, event1Container, ivGame2Img, ivGame2Tip, ivGame2Back, tvGame2OptionA,
                tvGame2OptionB, tvGame2OptionC, tvGame2OptionD);
    }
}
