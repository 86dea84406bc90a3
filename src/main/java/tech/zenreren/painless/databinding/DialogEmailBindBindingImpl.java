/*
 * Binds the email-binding dialog layout. The constructor walks the inflated tree once with
 * mapBindings, clears the root's plain tag, records this binding on the root and marks it dirty.
 * No variable or observed field feeds any view, so a rebind only clears mDirtyFlags.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class DialogEmailBindBindingImpl extends DialogEmailBindBinding  {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings returns. Slot 0 is
     * the root, so five ids need an array of six.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeBtn, 1);
        sViewsWithIds.put(R.id.emailText, 2);
        sViewsWithIds.put(R.id.codeText, 3);
        sViewsWithIds.put(R.id.getCodeBtn, 4);
        sViewsWithIds.put(R.id.bind_email_btn, 5);
    }
    /**
     * Starts nonzero, so hasPendingBindings is true even before invalidateAll runs; zero means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public DialogEmailBindBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogEmailBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock and writes to no view, so the pass just ends the
     * pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
