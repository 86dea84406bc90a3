/*
 * Abstract binding for the activity_join_pro layout. It holds the plan-choice views (monthly and
 * yearly radio buttons, their group, their layouts and the yearly card), the benefit, product and
 * comment lists, a product label, two included bindings and three layout variables. The
 * constructor stores the views the subclass located, in parameter order. The static methods
 * inflate the layout or bind an existing view with the default DataBindingComponent.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.JoinProActivity;
import tech.zenreren.painless.vm.JoinProViewModel;

public abstract class ActivityJoinProBinding extends ViewDataBinding {

  /**
   * Current viewModel variable; it starts null and nothing in this class assigns it.
   */
  @Nullable
  public JoinProViewModel mViewModel;

  /**
   * Current clickProxy variable, null until set.
   */
  @Nullable
  public JoinProActivity.ClickProxy mClickProxy;

  /**
   * Boxed Boolean, so a null isPro stays distinct from false.
   */
  @Nullable
  public Boolean mIsPro;

  @NonNull
  public final LinearLayout alipayLl;

  @NonNull
  public final AppCompatRadioButton alipayRadio;

  @NonNull
  public final RecyclerView appProductComment;

  @NonNull
  public final RecyclerView membershipPrivateRightList;

  @NonNull
  public final RecyclerView membershipPrivateRightGrid;

  /**
   * Binding of an included layout rather than a plain view, carrying its own bindings and dirty
   * state.
   */
  @NonNull
  public final LayoutOtherCommentBinding otherCommentLayout;

  /**
   * The same LayoutPayBottomNormalBinding type the Google paywall screen includes.
   */
  @NonNull
  public final LayoutPayBottomNormalBinding payBottomLayout;

  @NonNull
  public final LinearLayout monthlyLayout;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final RadioGroup payRadioGroup;

  @NonNull
  public final SleLinearLayout planCardYearly;

  @NonNull
  public final AppCompatTextView appProductLabelBase;

  @NonNull
  public final LinearLayout wxPayLl;

  @NonNull
  public final AppCompatRadioButton wxPayRadio;

  /**
   * Arguments must arrive in this order. Swapping two views of the same type, such as the two
   * radio buttons, would still compile but bind the wrong view.
   */
  public ActivityJoinProBinding(DataBindingComponent component, View root,
      LinearLayout benefitLayout, AppCompatRadioButton monthlyRadio, RecyclerView appProductComment,
      RecyclerView benefitsList, RecyclerView productList, LayoutOtherCommentBinding otherCommentLayout,
      LayoutPayBottomNormalBinding payBottomLayout, LinearLayout monthlyLayout, LinearLayout planLayout,
      RadioGroup planGroup, SleLinearLayout planCardYearly, AppCompatTextView appProductLabelBase,
      LinearLayout yearlyLayout, AppCompatRadioButton yearlyRadio) {
    // Reserves five observed local fields for observables and included bindings.
    super((Object) component, root, 5);
    this.alipayLl = benefitLayout;
    this.alipayRadio = monthlyRadio;
    this.appProductComment = appProductComment;
    this.membershipPrivateRightList = benefitsList;
    this.membershipPrivateRightGrid = productList;
    this.otherCommentLayout = otherCommentLayout;
    this.payBottomLayout = payBottomLayout;
    this.monthlyLayout = monthlyLayout;
    this.planLayout = planLayout;
    this.payRadioGroup = planGroup;
    this.planCardYearly = planCardYearly;
    this.appProductLabelBase = appProductLabelBase;
    this.wxPayLl = yearlyLayout;
    this.wxPayRadio = yearlyRadio;
  }

  @NonNull
  public static ActivityJoinProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivityJoinProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_pro, root, attachToRoot, defaultComponent);
  }

  /**
   * Inflates without a parent, so the layout gets no parent layout parameters.
   */
  @NonNull
  public static ActivityJoinProBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (ActivityJoinProBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_pro, null, false, defaultComponent);
  }

  /**
   * Casts the result, so the view must be the root of activity_join_pro.
   */
  public static ActivityJoinProBinding bind(@NonNull View view) {
    return (ActivityJoinProBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_join_pro);
  }
}
