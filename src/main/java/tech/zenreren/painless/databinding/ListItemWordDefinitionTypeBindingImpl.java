/*
 * Concrete binding for the type row that receives its one button and forwards it to the parent
 * type. A single dirty flag is the only state: invalidateAll sets it and requests a pass,
 * executeBindings clears it, and hasPendingBindings tests it. Nothing is written to the button
 * during a pass.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class ListItemWordDefinitionTypeBindingImpl extends ListItemWordDefinitionTypeBinding {

    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only one entry: the type button's id maps to binding index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 1);
    }
    /**
     * Nonzero while a pass is pending; read and written under synchronized(this).
     */
    public long mDirtyFlags;

    public ListItemWordDefinitionTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, SleTextButton typeTv) {
        super(bindingComponent, root, typeTv
            );
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass consists of clearing the flag, since no value is bound.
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
                mDirtyFlags = 0x1L;
        }
        // Issued outside the lock; the base class schedules executeBindings from it.
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id counts as handled, yet the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }
}
