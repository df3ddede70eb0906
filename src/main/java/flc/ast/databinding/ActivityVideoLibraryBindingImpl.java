/*
 * Connects a layout's views to the fields of ActivityVideoLibraryBinding without binding any data.
 * mapBindings fills an array at the indices registered in sViewsWithIds. The private constructor
 * casts each slot and passes the views to the superclass under different names. mDirtyFlags only
 * records whether a rebind has been requested since executeBindings last ran.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityVideoLibraryBindingImpl extends ActivityVideoLibraryBinding {

    // view id -> binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending. It is set to 1 by invalidateAll and reset by
     * executeBindings under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tvVideoLibraryTitle, 2);
        sViewsWithIds.put(R.id.rvVideoLibraryList, 3);
        sViewsWithIds.put(R.id.tvVideoLibraryNoData, 4);
        sViewsWithIds.put(R.id.ivVideoLibraryAdd, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the writers' lock, so a completed update is always visible.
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
        // Always returns false, so no field change requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityVideoLibraryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 is one more than the highest registered index (5, for ivVideoLibraryAdd), so
        // every slot used below exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityVideoLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast throws ClassCastException. Names change on the
        // way: tvVideoLibraryTitle arrives as tvAdd, tvVideoLibraryNoData as llEmpty and
        // rvVideoLibraryList as rvVideo.
        this(bindingComponent, root, (StkEvent1Container) bindings[1], (ImageView) bindings[5],
                (StkRecycleView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    }

    public ActivityVideoLibraryBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container container, ImageView ivVideoLibraryAdd, StkRecycleView rvVideo, TextView llEmpty,
            TextView tvAdd) {
        super(bindingComponent, root, container, ivVideoLibraryAdd, rvVideo, llEmpty, tvAdd);
    }
}
