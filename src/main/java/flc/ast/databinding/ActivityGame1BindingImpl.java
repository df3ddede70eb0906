/*
 * Connects a layout's views to the fields of ActivityGame1Binding without binding any data. The
 * public constructor has mapBindings walk the root view and fill an array at the indices
 * registered in sViewsWithIds. The private constructor then casts each slot to its view type and
 * hands the views to the superclass in that superclass's parameter order. mDirtyFlags only records
 * that a rebind was requested, and executeBindings clears it.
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
import stark.common.basic.view.container.StkRecycleView;

public class ActivityGame1BindingImpl extends ActivityGame1Binding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0, both under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvGame1Back, 2);
        sViewsWithIds.put(R.id.ivGame1Img, 3);
        sViewsWithIds.put(R.id.tvGame1Text, 4);
        sViewsWithIds.put(R.id.tvGame1Answer, 5);
        sViewsWithIds.put(R.id.rvGame1List, 6);
        sViewsWithIds.put(R.id.ivGame1Tip, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock used by the writers, so a half-finished update is
        // never observed.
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
        // Always returns false, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityGame1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 is one more than the highest registered index (7), so bindings[1] through
        // bindings[7] are all in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityGame1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view with the registered id; otherwise
        // construction throws ClassCastException. Names shift on the way: the tvGame1Back view
        // arrives as ivGame1Back, rvGame1List as rvGame1Text and tvGame1Text as tvGame1Hint.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (RoundImageView) bindings[3],
                (ImageView) bindings[7], (StkRecycleView) bindings[6], (TextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[4]);
    }

    public ActivityGame1BindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, RoundImageView ivGame1Img, ImageView ivGame1Tip,
            StkRecycleView rvGame1Text, TextView tvGame1Answer, TextView ivGame1Back, TextView tvGame1Hint) {
        super(bindingComponent, root, event1Container, ivGame1Img, ivGame1Tip, rvGame1Text, tvGame1Answer, ivGame1Back,
                tvGame1Hint);
    }
}
