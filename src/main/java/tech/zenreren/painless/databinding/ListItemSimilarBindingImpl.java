/*
 * Concrete binding for a list row that holds two text views, firstText and secondText, which go
 * straight to the parent. It binds no variables, so its only state is mDirtyFlags. invalidateAll
 * sets that flag and schedules a rebind, hasPendingBindings reads it, and executeBindings clears
 * it without touching any view.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemSimilarBindingImpl extends ListItemSimilarBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_tv, 1);
        sViewsWithIds.put(R.id.translate_tv, 2);
    }

    public ListItemSimilarBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the lock on this, so a concurrent executeBindings, which
        // clears it under the same lock, sees a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so hasPendingBindings already reports
        // true while the pass is queued.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is the whole pass; there are no bound values to push into the two
        // text views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
