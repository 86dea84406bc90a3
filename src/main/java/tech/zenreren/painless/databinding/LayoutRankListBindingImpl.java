/*
 * Implements the rank-list binding with a single full-rebind flag and no bound expressions. The
 * views arrive ready-made through the constructor, and executeBindings only clears the mask so
 * hasPendingBindings returns false afterwards.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class LayoutRankListBindingImpl extends LayoutRankListBinding{

    /**
     * Associates the list and empty-state view ids with slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_rv, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
    }

    /**
     * Views are handed in by the caller; the dirty mask stays 0 until invalidateAll runs.
     */
    public LayoutRankListBindingImpl(DataBindingComponent bindingComponent, View root, ShadowLayout shadowLayout,
            RelativeLayout rankLayout, RecyclerView rankList) {
        super(bindingComponent, root, shadowLayout, rankLayout, rankList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so full rebind is the only kind of pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set and no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    public long mDirtyFlags;
}
