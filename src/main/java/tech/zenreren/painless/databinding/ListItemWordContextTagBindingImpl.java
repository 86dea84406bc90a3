/*
 * Binds the context-tag item, whose only mapped view is tag_tv at slot 1. There are no observed
 * fields and no expressions, so onFieldChange always reports false. executeBindings only clears
 * the dirty word that invalidateAll sets to 0x1. hasPendingBindings is true only from
 * invalidateAll until the next executeBindings.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

public class ListItemWordContextTagBindingImpl extends ListItemWordContextTagBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.tag_tv, 1);
    }

    public ListItemWordContextTagBindingImpl(DataBindingComponent component, View view, SleTextButton button) {
        super(component, view, button);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the word to 0x1 and requests a rebind. That rebind merely resets the word
                // to zero.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
