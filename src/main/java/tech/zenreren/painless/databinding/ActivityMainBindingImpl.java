/*
 * Concrete main-screen binding that maps the inflated hierarchy into three slots and hands the
 * pager and navigation bar to the superclass. Otherwise it has nothing to bind. The dirty-flag
 * cycle still runs: invalidateAll sets 0x1 and executeBindings only clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import tech.zenreren.painless.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout; the pager and the bar get slots 1 and 2 because
        // they have ids but no binding expressions.
        sViewsWithIds.put(R.id.mainPager, 1);
        sViewsWithIds.put(R.id.bottomNav, 2);
    }

    public ActivityMainBindingImpl(View view, DataBindingComponent component) {
        // The includes table is null because no slot holds an include.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // bottomNav comes first in the superclass parameters, so slot 2 is passed before slot 1.
        super(component, view
            , (BottomNavigationView) bindings[2]
            , (ViewPager2) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
