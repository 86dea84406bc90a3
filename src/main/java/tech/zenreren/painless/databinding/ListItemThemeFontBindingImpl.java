/*
 * Concrete binding for the font choice row. It passes its six views to the parent in the parent's
 * order and otherwise only tracks a dirty flag. invalidateAll sets the flag and requests a rebind,
 * and hasPendingBindings checks it. executeBindings resets it and leaves the text and image views
 * for callers to fill.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemThemeFontBindingImpl extends ListItemThemeFontBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.note, 3);
        sViewsWithIds.put(R.id.pro_iv, 4);
        sViewsWithIds.put(R.id.check_iv, 5);
    }

    public ListItemThemeFontBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView checkIv, AppCompatTextView content, RelativeLayout rootLayout, AppCompatTextView note, AppCompatImageView proIv, AppCompatTextView fontName) {
        // Keeps the parent's positional order; a swap between the three text views or between the
        // two images would compile unnoticed.
        super(bindingComponent, root, checkIv, content, rootLayout, note, proIv, fontName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the lock so executeBindings, which resets it under the same lock,
                // sees a consistent value.
                mDirtyFlags = 0x1L;
        }
        // The flag is already set when the rebind is requested, so hasPendingBindings is true
        // until the pass runs.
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
        synchronized(this) {
            // No variables are bound, so resetting the flag ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
