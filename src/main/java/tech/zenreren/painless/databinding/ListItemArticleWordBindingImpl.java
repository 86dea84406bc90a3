/*
 * Word item binding with no variables; it forwards the button to the base class. It tracks one
 * dirty flag under a lock on this, which invalidateAll sets and executeBindings clears.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

public class ListItemArticleWordBindingImpl extends ListItemArticleWordBinding {

    // dirty flag
    public long mDirtyFlags;

    public ListItemArticleWordBindingImpl(DataBindingComponent bindingComponent, View root, SleTextButton wordButton) {
        super(bindingComponent, root, wordButton);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is changed here; only the flag is reset.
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
                // Any earlier flag state becomes exactly 0x1 before the rebind request.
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
        // Reports success for every id while storing nothing.
        return true;
    }


}
