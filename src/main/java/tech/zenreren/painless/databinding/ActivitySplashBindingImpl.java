/*
 * Concrete splash binding with no variables or observables. It only captures sync_tv and keeps the
 * dirty-flag protocol, so a single pass is pending after construction. That pass does nothing but
 * clear the flag.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // sync_tv has no binding expression, so it is found by id and placed in slot 1; slot 0 is
        // the root RelativeLayout.
        viewIdMap.put(R.id.sync_tv, 1);
    }
    public long dirtyFlags = -1L;

    public ActivitySplashBindingImpl(
            View root,
            DataBindingComponent bindingComponent
    ) {
        this( root, bindingComponent, ViewDataBinding.mapBindings( bindingComponent, root,
                2,
                null ,
                viewIdMap
        ) );
    }

    private ActivitySplashBindingImpl(
            View root,
            DataBindingComponent bindingComponent,
            Object[] bindings
    ) {
        // The root is captured only to clear its lookup tag; no field keeps it.
        super( bindingComponent, root, ( AppCompatTextView ) bindings[ 1 ] );

        {
            (( RelativeLayout ) bindings[ 0 ]).setTag( null );
        }

        setRootTag( root );
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; it just marks a pass as pending.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            int variableId,
            Object variable
    ) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observables are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no values to push into views, a pass only clears the pending flag, so
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
