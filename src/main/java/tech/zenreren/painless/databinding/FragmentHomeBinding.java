/*
 * Declares the bound views of the home fragment layout and the two variables the layout uses, a
 * MainViewModel and the fragment's click proxy. Bindings are created by inflating that layout or
 * by binding an inflated view, in both cases with the default component. The constructor only
 * stores the views it is given; the subclass decides how variables and observed values reach them.
 * Three included layouts appear as their own binding objects rather than as plain views, so
 * callers reach their content through those nested bindings.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.HomeFragment;
import tech.zenreren.painless.ui.view.ConcaveFlagView;
import tech.zenreren.painless.ui.view.SegmentedProgressBar;
import tech.zenreren.painless.vm.MainViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Read on each rebind to obtain the bottom-padding flow. It is assigned through setVariable,
     * which marks it dirty and schedules the rebind.
     */
    public MainViewModel mViewModel;
    /**
     * Source of every click handler the layout sets. Replacing it through setVariable re-points
     * the shared listener objects at the new proxy.
     */
    public HomeFragment.ClickProxy mClickProxy;
    public final AppCompatImageView firstActionIv;
    public final AppCompatImageView secondActionIv;
    public final AppCompatImageView thirdActionIv;
    public final ShadowLayout fourthActionLayout;
    public final ShadowLayout firstActionLayout;
    public final AppCompatImageView delIv;
    public final ShadowLayout firstAnswerLayout;
    public final AppCompatImageView firstAnswer;
    public final AppCompatEditText globalEt;
    public final View gradientBottomLayer;
    /**
     * Binding of an included layout. The outer binding runs and checks its pending work, and also
     * observes it as a whole.
     */
    public final LayoutGuideAdvancementBinding layoutGuideAdvancement;
    public final ConstraintLayout contentLayout;
    public final ShadowLayout keyboardShowAbove;
    public final View maskView;
    public final MaskableFrameLayout maskableFrameLayout;
    public final LayoutStudyNoTaskBinding layoutStudyNoTask;
    public final SegmentedProgressBar progressBar;
    public final AppCompatImageView secondAnswer;
    public final ShadowLayout secondAnswerLayout;
    public final SleTextButton actionButton;
    public final ShadowLayout secondActionLayout;
    public final ShadowLayout thirdActionLayout;
    public final AppCompatImageView starIv;
    public final LayoutStudyCompleteBinding layoutStudyComplete;
    public final AppCompatImageView thirdAnswer;
    public final RelativeLayout topCouponRl;
    public final ConcaveFlagView topCouponTv;
    public final AppCompatImageView topActionIv;
    public final ShadowLayout topShadowBtn;
    public final ShadowLayout topShadowLayout;
    public final TextView topShadowTv;
    public final ViewPager2 wordVp2;

    /**
     * Every view argument is stored unchanged into the matching final field. The order must match
     * the subclass's super call exactly, because views of the same type could be swapped without
     * any error.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView firstActionIv, AppCompatImageView secondActionIv, AppCompatImageView thirdActionIv, ShadowLayout fourthActionLayout, ShadowLayout firstActionLayout, AppCompatImageView delIv, ShadowLayout firstAnswerLayout, AppCompatImageView firstAnswer, AppCompatEditText globalEt, View gradientBottomLayer, LayoutGuideAdvancementBinding layoutGuideAdvancement, ConstraintLayout contentLayout, ShadowLayout keyboardShowAbove, View maskView, MaskableFrameLayout maskableFrameLayout, LayoutStudyNoTaskBinding layoutStudyNoTask, SegmentedProgressBar progressBar, AppCompatImageView secondAnswer, ShadowLayout secondAnswerLayout, SleTextButton actionButton, ShadowLayout secondActionLayout, ShadowLayout thirdActionLayout, AppCompatImageView starIv, LayoutStudyCompleteBinding layoutStudyComplete, AppCompatImageView thirdAnswer, RelativeLayout topCouponRl, ConcaveFlagView topCouponTv, AppCompatImageView topActionIv, ShadowLayout topShadowBtn, ShadowLayout topShadowLayout, TextView topShadowTv, ViewPager2 wordVp2) {
        // Four observable slots are reserved: the three included bindings and the view model's
        // bottom-padding flow. Each is identified by the local field id the subclass registers.
        super((Object) bindingComponent, root, 4);
        this.firstActionIv = firstActionIv;
        this.secondActionIv = secondActionIv;
        this.thirdActionIv = thirdActionIv;
        this.fourthActionLayout = fourthActionLayout;
        this.firstActionLayout = firstActionLayout;
        this.delIv = delIv;
        this.firstAnswerLayout = firstAnswerLayout;
        this.firstAnswer = firstAnswer;
        this.globalEt = globalEt;
        this.gradientBottomLayer = gradientBottomLayer;
        this.layoutGuideAdvancement = layoutGuideAdvancement;
        this.contentLayout = contentLayout;
        this.keyboardShowAbove = keyboardShowAbove;
        this.maskView = maskView;
        this.maskableFrameLayout = maskableFrameLayout;
        this.layoutStudyNoTask = layoutStudyNoTask;
        this.progressBar = progressBar;
        this.secondAnswer = secondAnswer;
        this.secondAnswerLayout = secondAnswerLayout;
        this.actionButton = actionButton;
        this.secondActionLayout = secondActionLayout;
        this.thirdActionLayout = thirdActionLayout;
        this.starIv = starIv;
        this.layoutStudyComplete = layoutStudyComplete;
        this.thirdAnswer = thirdAnswer;
        this.topCouponRl = topCouponRl;
        this.topCouponTv = topCouponTv;
        this.topActionIv = topActionIv;
        this.topShadowBtn = topShadowBtn;
        this.topShadowLayout = topShadowLayout;
        this.topShadowTv = topShadowTv;
        this.wordVp2 = wordVp2;
    }

    /**
     * Binds a view already inflated from the home layout; the layout id tells the library which
     * layout the view came from.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup. With false, viewGroup only
        // supplies layout params and the caller adds the root itself.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root view has no parent layout params until it is
        // attached elsewhere.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }
}
