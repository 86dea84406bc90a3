/*
 * Fulfils the empty tag binding with nothing to bind: invalidateAll sets a dirty mask,
 * hasPendingBindings reports it and executeBindings clears it, while variables and field changes
 * are ignored.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

public class ListItemGeneratePrivateArticleTagEmptyBindingImpl extends ListItemGeneratePrivateArticleTagEmptyBinding  {

    /**
     * Only bit 0x1 is ever written, and only by invalidateAll.
     */
    public long mDirtyFlags;

    public ListItemGeneratePrivateArticleTagEmptyBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
