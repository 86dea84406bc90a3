/*
 * Concrete binding for the custom-dictionary "more" popup, with no variables and no observed
 * fields. The dirty bitmask only records that invalidateAll asked for a pass, and executeBindings
 * resets it to 0 without touching the three text views.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;

public class PopupCustomDictMoreBindingImpl extends PopupCustomDictMoreBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // import_tv, rename_tv and del_tv take slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.import_tv, 1);
        sViewsWithIds.put(R.id.rename_tv, 2);
        sViewsWithIds.put(R.id.del_tv, 3);
    }

    public PopupCustomDictMoreBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView delTv,
            AppCompatTextView importTv, AppCompatTextView renameTv) {
        // The views arrive already resolved; no mapping or root tagging happens here.
        super(bindingComponent, root, delTv, importTv, renameTv);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and it is written under the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;
}
