/*
 * Binds a section bean and three size and color pairs into the section-share views using an
 * eight-bit dirty mask. Each setter sets its own bit; bit 0x80 is the full rebind set by
 * invalidateAll. executeBindings copies and clears the mask, re-reads only the bean properties
 * whose group is dirty, then pushes each group to its views. The bean is part of every group, so
 * changing it refreshes everything, while a size or color change touches only the texts that use
 * that pair.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.SubSectionBean;
import tech.zenreren.painless.data.remote.model.SubSectionType;

public class LayoutSectionShareBindingImpl extends LayoutSectionShareBinding{

    /**
     * Associates the listed view ids, such as the guideline, avatar parts and cards, with slots 9
     * to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 9);
        sViewsWithIds.put(R.id.avatar_layout, 10);
        sViewsWithIds.put(R.id.avatar_iv, 11);
        sViewsWithIds.put(R.id.barrierTop, 12);
        sViewsWithIds.put(R.id.weekly_rv, 13);
        sViewsWithIds.put(R.id.learning_time_cv, 14);
        sViewsWithIds.put(R.id.learning_count_cv, 15);
    }

    /**
     * Views are handed in by the caller; nothing is pending until invalidateAll sets the
     * full-rebind bit.
     */
    public LayoutSectionShareBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarView,
            TextView shareContentText, TextView learningTimeText, TextView learningWordsText, CardView learningTimeCard,
            TextView energyUpText, CardView learningCountCard, TextView rankUpText, RecyclerView weeklyRecycler,
            ShadowLayout weekLayout) {
        super(bindingComponent, root, avatarView, shareContentText, learningTimeText, learningWordsText,
                learningTimeCard, energyUpText, learningCountCard, rankUpText, weeklyRecycler, weekLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment drops any single-variable bits, since 0x80 is part of every mask
                // checked in executeBindings.
                mDirtyFlags = 0x80L;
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
        if (25 == variableId) {
            setSubSection((tech.zenreren.painless.data.remote.model.SubSectionBean) variable);
        }
        else if (11 == variableId) {
            setLearningTimeSize((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setLearningTimeColor((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setWordsColor((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setEnergySize((java.lang.Integer) variable);
        }
        else if (24 == variableId) {
            setEnergyColor((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setWordsSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWordsSize(Integer WordsSize) {
        this.mWordsSize = WordsSize;
        synchronized(this) {
            // Bit 0x40 only sits in mask 0xc9, so this refreshes just the learning-words text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setWordsColor(Integer WordsColor) {
        this.mWordsColor = WordsColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLearningTimeSize(Integer LearningTimeSize) {
        this.mLearningTimeSize = LearningTimeSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 only sits in mask 0x87, refreshing the learning-time and rank-up texts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setLearningTimeColor(Integer LearningTimeColor) {
        this.mLearningTimeColor = LearningTimeColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void setEnergySize(Integer EnergySize) {
        this.mEnergySize = EnergySize;
        synchronized(this) {
            // Bit 0x10 only sits in mask 0xb1, refreshing just the energy-up text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setEnergyColor(Integer EnergyColor) {
        this.mEnergyColor = EnergyColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setSubSection(SubSectionBean SubSection) {
        this.mSubSection = SubSection;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new section refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter called during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankUp = null;
        java.lang.Integer learningTimeSize = mLearningTimeSize;
        android.text.SpannableStringBuilder learningTime = null;
        java.lang.Integer learningTimeColor = mLearningTimeColor;
        java.lang.String learningWordsCount = null;
        tech.zenreren.painless.data.remote.model.SubSectionType type = null;
        java.lang.String energyUp = null;
        tech.zenreren.painless.data.remote.model.SubSectionBean subSection = mSubSection;
        java.lang.Integer wordsColor = mWordsColor;
        java.lang.Integer energySize = mEnergySize;
        java.lang.Integer energyColor = mEnergyColor;
        java.lang.Integer wordsSize = mWordsSize;
        boolean isLearningTimeVisible = false;
        java.lang.String shareContent = null;
        boolean isWeeklyReportVisible = false;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {

            // Mask 0xb1 is section, energy size, energy color or full; for example setEnergyColor
            // gives 0x20, 0x20 & 0xb1 is nonzero, so energyUp is re-read, while 0x20 & 0x87 is
            // zero and the learning-time texts are skipped.
            if ((dirtyFlags & 0xb1L) != 0) {
                    if (subSection != null) {
                        // read subSection.energyUp
                        energyUp = subSection.getEnergyUp();
                    }
            }

            // Mask 0x87 is section, learning-time size, learning-time color or full.
            if ((dirtyFlags & 0x87L) != 0) {
                    if (subSection != null) {
                        // read subSection.learningTime
                        learningTime = subSection.getLearningTime();
                        // read subSection.rankUp
                        rankUp = subSection.getRankUp();
                    }
            }

            // Mask 0xc9 is section, words color, words size or full.
            if ((dirtyFlags & 0xc9L) != 0) {
                    if (subSection != null) {
                        // read subSection.learningWordsCount
                        learningWordsCount = subSection.getLearningWordsCount();
                    }
            }

            // Mask 0x81 is section or full; size and color changes never alter visibility.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (subSection != null) {
                        // read subSection.shareContent
                        shareContent = subSection.getShareContent();
                        // read subSection.type
                        type = subSection.getType();
                    }

                    // the weekly layout replaces the two cards for weekly sections
                    isLearningTimeVisible = (type) != SubSectionType.WEEK;
                    isWeeklyReportVisible = (type) == SubSectionType.WEEK;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareContentText, shareContent);
            // Both cards share one flag, so they always appear or disappear together.
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.learningTimeCard, isLearningTimeVisible);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.learningCountCard, isLearningTimeVisible);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.weekLayout, isWeeklyReportVisible);
        }
        if ((dirtyFlags & 0x87L) != 0) {
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setText(this.learningTimeText, learningTime, learningTimeColor, learningTimeSize);
            // Rank-up reuses the learning-time color and size because both texts sit in the same
            // 0x87 group.
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setText(this.rankUpText, rankUp, learningTimeColor, learningTimeSize);
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setText(this.learningWordsText, learningWordsCount, wordsColor, wordsSize);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            // Runs only when the 0xb1 group is dirty, so energy size and color never touch the
            // other texts.
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setText(this.energyUpText, energyUp, energyColor, energySize);
        }
    }
    /* dirty flags:
        0x1L: subSection
        0x2L: learningTimeSize
        0x4L: learningTimeColor
        0x8L: wordsColor
        0x10L: energySize
        0x20L: energyColor
        0x40L: wordsSize
        0x80L: full rebind
    */
    public long mDirtyFlags;
}
