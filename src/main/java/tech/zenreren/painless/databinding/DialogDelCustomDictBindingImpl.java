/*
 * Binds the dialog_del_custom_dict layout, which has no variables. mapBindings fills a four-slot
 * array from viewIndexMap. The cancel_btn view (slot 3) and the confirm_btn view (slot 2) become
 * the superclass's button fields, and the root ShadowLayout sits in slot 0. The constructor ends
 * with invalidateAll. After that, dirtyFlags moves only from 0x1 to 0, under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class DialogDelCustomDictBindingImpl extends DialogDelCustomDictBinding  {

    /**
     * desc_tv (slot 1) is mapped but not kept as a field. Only the two buttons are passed upward.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, so hasPendingBindings is already true before the first invalidation.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.desc_tv, 1);
        viewIndexMap.put(R.id.confirm_btn, 2);
        viewIndexMap.put(R.id.cancel_btn, 3);
    }

    public DialogDelCustomDictBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIndexMap));

    }
    private DialogDelCustomDictBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] viewIndexMapArr
    ) {
        // The slot order must match the superclass parameters: slot 3 is cancel_btn and slot 2 is
        // confirm_btn.
        super(bindingComponent, root, (SleTextButton) viewIndexMapArr[3],
            (SleTextButton) viewIndexMapArr[2]
        );

        ((ShadowLayout) viewIndexMapArr[0]).setTag(null);

        setRootTag(root);

        // This is the last constructor step, so the first pass sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            // Clearing the flags is the whole pass, since no variable or expression exists.
            dirtyFlags = 0;
        }
    }
}
