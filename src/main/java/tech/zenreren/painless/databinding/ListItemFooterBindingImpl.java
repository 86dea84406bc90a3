/*
 * Backs the list footer layout with a binding that carries no data. The constructor hands the
 * located child views straight to the parent class, and the only state kept here is the dirty
 * mask. invalidateAll sets the mask and schedules a rebind, and hasPendingBindings reports it.
 * executeBindings only clears it, so no view is ever written by this class.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class ListItemFooterBindingImpl extends ListItemFooterBinding  {

    /**
     * Lookup table from layout view id to slot index, filled once in the static block with slots 1
     * to 22; slot 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change mask. Only bit 0x1 is ever set, by invalidateAll, and any non-zero value
     * means a rebind is owed.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 1);
        sViewsWithIds.put(R.id.sun_iv, 2);
        sViewsWithIds.put(R.id.sun_energy_tv, 3);
        sViewsWithIds.put(R.id.shield_energy_tv, 4);
        sViewsWithIds.put(R.id.flask_energy_tv, 5);
        sViewsWithIds.put(R.id.subsection_big_iv, 6);
        sViewsWithIds.put(R.id.content_tv, 7);
        sViewsWithIds.put(R.id.learning_time_cv, 8);
        sViewsWithIds.put(R.id.study_time, 9);
        sViewsWithIds.put(R.id.learning_count_cv, 10);
        sViewsWithIds.put(R.id.study_word_count, 11);
        sViewsWithIds.put(R.id.weekly_sl, 12);
        sViewsWithIds.put(R.id.weekly_rv, 13);
        sViewsWithIds.put(R.id.barrierTop, 14);
        sViewsWithIds.put(R.id.sun_energy_cv, 15);
        sViewsWithIds.put(R.id.sun_energy_up_tv, 16);
        sViewsWithIds.put(R.id.today_rank_cv, 17);
        sViewsWithIds.put(R.id.today_rank_tv, 18);
        sViewsWithIds.put(R.id.energy_tip_ll, 19);
        sViewsWithIds.put(R.id.energy_tip_tv, 20);
        sViewsWithIds.put(R.id.continue_btn, 21);
        sViewsWithIds.put(R.id.continue_study, 22);
    }

    /**
     * Receives views that were already located and forwards them unchanged. No tag clearing or
     * initial invalidate happens here, so hasPendingBindings stays false until invalidateAll is
     * called.
     */
    public ListItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, TextView contentTv, SleTextButton continueBtn, TextView continueStudy, LinearLayout energyTipLl, TextView energyTipTv, CardView learningCountCv, CardView learningTimeCv, ConstraintLayout parent, TextView studyTime, TextView studyWordCount, ImageView subsectionBigIv, CardView sunEnergyCv, TextView sunEnergyTv, TextView sunEnergyUpTv, ImageView sunIv, CardView todayRankCv, TextView todayRankTv, RecyclerView weeklyRv, ShadowLayout weeklySl) {
        super(bindingComponent, root, contentTv, continueBtn, continueStudy, energyTipLl, energyTipTv, learningCountCv, learningTimeCv, parent, studyTime, studyWordCount, subsectionBigIv, sunEnergyCv, sunEnergyTv, sunEnergyUpTv, sunIv, todayRankCv, todayRankTv, weeklyRv, weeklySl);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a flag set on another thread is
        // seen.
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
            // Assigns rather than ORs because 0x1 is the only bit in use; the rebind request
            // follows outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, executing a binding comes down to dropping the
            // pending flag, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is answered as accepted, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never becomes a rebind.
        return false;
    }
}
