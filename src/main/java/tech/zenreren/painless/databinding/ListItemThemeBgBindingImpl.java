/*
 * Concrete binding for the theme background row that forwards its four views to the parent and
 * adds only dirty tracking. invalidateAll marks the single flag and queues a rebind.
 * executeBindings clears the flag and leaves bgIv, proIv, checkIv and rootLayout
 * untouched, since no variables feed them.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import tech.zenreren.painless.R;

public class ListItemThemeBgBindingImpl extends ListItemThemeBgBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 1);
        sViewsWithIds.put(R.id.pro_iv, 2);
        sViewsWithIds.put(R.id.check_iv, 3);
    }

    public ListItemThemeBgBindingImpl(DataBindingComponent bindingComponent, View root, ShapeableImageView bgIv, AppCompatImageView checkIv, RelativeLayout rootLayout, AppCompatImageView proIv) {
        // The parent's argument order must be kept: checkIv and proIv are both
        // AppCompatImageView, so the compiler cannot catch a swap.
        super(bindingComponent, root, bgIv, checkIv, rootLayout, proIv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so that the clear in executeBindings and this write do
                // not interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writes, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for every callback.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
