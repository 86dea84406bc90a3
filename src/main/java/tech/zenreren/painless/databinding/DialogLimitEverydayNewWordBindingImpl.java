/*
 * Concrete binding for a layout with a FrameLayout root and one id-bearing button, which it passes
 * to the parent constructor as the button field. Its dirty-flag handling fits a binding with no
 * variables: invalidateAll sets bit 0 and requests a rebind, and executeBindings only clears it.
 */
package tech.zenreren.painless.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogLimitEverydayNewWordBindingImpl extends DialogLimitEverydayNewWordBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The single id maps to slot 1; slot 0 is the root, hence the 2-slot array requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296673, 1);
    }

    public DialogLimitEverydayNewWordBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private DialogLimitEverydayNewWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The cast checks the view type at bind time; a view of another type in that slot fails
        // here with a ClassCastException.
        super(bindingComponent, root, (com.freddy.silhouette.widget.button.SleTextButton) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
