/*
 * Concrete binding for the anti-addiction popup, with no variables and no observed fields.
 * invalidateAll sets the single dirty bit and requests a pass, hasPendingBindings reports that
 * bit, and executeBindings clears it without changing any view.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class PopupAntiAddictionBindingImpl extends PopupAntiAddictionBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // emoji_view has slot 1 but no matching field in the parent; only desc_tv and continue_btn
        // are exposed.
        sViewsWithIds.put(R.id.emoji_view, 1);
        sViewsWithIds.put(R.id.desc_tv, 2);
        sViewsWithIds.put(R.id.continue_btn, 3);
    }

    public PopupAntiAddictionBindingImpl(DataBindingComponent bindingComponent, View root, SleTextButton continueBtn,
            AppCompatTextView descTv) {
        // The views are passed in ready to use; no mapping or root tagging happens here.
        super(bindingComponent, root, continueBtn, descTv);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so a concurrent hasPendingBindings reads a consistent value.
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
     * Starts at 0, so nothing is pending before invalidateAll.
     */
    public long mDirtyFlags;
}
