/*
 * Implements the placeholder binding for a layout with no variables and no observed fields, so its
 * only state is a one-bit flag saying whether a bind is pending.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

public class FragmentPlaceholderBindingImpl extends FragmentPlaceholderBinding {

    public long mDirtyFlags;

    public FragmentPlaceholderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any full invalidation sets the single bit 0x1 and schedules a pass that only
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for every id without storing anything, so every value the caller passes
            // is ignored.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply, so the pass only resets the flags, which makes
        // hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
