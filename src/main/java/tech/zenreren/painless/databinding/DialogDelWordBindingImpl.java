/*
 * Binds the dialog_del_word layout, which has no variables. The public constructor builds a
 * two-slot view array: root ShadowLayout in slot 0 and know_btn in slot 1. It passes the button
 * up, clears the root's tag, records the binding and invalidates. dirtyFlags, guarded by the
 * instance lock, is the only state.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class DialogDelWordBindingImpl extends DialogDelWordBinding  {

    /**
     * Only know_btn is mapped, to slot 1.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.know_btn, 1);
    }

    public DialogDelWordBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 2 is the root plus know_btn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIndexMap));

    }
    private DialogDelWordBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] viewIndexMapArr
    ) {
        // Slot 1 holds the know_btn view, which becomes the superclass's knowBtn.
        super(bindingComponent, root, (SleTextButton) viewIndexMapArr[1]
        );

        ((ShadowLayout) viewIndexMapArr[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means "needs a pass".
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Any non-zero flag counts as pending, including the initial -1.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because there are no bound values.
            dirtyFlags = 0;
        }
    }
}
