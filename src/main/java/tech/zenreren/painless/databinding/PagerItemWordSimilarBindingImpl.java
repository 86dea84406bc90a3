/*
 * Binds a pager item whose layout includes a nested ViewCustomSimilarBinding, and passes lifecycle
 * owner, invalidation and pending-binding checks down to that child. The mDirtyFlags bitmask
 * records what must be rebound: onFieldChange sets 0x1 when the child reports field 0, and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the object lock, pushes
 * the full-rebind value into the child, then runs the child's own bindings.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.zenreren.painless.R;

public class PagerItemWordSimilarBindingImpl extends PagerItemWordSimilarBinding {

    /**
     * One include slot: view_custom_similar, inflated from R.layout.view_custom_similar, goes to
     * bindings index 1 inside the view at index 0.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * empty_placeholder is mapped to bindings slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    public PagerItemWordSimilarBindingImpl(DataBindingComponent bindingComponent, View root,
                                           LinearLayout linearLayout, RelativeLayout relativeLayout, ViewCustomSimilarBinding customSimilarView) {
        super(bindingComponent, root, linearLayout, relativeLayout, customSimilarView);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_custom_similar"}, new int[]{1}, new int[]{R.layout.view_custom_similar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_placeholder, 2);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must observe with the same owner as this one, or its
        // lifecycle-bound updates would not follow this binding.
        this.customSimilarView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen in one locked step, so a bit set at the same time by
        // onFieldChange is either taken now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // on a full rebind the included layout gets false
        if ((dirtyFlags & 0x2L) != 0) {
            this.customSimilarView.setVisible(Boolean.FALSE);
        }
        // Runs on every pass, not only when 0x2 is set, so a pass started by the child's 0x1
        // change still reaches the child.
        executeBindingsOn(customSimilarView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (customSimilarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning overwrites a pending 0x1 bit, which the full rebind covers anyway.
            mDirtyFlags = 0x2L;
        }
        // The child is reset too, so a full rebind reaches both levels.
        customSimilarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled, but stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // triggers no rebind.
        if (localFieldId != 0) {
            return false;
        }
        ViewCustomSimilarBinding binding = (ViewCustomSimilarBinding) object;
        // Only field id 0 of the child sets 0x1 and returns true to ask for a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    // 0x1L: included custom similar view changed, 0x2L: full rebind requested
    public long mDirtyFlags;
}
