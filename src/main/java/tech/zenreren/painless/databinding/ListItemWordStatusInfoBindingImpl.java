/*
 * Writes one WordDebug into the status-info text views. setVariable with id 18 stores the record,
 * sets flag 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it reads every string from the record, turns
 * the rating into its name and writes all six texts in one pass. The record is not observed, so
 * onFieldChange never marks anything dirty.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import tech.zenreren.painless.R;

public class ListItemWordStatusInfoBindingImpl extends ListItemWordStatusInfoBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps duration_tv to binding index 7 for view lookup.
        sViewsWithIds.put(R.id.duration_tv, 7);
    }

    /**
     * The views arrive already resolved and go straight to the base class. Nothing is marked dirty
     * here and mDirtyFlags starts at zero, so hasPendingBindings is false until setVariable or
     * invalidateAll runs.
     */
    public ListItemWordStatusInfoBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView difficultyView, TextView intervalView, TextView lastReviewedView,
            SleConstraintLayout llInfoRoot, TextView originalDifficultyView, TextView ratingView,
            TextView wordView) {
        super(bindingComponent, root, difficultyView, intervalView, lastReviewedView, llInfoRoot,
                originalDifficultyView, ratingView, wordView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; the 0x3 test in executeBindings picks it up.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 18 is the wordDebug variable id. The value is stored directly and no listener is
        // registered for it.
        if (18 == variableId) {
            this.mWordDebug = (tech.zenreren.painless.data.remote.model.WordDebug) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding are told about variable 18 before the rebind is queued.
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field slots were reserved, so no field change is handled here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setVariable that arrives during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String wordDebugLastReviewedStr = null;
        java.lang.String wordDebugDifficultyStr = null;
        java.lang.String wordDebugRatingName = null;
        java.lang.String wordDebugIntervalStr = null;
        tech.zenreren.painless.data.remote.model.WordDebug wordDebug = mWordDebug;
        java.lang.String wordDebugOriginalDifficultyStr = null;
        java.lang.String wordDebugWord = null;
        tech.zenreren.painless.data.Rating wordDebugRating = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all six strings null, which clears the texts.
                if (wordDebug != null) {
                    // read wordDebug.lastReviewedStr
                    wordDebugLastReviewedStr = wordDebug.getLastReviewedStr();
                    // read wordDebug.difficultyStr
                    wordDebugDifficultyStr = wordDebug.getDifficultyStr();
                    // read wordDebug.intervalStr
                    wordDebugIntervalStr = wordDebug.getIntervalStr();
                    // read wordDebug.originalDifficultyStr
                    wordDebugOriginalDifficultyStr = wordDebug.getOriginalDifficultyStr();
                    // read wordDebug.word
                    wordDebugWord = wordDebug.getWord();
                    // read wordDebug.rating
                    wordDebugRating = wordDebug.getRating();
                }


                // The rating can be null even when the record is not. In that case the rating view
                // is cleared and name() is never called on null.
                if (wordDebugRating != null) {
                    // read wordDebug.rating.name()
                    wordDebugRatingName = wordDebugRating.name();
                }
        }
        // Same 0x3 test as above: any change rewrites all six views, because one flag covers the
        // whole record.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.difficultyView, wordDebugDifficultyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalView, wordDebugIntervalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastReviewedView, wordDebugLastReviewedStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalDifficultyView, wordDebugOriginalDifficultyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingView, wordDebugRatingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, wordDebugWord);
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): wordDebug
        flag 1 (0x2L): null
    flag mapping end*/
}
