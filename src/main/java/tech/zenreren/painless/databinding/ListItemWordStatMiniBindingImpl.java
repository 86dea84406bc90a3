/*
 * Concrete binding for the mini word-stat item, which has nothing to bind: no variables, no
 * observed fields and no view expressions. Its only state is the dirty flag word. invalidateAll
 * sets that word to 0x1 and executeBindings clears it, so hasPendingBindings is true only between
 * those two calls.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tech.zenreren.painless.R;

public class ListItemWordStatMiniBindingImpl extends ListItemWordStatMiniBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the word_tv view id to binding index 1.
        sViewsWithIds.put(R.id.word_tv, 1);
    }

    public ListItemWordStatMiniBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            // There are no expressions, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
