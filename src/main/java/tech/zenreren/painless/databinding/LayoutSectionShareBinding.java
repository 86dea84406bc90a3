/*
 * Declares the view holder for the section-share layout, with its avatar, text views, two cards,
 * weekly list and weekly container. Besides a section bean it carries three size and color pairs
 * for the words, learning time and energy texts. The abstract setters are implemented by the
 * concrete binding, which maps each to its own dirty bit, so changing one size or color refreshes
 * only the texts that use it. The factories inflate the layout or bind an existing view with the
 * default binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.SubSectionBean;

/**
 * Fields are fixed at construction; the displayed values change only through the seven setters.
 */
public abstract class LayoutSectionShareBinding extends ViewDataBinding {
    public final AppCompatImageView avatarIv;
    public final TextView shareContentText;
    public final TextView learningTimeText;
    public final TextView learningWordsText;
    public final CardView learningTimeCard;
    public final TextView energyUpText;
    public final CardView learningCountCard;
    public final TextView rankUpText;
    public final RecyclerView weeklyRv;
    public final ShadowLayout weekLayout;

    /**
     * Size and color for the learning-words text; either may be null.
     */
    public Integer mWordsSize;
    public Integer mWordsColor;
    /**
     * Size and color used by both the learning-time text and the rank-up text.
     */
    public Integer mLearningTimeSize;
    public Integer mLearningTimeColor;
    /**
     * Size and color for the energy-up text.
     */
    public Integer mEnergySize;
    public Integer mEnergyColor;
    /**
     * When null, the texts are bound with null and the two cards are shown while the weekly
     * container is hidden.
     */
    public SubSectionBean mSubSection;

    public LayoutSectionShareBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView avatarView, TextView shareContentText, TextView learningTimeText, TextView learningWordsText, CardView learningTimeCard, TextView energyUpText, CardView learningCountCard, TextView rankUpText, RecyclerView weeklyRecycler, ShadowLayout weekLayout) {
        // A local field count of 0 means nothing observable is watched, so updates come only
        // through the setters.
        super((Object) _bindingComponent, _root, 0);
        this.avatarIv = avatarView;
        this.shareContentText = shareContentText;
        this.learningTimeText = learningTimeText;
        this.learningWordsText = learningWordsText;
        this.learningTimeCard = learningTimeCard;
        this.energyUpText = energyUpText;
        this.learningCountCard = learningCountCard;
        this.rankUpText = rankUpText;
        this.weeklyRv = weeklyRecycler;
        this.weekLayout = weekLayout;
    }

    /**
     * Applies on the next rebind, together with the words color and the section's word count.
     */
    public abstract void setWordsSize(Integer wordsSize);

    public abstract void setWordsColor(Integer wordsColor);

    /**
     * Also affects the rank-up text, since both texts share this size.
     */
    public abstract void setLearningTimeSize(Integer learningTimeSize);

    /**
     * Also affects the rank-up text, since both texts share this color.
     */
    public abstract void setLearningTimeColor(Integer learningTimeColor);

    public abstract void setEnergySize(Integer energySize);

    public abstract void setEnergyColor(Integer energyColor);

    /**
     * Drives the share text, every count text and which of the card pair or weekly container is
     * visible.
     */
    public abstract void setSubSection(SubSectionBean subSection);

    @NonNull
    public static LayoutSectionShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutSectionShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_section_share, root, attachToRoot, component); }
    }

    /**
     * The view must come from the section-share layout.
     */
    public static LayoutSectionShareBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutSectionShareBinding)bind(component, view, R.layout.layout_section_share);}
    }

    @NonNull
    public static LayoutSectionShareBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        { return (LayoutSectionShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_section_share, null, false, component); }
    }
}
