/*
 * Concrete binding for the tip popup, which has no variables and no observed fields. Its dirty
 * bitmask only tracks whether invalidateAll has asked for a pass, and executeBindings clears it
 * without touching any view.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class PopTipCustomBindingImpl extends PopTipCustomBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // pop_tip_text takes slot 1, and slot 0 stays reserved for the root.
        sViewsWithIds.put(R.id.pop_tip_text, 1);
    }

    public PopTipCustomBindingImpl(DataBindingComponent bindingComponent, View root, ShadowLayout shadowLayout,
            AppCompatTextView popTipText) {
        // The views arrive already resolved; this constructor neither maps views nor tags the
        // root.
        super(bindingComponent, root, shadowLayout, popTipText);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is set under the lock so hasPendingBindings sees it.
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
     * Starts at 0, so no pass is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
}
