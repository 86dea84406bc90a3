/*
 * Concrete binding for list_item_derivative_has_child. With no variables, its rebind cycle is one
 * dirty flag. invalidateAll sets the flag and then requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it. The methods here access the flag only inside synchronized blocks
 * on the instance.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public class ListItemDerivativeHasChildBindingImpl extends ListItemDerivativeHasChildBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 6, with child_rv last; the base class reads these when locating views in
        // the inflated tree.
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.center_circle, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.word_tv, 4);
        sViewsWithIds.put(R.id.translate_tv, 5);
        sViewsWithIds.put(R.id.child_rv, 6);
    }

    public ListItemDerivativeHasChildBindingImpl(DataBindingComponent bindingComponent, View root, View bottomLine,
            View centerCircle, RecyclerView childRv, LinearLayout dividerView, View topLine,
            AppCompatTextView translateTv, AppCompatTextView wordTv) {
        // Hands every view, including the nested RecyclerView, to the superclass to store in its
        // final fields.
        super(bindingComponent, root, bottomLine, centerCircle, childRv, dividerView, topLine, translateTv,
                wordTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so hasPendingBindings reports true until
                // executeBindings runs.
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
            // Accepts any variable id and discards the value, since there are no variables.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step; the nested list and texts are left as
            // callers set them.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Pending-work mask: 0x1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags;
}
