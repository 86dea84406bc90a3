/*
 * Builds the learned-clear dialog binding. mapBindings fills a four-slot array from the inflated
 * tree, and slots 1 to 3 go to the superclass. The ShadowLayout root loses its plain tag and gets
 * this binding recorded on it, and invalidateAll then marks the binding dirty and requests a
 * rebind. Binding passes only clear the dirty flags.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class DialogLearnedClearBindingImpl extends DialogLearnedClearBinding  {

    /**
     * Three ids plus the root at slot 0 give the array length 4 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cancel_btn, 1);
        sViewsWithIds.put(R.id.confirm_btn, 2);
        sViewsWithIds.put(R.id.confirm_count_tv, 3);
    }
    public long mDirtyFlags = -1L;

    public DialogLearnedClearBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogLearnedClearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[1]
            , (com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((com.lihang.ShadowLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards the flags, which hasPendingBindings and executeBindings read under the
        // same monitor.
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
