/*
 * Concrete binding for the translation row. With no variables to bind, it only tracks mDirtyFlags:
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching translationText.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.ui.view.BlurredTextView;

public class ListItemTranslationBindingImpl extends ListItemTranslationBinding {

    public ListItemTranslationBindingImpl(DataBindingComponent bindingComponent, View root, BlurredTextView translationText) {
        super(bindingComponent, root, translationText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
        // Locked write, paired with the locked clear in executeBindings.
        mDirtyFlags = 0x1L;
    }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
        // The Java default of 0 means no pending bindings until invalidateAll runs.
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
            // Clearing the flag is the whole pass; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
