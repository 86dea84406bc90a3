/*
 * Concrete binding for the synonyms row. It holds no bound variables, so mDirtyFlags is its only
 * state. invalidateAll marks it dirty and requests a rebind, and executeBindings only clears the
 * flag, leaving synonymsText for callers to fill.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ListItemSynonymsBindingImpl extends ListItemSynonymsBinding {

    public ListItemSynonymsBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView synonymsText) {
        super(bindingComponent, root, synonymsText);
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
        // mDirtyFlags starts at the Java default of 0, so this reports false until invalidateAll
        // has run.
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
        // The parent reserved no field slots, so nothing can change, and false means no rebind is
        // needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
