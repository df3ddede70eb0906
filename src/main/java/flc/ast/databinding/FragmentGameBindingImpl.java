/*
 * Connects a layout's views to the fields of FragmentGameBinding without binding any data.
 * mapBindings fills an array at the indices from sViewsWithIds. The private constructor passes the
 * two containers first and then the four game images in slot order 2 to 5. mDirtyFlags only tracks
 * a rebind that invalidateAll requested and executeBindings has not yet cleared.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentGameBindingImpl extends FragmentGameBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings returns it
     * to 0, both under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.ivGame1, 2);
        sViewsWithIds.put(R.id.ivGame2, 3);
        sViewsWithIds.put(R.id.ivGame3, 4);
        sViewsWithIds.put(R.id.ivGame4, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Shares the lock with the writers, so the check sees a finished update.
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
        // Always returns false, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 is one more than the highest registered index (6, for container5), so slots 1
        // through 6 are in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to StkEvent5Container and passed second, ahead of the images, to match
        // the superclass parameter order. A view whose class differs from its cast throws
        // ClassCastException.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[6],
                (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5]);
    }

    public FragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container container,
            StkEvent5Container container5, ImageView ivGame1, ImageView ivGame2, ImageView ivGame3, ImageView ivGame4) {
        super(bindingComponent, root, container, container5, ivGame1, ivGame2, ivGame3, ivGame4);
    }
}
