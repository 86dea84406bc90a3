/*
 * Binds one LearnedRecord to the five text views of a history row. The constructor finds six views
 * through mapBindings, keeps the three the base type does not expose, stores the binding on the
 * root and asks for a first pass. setVariable stores a record and marks it dirty; executeBindings
 * then takes and clears the dirty bits and, if either bit is set, reads interaction, date-time,
 * duration, interval and rating from the record and writes them to the views. The flag mapping at
 * the end names the two bits.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.Rating;
import tech.zenreren.painless.data.local.table.LearnedRecord;
import tech.zenreren.painless.vdb.binding.BindingTextViewKt;

public class ListItemWordRecordBindingImpl extends ListItemWordRecordBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before
     * construction ends.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView reviewDateTimeTv;
    @NonNull
    public final TextView reviewDurationTv;
    @NonNull
    public final TextView intervalTv;

    public ListItemWordRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the number of views the layout yields, so indexes 0 to 5 are filled: 0 is the root
        // ConstraintLayout and 1 to 5 the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ListItemWordRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Each view's tag is cleared as soon as the view is taken from the array.
        this.interactionTv.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.reviewDateTimeTv = (TextView) bindings[1];
        this.reviewDateTimeTv.setTag(null);
        this.reviewDurationTv = (TextView) bindings[2];
        this.reviewDurationTv.setTag(null);
        this.intervalTv = (TextView) bindings[5];
        this.intervalTv.setTag(null);
        this.ratingTv.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Requests the first pass, so the views are filled even if no record is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything regardless of whether a record was set.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is accepted; any other id leaves the state alone and returns false.
        if (18 == variableId) {
            this.mLearnedRecord = (LearnedRecord) variable;
            synchronized(this) {
                // Bit 0x1 records that the record changed, merged with any bits already pending.
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of property 18 and then schedules the pass that reads the new
            // record.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock, so bits set while the views are written
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String intervalStrLearnedRecordIntervalStr = null;
        String reviewDurationStrLearnedRecordReviewDurationStr = null;
        String reviewDateTimeStrLearnedRecordReviewDateTimeStr = null;
        LearnedRecord learnedRecord = mLearnedRecord;
        String learnedRecordRatingName = null;
        Rating learnedRecordRating = null;
        int learnedRecordInteractionStr = 0;

        // 0x3 covers both bits; for example 0x2 after construction or 0x1 after setVariable both
        // give nonzero and start the reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every string stays null and the interaction id stays 0, and
                // those are what the views receive.
                if (learnedRecord != null) {
                    // read LearnedRecord.intervalStr
                    intervalStrLearnedRecordIntervalStr = learnedRecord.getIntervalStr();
                    // read LearnedRecord.reviewDateTimeStr
                    reviewDateTimeStrLearnedRecordReviewDateTimeStr = learnedRecord.getReviewDateTimeStr();
                    // read LearnedRecord.rating
                    learnedRecordRating = learnedRecord.getRating();
                    // read LearnedRecord.reviewDurationStr
                    reviewDurationStrLearnedRecordReviewDurationStr = learnedRecord.getReviewDurationStr();
                    // read LearnedRecord.interactionStr
                    learnedRecordInteractionStr = learnedRecord.getInteractionStr();
                }

                // Checked separately because a record may hold a null rating; then the rating text
                // gets null.
                if (learnedRecordRating != null) {
                    // read LearnedRecord.rating.name
                    learnedRecordRatingName = learnedRecordRating.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The interaction value is an int passed as a string resource id rather than as text.
            BindingTextViewKt.setStringRes(this.interactionTv, learnedRecordInteractionStr, null);
            TextViewBindingAdapter.setText(this.reviewDateTimeTv, reviewDateTimeStrLearnedRecordReviewDateTimeStr);
            TextViewBindingAdapter.setText(this.reviewDurationTv, reviewDurationStrLearnedRecordReviewDurationStr);
            TextViewBindingAdapter.setText(this.intervalTv, intervalStrLearnedRecordIntervalStr);
            TextViewBindingAdapter.setText(this.ratingTv, learnedRecordRatingName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): learnedRecord
        flag 1 (0x2L): null
        flag mapping end*/
}
