/*
 * Rebinds the default rank layout by doing nothing on its own views and passing all work down to
 * the included rank list binding. mDirtyFlags records either a change signalled by the child (0x1)
 * or a full invalidation (0x2). executeBindings clears the flags and runs the child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the child
 * so parent and child stay in step.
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

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: the include at slot 1 produces the layout_rank_list binding in slot
        // 2, and the ids listed below fill slots 3 through 9.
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

    public FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root,
            LayoutRankListBinding rankListLayout, ShadowLayout needLoginLayout, RadioButton rankLastMonthRb,
            RadioButton rankLastWeekRb, RecyclerView rankSpaceSlotRv, View rankTimeSlotRg,
            RadioButton rankTodayRb) {
        super(bindingComponent, root, rankListLayout, needLoginLayout, rankLastMonthRb, rankLastWeekRb,
            rankSpaceSlotRv, rankTimeSlotRg, rankTodayRb);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full-rebind bit;
                // the child is invalidated as well so its own views refresh.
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
        // Pending work inside the included layout counts as pending here, because only this
        // binding's executeBindings pushes it down.
        if (rankListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id while storing nothing.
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
        // Only slot 0, the included rank list, is observed; any other slot is reported as no
        // change.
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
        // executeBindingsOn runs the child's pending bindings right away, so the child refreshes
        // in the same pass as this binding.
        executeBindingsOn(rankListLayout);
    }
    // dirty flags: 0x1 included rank list changed, 0x2 full rebind requested
    public long mDirtyFlags;
}
