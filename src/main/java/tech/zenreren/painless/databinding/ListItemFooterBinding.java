/*
 * Typed handle for the list_item_footer layout. It exposes nineteen views: four cards with their
 * titles, subtitles, icons and text, plus a footer text, action button, count and more labels, a
 * content container, a RecyclerView, a shadow layout and the root constraint layout. Callers reach
 * these views through the final fields. The static inflate and bind methods create or attach the
 * binding with the default DataBindingComponent. No variables are declared and nothing is
 * observed, so this class only carries view references.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemFooterBinding extends ViewDataBinding {
    /**
     * Of the four cards, the first and third each have a title, subtitle and icon field. The
     * fourth has a single text field, and the second has only its card.
     */
    @NonNull
    public final com.freddy.silhouette.widget.button.SleTextButton continueBtn;
    @NonNull
    public final androidx.cardview.widget.CardView learningCountCv;
    @NonNull
    public final android.widget.ImageView subsectionBigIv;
    @NonNull
    public final android.widget.TextView studyWordCount;
    @NonNull
    public final android.widget.TextView studyTime;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final androidx.cardview.widget.CardView todayRankCv;
    @NonNull
    public final android.widget.TextView todayRankTv;
    @NonNull
    public final android.widget.LinearLayout energyTipLl;
    @NonNull
    public final android.widget.TextView continueStudy;
    /**
     * Gives direct access to the nested list so a caller can attach its own adapter and layout
     * manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView weeklyRv;
    @NonNull
    public final android.widget.TextView energyTipTv;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView learningTimeCv;
    @NonNull
    public final com.lihang.ShadowLayout weeklySl;
    @NonNull
    public final androidx.cardview.widget.CardView sunEnergyCv;
    @NonNull
    public final android.widget.ImageView sunIv;
    @NonNull
    public final android.widget.TextView sunEnergyUpTv;
    @NonNull
    public final android.widget.TextView sunEnergyTv;
    /**
     * The nineteen views arrive in a fixed positional order that differs from the field order
     * below. Footer text comes first and the shadow layout last. Swapping two arguments of the
     * same type, such as two TextViews or two CardViews, would compile and silently mis-assign
     * fields.
     */
    public ListItemFooterBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.TextView footerText
        , com.freddy.silhouette.widget.button.SleTextButton actionButton
        , android.widget.TextView countText
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView moreText
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView firstTitle
        , android.widget.TextView firstSubtitle
        , android.widget.ImageView firstIcon
        , androidx.cardview.widget.CardView thirdCard
        , android.widget.TextView thirdTitle
        , android.widget.TextView thirdSubtitle
        , android.widget.ImageView thirdIcon
        , androidx.cardview.widget.CardView fourthCard
        , android.widget.TextView fourthText
        , androidx.recyclerview.widget.RecyclerView itemList
        , com.lihang.ShadowLayout shadowLayout
    ) {
        // Passes 0 as the observed-field count, so no change reports ever reach this binding.
        super((Object) _bindingComponent, _root, 0);
        this.continueBtn = actionButton;
        this.learningCountCv = firstCard;
        this.subsectionBigIv = firstIcon;
        this.studyWordCount = firstSubtitle;
        this.studyTime = firstTitle;
        this.contentTv = footerText;
        this.todayRankCv = fourthCard;
        this.todayRankTv = fourthText;
        this.energyTipLl = contentLayout;
        this.continueStudy = countText;
        this.weeklyRv = itemList;
        this.energyTipTv = moreText;
        this.rootLayout = rootLayout;
        this.learningTimeCv = secondCard;
        this.weeklySl = shadowLayout;
        this.sunEnergyCv = thirdCard;
        this.sunIv = thirdIcon;
        this.sunEnergyUpTv = thirdSubtitle;
        this.sunEnergyTv = thirdTitle;
    }

    /**
     * Inflates the footer layout with all nineteen views resolved. The parent is used for layout
     * parameters and attachment follows attachToRoot.
     */
    @NonNull
    public static ListItemFooterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_footer, root,
                attachToRoot, defaultComponent);
    }
    /**
     * Equivalent to passing a null parent and false. The returned root must be attached by the
     * caller.
     */
    @NonNull
    public static ListItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ListItemFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_footer, null, false,
                defaultComponent);
    }

    /**
     * Attaches a binding to a view tree that was already inflated from list_item_footer, using the
     * default component.
     */
    public static ListItemFooterBinding bind(@NonNull View view) {
        return (ListItemFooterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.list_item_footer);
    }
}
