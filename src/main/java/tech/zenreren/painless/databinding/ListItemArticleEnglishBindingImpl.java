/*
 * Concrete binding for the English article item; it forwards the local field count to the base
 * class. A static table maps word_tv and punctuation_tv to binding indices 1 and 2. One dirty flag
 * is tracked under a lock on this, and since there is nothing to bind, executeBindings only clears
 * the flag and setVariable stores nothing.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tech.zenreren.painless.R;

public class ListItemArticleEnglishBindingImpl extends ListItemArticleEnglishBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.word_tv, 1);
        sViewsWithIds.put(R.id.punctuation_tv, 2);
    }
    // dirty flag
    public long mDirtyFlags;

    public ListItemArticleEnglishBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount passes straight through; this class adds no observable fields of its
        // own.
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag, so hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flag value with 0x1 before the rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id.
        return true;
    }


}
