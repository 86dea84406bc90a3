/*
 * Declares the views of the activity_word_detail layout as 27 final fields, together with two
 * variable fields, and the static factories that inflate or bind that layout. Four of the fields
 * are bindings of included custom views rather than views, and others are library or app widgets.
 * All of them are received from the implementation through the long constructor and assigned once.
 * The inflate overloads go through the default binding component, and bind casts the binding found
 * for an already inflated view.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWordDetailBinding extends ViewDataBinding {

    /**
     * Like every view field here it is final and set only in the constructor, so a reference can't
     * be swapped after the binding is built.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView actionList;
    @NonNull
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout antonymsLy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView antonymsRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView antonymsTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView definitionRv;
    /**
     * A binding, not a view: reach its views through its own fields and its root through
     * getRoot().
     */
    @NonNull
    public final tech.zenreren.painless.databinding.ViewCustomDerivativeBinding derivativeLayout;
    @NonNull
    public final android.widget.ProgressBar difficultyProgress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goBack;
    /**
     * firstLinearLayout and thirdSleLinearLayout are SleLinearLayouts, while secondLinearLayout
     * and thirdLinearLayout are plain LinearLayouts despite the similar names.
     */
    @NonNull
    public final com.freddy.silhouette.widget.layout.SleLinearLayout inflectionLy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView inflectionRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView inflectionTitle;
    @NonNull
    public final tech.zenreren.painless.ui.widgets.CustomShowLevelView levelView;
    /**
     * Another included binding, like derivativeLayout, rootAffixLayout and similarLayout.
     */
    @NonNull
    public final tech.zenreren.painless.databinding.ViewCustomMnemonicBinding mnemonicLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phoneticTv;
    @NonNull
    public final android.widget.LinearLayout phoneticView;
    /**
     * A ShadowLayout from the com.lihang package, held like the other views as a plain final
     * reference.
     */
    @NonNull
    public final com.lihang.ShadowLayout reportWordIssueBtn;
    @NonNull
    public final tech.zenreren.painless.databinding.ViewCustomRootAffixBinding rootAffixLayout;
    @NonNull
    public final tech.zenreren.painless.databinding.ViewCustomSimilarBinding similarLayout;
    @NonNull
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout synonymsLy;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView synonymsRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView synonymsTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagList;
    @NonNull
    public final android.widget.LinearLayout translationLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView translationRv;
    @NonNull
    public final com.freddy.silhouette.widget.layout.SleLinearLayout webSearchAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView wordMemoryChartIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView wordTv;
    /**
     * Unlike the view fields these are mutable and public; this class never assigns them, so both
     * stay null until other code sets them.
     */
    public tech.zenreren.painless.data.remote.model.UserBean mUserBean;
    public String mWordText;

    /**
     * Parameters arrive in the same order as the fields are assigned; the implementation must pass
     * each view cast to the matching type and in this order.
     */
    public ActivityWordDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , androidx.recyclerview.widget.RecyclerView firstRecyclerView
            , com.freddy.silhouette.widget.layout.SleRelativeLayout firstRelativeLayout
            , androidx.recyclerview.widget.RecyclerView secondRecyclerView
            , androidx.appcompat.widget.AppCompatTextView firstTextView
            , androidx.recyclerview.widget.RecyclerView thirdRecyclerView
            , tech.zenreren.painless.databinding.ViewCustomDerivativeBinding derivativeLayout
            , android.widget.ProgressBar progressBar
            , androidx.appcompat.widget.AppCompatImageView iconImage
            , com.freddy.silhouette.widget.layout.SleLinearLayout firstLinearLayout
            , androidx.recyclerview.widget.RecyclerView fourthRecyclerView
            , androidx.appcompat.widget.AppCompatTextView secondTextView
            , tech.zenreren.painless.ui.widgets.CustomShowLevelView levelView
            , tech.zenreren.painless.databinding.ViewCustomMnemonicBinding mnemonicLayout
            , androidx.appcompat.widget.AppCompatTextView thirdTextView
            , android.widget.LinearLayout secondLinearLayout
            , com.lihang.ShadowLayout shadowLayout
            , tech.zenreren.painless.databinding.ViewCustomRootAffixBinding rootAffixLayout
            , tech.zenreren.painless.databinding.ViewCustomSimilarBinding similarLayout
            , com.freddy.silhouette.widget.layout.SleRelativeLayout secondRelativeLayout
            , androidx.recyclerview.widget.RecyclerView fifthRecyclerView
            , androidx.appcompat.widget.AppCompatTextView fourthTextView
            , androidx.recyclerview.widget.RecyclerView sixthRecyclerView
            , android.widget.LinearLayout thirdLinearLayout
            , androidx.recyclerview.widget.RecyclerView seventhRecyclerView
            , com.freddy.silhouette.widget.layout.SleLinearLayout thirdSleLinearLayout
            , androidx.appcompat.widget.AppCompatImageView speakerImage
            , androidx.appcompat.widget.AppCompatTextView fifthTextView
    ) {
        // Reserves four slots for observed fields that the implementation may register.
        super((Object) _bindingComponent, _root, 4);
        this.actionList = firstRecyclerView;
        this.antonymsLy = firstRelativeLayout;
        this.antonymsRv = secondRecyclerView;
        this.antonymsTitle = firstTextView;
        this.definitionRv = thirdRecyclerView;
        this.derivativeLayout = derivativeLayout;
        this.difficultyProgress = progressBar;
        this.goBack = iconImage;
        this.inflectionLy = firstLinearLayout;
        this.inflectionRv = fourthRecyclerView;
        this.inflectionTitle = secondTextView;
        this.levelView = levelView;
        this.mnemonicLayout = mnemonicLayout;
        this.phoneticTv = thirdTextView;
        this.phoneticView = secondLinearLayout;
        this.reportWordIssueBtn = shadowLayout;
        this.rootAffixLayout = rootAffixLayout;
        this.similarLayout = similarLayout;
        this.synonymsLy = secondRelativeLayout;
        this.synonymsRv = fifthRecyclerView;
        this.synonymsTitle = fourthTextView;
        this.tagList = sixthRecyclerView;
        this.translationLayout = thirdLinearLayout;
        this.translationRv = seventhRecyclerView;
        this.webSearchAction = thirdSleLinearLayout;
        this.wordMemoryChartIv = speakerImage;
        this.wordTv = fifthTextView;
    }

    @NonNull
    public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component; attachToRoot has effect only when root
        // is non-null.
        return inflateInternal(inflater, tech.zenreren.painless.R.layout.activity_word_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add the root view.
        return inflateInternal(inflater, tech.zenreren.painless.R.layout.activity_word_detail, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWordDetailBinding bind(@NonNull android.view.View view) {
        // Finds the binding for an already inflated view of this layout and casts it to this type.
        return (ActivityWordDetailBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.activity_word_detail);
    }
}
