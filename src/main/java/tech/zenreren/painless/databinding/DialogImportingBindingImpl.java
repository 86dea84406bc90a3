/*
 * Holds the importing dialog binding, with the button passed in directly rather than found by
 * mapBindings. The constructor neither tags the root nor invalidates, so mDirtyFlags stays 0 and
 * nothing is pending until invalidateAll is called.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

public class DialogImportingBindingImpl extends DialogImportingBinding  {

    /**
     * Defaults to 0, unlike the mapped bindings, which start at -1.
     */
    public long mDirtyFlags;

    public DialogImportingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, com.freddy.silhouette.widget.button.SleTextButton importButton) {
        super(bindingComponent, root, importButton);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole pass.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
