/*
 * Concrete tab-item binding that stores the two views passed to its constructor and has no
 * expressions to evaluate. invalidateAll sets flag 0x1 and requests a rebind, and executeBindings
 * only clears the flags, so a rebind changes no view. The flag word starts at zero, so
 * hasPendingBindings is false until invalidateAll is called.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class ListItemWordStatTabBindingImpl extends ListItemWordStatTabBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps tv_rank_tag to binding index 1 for view lookup.
        sViewsWithIds.put(R.id.tv_rank_tag, 1);
    }

    public ListItemWordStatTabBindingImpl(DataBindingComponent bindingComponent, View root,
            ShadowLayout shadowLayout, TextView tvRankTag) {
        super(bindingComponent, root, shadowLayout, tvRankTag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return true;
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
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
