/*
 * Concrete binding for list_item_da with no bound variables, so its update cycle is a single dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. Every access to the flag in this class happens under the instance
 * lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import tech.zenreren.painless.R;

public class ListItemDaBindingImpl extends ListItemDaBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.emoji_status, 2);
        sViewsWithIds.put(R.id.iv_sign_in, 3);
    }

    public ListItemDaBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Forwards the local field count unchanged; the base class uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after this the flag is 1 and hasPendingBindings returns true. Once
                // executeBindings runs, it is 0 and hasPendingBindings returns false.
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
            // Accepts and discards every variable id, since this binding holds no variables.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated, so clearing the flag is the entire bind.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Zero when nothing is pending; this class writes it inside synchronized blocks.
     */
    public long dirtyFlags;
}
