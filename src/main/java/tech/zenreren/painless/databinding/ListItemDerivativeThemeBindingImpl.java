/*
 * Concrete binding for list_item_derivative_theme. It keeps no variables, so the update cycle is a
 * single dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings checks
 * it, and executeBindings resets it without touching views.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemDerivativeThemeBindingImpl extends ListItemDerivativeThemeBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5; each of the five view ids appears once.
        sViewsWithIds.put(R.id.center_circle, 1);
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.word_tv, 4);
        sViewsWithIds.put(R.id.translate_tv, 5);
    }

    public ListItemDerivativeThemeBindingImpl(DataBindingComponent bindingComponent, View root, View bottomLine,
            View centerCircle, View topLine, AppCompatTextView translateTv, AppCompatTextView wordTv) {
        // Passes the views straight through to the superclass's final fields.
        super(bindingComponent, root, bottomLine, centerCircle, topLine, translateTv, wordTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set under the lock first, then requestRebind runs outside it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Any variable id is accepted and ignored, as no variables exist.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Example: after invalidateAll the flag is 1; after this runs it is 0 and
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * 0 means nothing pending; the methods here write it only under the lock.
     */
    public long dirtyFlags;
}
