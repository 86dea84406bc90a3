/*
 * Concrete binding for the Chinese article item, with no variables to bind. It keeps one long
 * dirty flag, guarded by synchronizing on this. invalidateAll sets the flag and requests a rebind,
 * and executeBindings only clears it.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ListItemArticleChineseBindingImpl extends ListItemArticleChineseBinding {

    // dirty flag
    public long mDirtyFlags;

    public ListItemArticleChineseBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView articleText) {
        super(bindingComponent, root, articleText);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that hasPendingBindings uses, so a
            // concurrent check sees either the old value or the cleared one.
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
                // Sets the single bit 0x1; requestRebind then leads to executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }


}
