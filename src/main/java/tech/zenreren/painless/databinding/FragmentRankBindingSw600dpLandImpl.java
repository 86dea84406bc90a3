/*
 * Rebinds the Sw600dpLand variant of the rank layout by binding nothing on its own views and
 * handing all work to the included rank list binding. mDirtyFlags holds 0x1 when the child signals
 * a change and 0x2 after a full invalidation. executeBindings clears the flags and flushes the
 * child. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child too, so
 * the pair never drifts apart.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public class FragmentRankBindingSw600dpLandImpl extends FragmentRankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: slot 1 hosts the include, whose layout_rank_list binding lands in
        // slot 2, and the id table below fills slots 3 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_rank_list"},
            new int[] {2},
            new int[] {tech.zenreren.painless.R.layout.layout_rank_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.need_login_layout, 3);
        sViewsWithIds.put(tech.zenreren.painless.R.id.barrierTop, 4);
        sViewsWithIds.put(tech.zenreren.painless.R.id.rank_time_slot_rg, 5);
        sViewsWithIds.put(tech.zenreren.painless.R.id.rank_today_rb, 6);
        sViewsWithIds.put(tech.zenreren.painless.R.id.rank_last_week_rb, 7);
        sViewsWithIds.put(tech.zenreren.painless.R.id.rank_last_month_rb, 8);
        sViewsWithIds.put(tech.zenreren.painless.R.id.rank_space_slot_rv, 9);
    }

    public FragmentRankBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root,
            LayoutRankListBinding rankListLayout, ShadowLayout needLoginLayout, RadioButton rankLastMonthRb,
            RadioButton rankLastWeekRb, RecyclerView rankSpaceSlotRv, View rankTimeSlotRg,
            RadioButton rankTodayRb) {
        super(bindingComponent, root, rankListLayout, needLoginLayout, rankLastMonthRb, rankLastWeekRb,
            rankSpaceSlotRv, rankTimeSlotRg, rankTodayRb);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending 0x1 with the full-rebind bit; invalidating the
                // child too makes its views refresh alongside this one.
                mDirtyFlags = 0x2L;
        }
        rankListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change still waiting inside the included layout counts as pending here, since this
        // binding's executeBindings is what flushes it.
        if (rankListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rankListLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included rank list, is the only observed slot; other slots fall through as
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        LayoutRankListBinding changedLayout = (LayoutRankListBinding) object;
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the included binding's pending work at once, so both refresh within the same
        // pass.
        executeBindingsOn(rankListLayout);
    }
    // dirty flags: 0x1 included rank list changed, 0x2 full rebind requested
    public long mDirtyFlags;
}
