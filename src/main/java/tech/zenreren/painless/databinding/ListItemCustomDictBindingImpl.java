/*
 * Concrete binding for list_item_custom_dict, which keeps no variables, so its whole rebind cycle
 * is one dirty flag. invalidateAll sets the flag and asks the base class for a rebind.
 * hasPendingBindings reads the flag, and executeBindings clears it without touching any view. The
 * methods shown read and write dirtyFlags only while holding the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class ListItemCustomDictBindingImpl extends ListItemCustomDictBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices run from 1 to 9 with no gaps. A second put with the same id would replace the
        // earlier index rather than add a new entry.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.custom_icon, 2);
        sViewsWithIds.put(R.id.desc_tv, 3);
        sViewsWithIds.put(R.id.add_btn, 4);
        sViewsWithIds.put(R.id.add_tv, 5);
        sViewsWithIds.put(R.id.remove_btn, 6);
        sViewsWithIds.put(R.id.remove_tv, 7);
        sViewsWithIds.put(R.id.edit_btn, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }

    public ListItemCustomDictBindingImpl(DataBindingComponent bindingComponent, View root,
            ShadowLayout addBtn, AppCompatTextView titleText, ShadowLayout editBtn,
            ShadowLayout removeButton, ShadowLayout removeBtn, AppCompatTextView descText) {
        super(bindingComponent, root, addBtn, titleText, editBtn, removeButton, removeBtn, descText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is set before requestRebind so that hasPendingBindings already returns
                // true while the rebind is waiting. requestRebind is called after the lock is
                // released.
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
        // Every variable id is accepted and nothing is stored, because this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, so views keep whatever state callers set
            // on them directly. Example: after invalidateAll the flag is 1; after this runs it is
            // 0, and hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Bit mask of pending work: 0 means nothing is pending, and 0x1 is the single value set here.
     */
    public long dirtyFlags;
}
