/*
 * Binds the chart fragment layout, whose tab layout and view pager are handed to the superclass.
 * No variables or observed fields feed this layout, so a rebind only clears the dirty flag. The
 * static table maps the tab layout, the view pager and a guideline to their bound view indexes 1
 * to 3.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tech.zenreren.painless.R;

public class FragmentChartBindingImpl extends FragmentChartBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
    }
    /**
     * Zero means nothing is left to rebind. invalidateAll sets it to 1 and executeBindings clears
     * it, both under the instance lock so that hasPendingBindings reads a consistent value.
     */
    public long mDirtyFlags;

    public FragmentChartBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

	@Override
	public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
		return variableSet;
	}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
