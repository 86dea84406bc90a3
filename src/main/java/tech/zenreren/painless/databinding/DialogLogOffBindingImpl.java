/*
 * Builds the log-off dialog binding. One mapBindings walk fills a five-slot array, and slots 2 to
 * 4 are handed to the superclass. The ShadowLayout root's plain tag is cleared, this binding is
 * recorded on the root, and invalidateAll requests the first rebind. No variable or field drives
 * the views, so rebinding only clears mDirtyFlags.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class DialogLogOffBindingImpl extends DialogLogOffBinding  {

    /**
     * Four ids plus the root at slot 0 make the array size 5; desc_tv takes slot 1 without a
     * field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc_tv, 1);
        sViewsWithIds.put(R.id.cancel_btn, 2);
        sViewsWithIds.put(R.id.confirm_btn, 3);
        sViewsWithIds.put(R.id.confirm_count_tv, 4);
    }
    public long mDirtyFlags = -1L;

    public DialogLogOffBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogLogOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[2]
            , (com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((com.lihang.ShadowLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has stored the views, so the requested rebind sees a
        // fully built binding.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
