/*
 * Concrete binding for list_item_derivative. It has no variables, so the rebind cycle reduces to
 * one dirty flag. invalidateAll sets the flag under the lock and then requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating views.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class ListItemDerivativeBindingImpl extends ListItemDerivativeBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 5; dividerView's id is not among these keys.
        sViewsWithIds.put(R.id.center_circle, 1);
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.word_tv, 4);
        sViewsWithIds.put(R.id.translate_tv, 5);
    }

    public ListItemDerivativeBindingImpl(DataBindingComponent bindingComponent, View root, View bottomLine,
            View centerCircle, LinearLayout dividerView, View topLine, AppCompatTextView translateTv,
            AppCompatTextView wordTv) {
        // Forwards all views unchanged; the superclass stores them in its final fields.
        super(bindingComponent, root, bottomLine, centerCircle, dividerView, topLine, translateTv, wordTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised before requestRebind so a pending rebind is visible through
                // hasPendingBindings right away.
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
            // Returns true for any id and stores nothing; there are no variables to set.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Example: flag 1 after invalidateAll becomes 0 here, ending the pending state.
            this.dirtyFlags = 0;
        }
    }

    /**
     * 0 means no rebind is pending; the methods above set it to 0x1 or 0.
     */
    public long dirtyFlags;
}
