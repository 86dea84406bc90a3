/*
 * Rebinds the Sw600dpPort variant of the rank layout. It touches none of its own views and routes
 * all work to the included rank list binding. mDirtyFlags marks a change reported by the child
 * (0x1) or a full invalidation (0x2). executeBindings clears the flags and runs the child's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the
 * child so the two remain consistent.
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

public class FragmentRankBindingSw600dpPortImpl extends FragmentRankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: the include at slot 1 yields the layout_rank_list binding in slot 2,
        // and the ids that follow occupy slots 3 through 9.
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

    public FragmentRankBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root,
            LayoutRankListBinding rankListLayout, ShadowLayout needLoginLayout, RadioButton rankLastMonthRb,
            RadioButton rankLastWeekRb, RecyclerView rankSpaceSlotRv, View rankTimeSlotRg,
            RadioButton rankTodayRb) {
        super(bindingComponent, root, rankListLayout, needLoginLayout, rankLastMonthRb, rankLastWeekRb,
            rankSpaceSlotRv, rankTimeSlotRg, rankTodayRb);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites any pending 0x1 with 0x2, and the child is invalidated
                // as well so its views rebind too.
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
        // Work still queued in the included layout is pending here as well, because it is pushed
        // down only by this binding's executeBindings.
        if (rankListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is accepted and nothing is stored.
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
        // Only slot 0, tied to the included rank list, is watched; changes from any other slot are
        // ignored.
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
        // Runs the child's pending bindings synchronously, so the included list refreshes in the
        // same pass.
        executeBindingsOn(rankListLayout);
    }
    // dirty flags: 0x1 included rank list changed, 0x2 full rebind requested
    public long mDirtyFlags;
}
