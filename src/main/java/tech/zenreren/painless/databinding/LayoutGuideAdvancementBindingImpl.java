/*
 * Concrete binding for the guide advancement layout, which binds no variables and so keeps only
 * one dirty bit. invalidateAll sets the bit and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class LayoutGuideAdvancementBindingImpl extends LayoutGuideAdvancementBinding  {

    /**
     * Maps three view ids to positions 1 to 3 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.change_wordbook_btn, 2);
        sViewsWithIds.put(R.id.continue_study, 3);
    }
    public long mDirtyFlags;
    public LayoutGuideAdvancementBindingImpl(View root, TextView content, TextView continueStudy,
            ConstraintLayout contentLayout, DataBindingComponent bindingComponent, SleTextButton changeWordbookBtn) {
        // Arguments follow the parent constructor's order, with the root first and the binding
        // component fifth.
        super(root, content, continueStudy, contentLayout, bindingComponent, changeWordbookBtn);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The reset happens under the same lock that hasPendingBindings reads under, so neither
        // call sees a half-written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
