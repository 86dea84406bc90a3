/*
 * Implements the item_media_speed binding, which has no values to bind: invalidateAll only sets
 * one pending bit and executeBindings only clears it, so hasPendingBindings turns false after the
 * first pass.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

public class ItemMediaSpeedBindingImpl extends ItemMediaSpeedBinding {

    public long dirtyFlags;

    public ItemMediaSpeedBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so field changes never matter here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
