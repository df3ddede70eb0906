/*
 * Connects a layout's views to the fields of ActivityGame3Binding without binding any data.
 * mapBindings fills an array at the indices from sViewsWithIds. The private constructor casts the
 * slots it needs and forwards them to the superclass, with the round image as a CircleImageView
 * and the four options last. mDirtyFlags only records a pending rebind: invalidateAll raises it
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class ActivityGame3BindingImpl extends ActivityGame3Binding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it
     * back to 0, each under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvGame3Back, 2);
        sViewsWithIds.put(R.id.rlGame3View, 3);
        sViewsWithIds.put(R.id.ivGame3Img, 4);
        sViewsWithIds.put(R.id.tvGame3OptionA, 5);
        sViewsWithIds.put(R.id.tvGame3OptionB, 6);
        sViewsWithIds.put(R.id.tvGame3OptionC, 7);
        sViewsWithIds.put(R.id.tvGame3OptionD, 8);
        sViewsWithIds.put(R.id.ivGame3Tip, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Shares the writers' lock, so the check never sees a half-written flag.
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
        // Always returns false, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityGame3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 10 is one more than the highest registered index (9, for ivGame3Tip), so slots
        // 1 through 9 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityGame3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 4 as a CircleImageView, and the tvGame3Back view arrives as
        // ivGame3Back. If a view's class differs from its cast, construction throws
        // ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (CircleImageView) bindings[4],
                (ImageView) bindings[9], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8]);
    }

    public ActivityGame3BindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, CircleImageView ivGame3Img, ImageView ivGame3Tip, TextView ivGame3Back,
            TextView tvGame3OptionA, TextView tvGame3OptionB, TextView tvGame3OptionC, TextView tvGame3OptionD) {
        super(bindingComponent, root, event1Container, ivGame3Img, ivGame3Tip, ivGame3Back, tvGame3OptionA,
                tvGame3OptionB, tvGame3OptionC, tvGame3OptionD);
    }
}
