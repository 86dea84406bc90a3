/*
 * Declares the abstract binding for the more-settings word screen. It holds final references to
 * its views and included bindings, plus two mutable variables, a settings data object and a click
 * proxy. The static inflate and bind helpers create it from R.layout.activity_word_more_setting
 * through the default DataBindingComponent. Those helpers cast whatever binding the library
 * returns for that layout to this type.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity;
import tech.zenreren.painless.vdb.WordMoreSettingData;

public abstract class ActivityWordMoreSettingBinding extends ViewDataBinding {
  /**
   * Not final and public, so the variables can be reassigned directly on the binding.
   */
  public WordMoreSettingData wordMoreSettingData;

  public WordMoreSettingActivity.ClickProxy clickProxy;

  /**
   * Three included item_word_setting bindings and ten ItemWordMoreSettingBinding includes are
   * exposed as their own binding objects, not as raw views.
   */
  @NonNull
  public final ItemWordSettingBinding wordSettingPrimary;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final RecyclerView basicSettingList;

  @NonNull
  public final ItemWordSettingBinding wordSettingSecondary;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingPrimary;

  @NonNull
  public final ItemWordSettingBinding wordSettingTertiary;

  @NonNull
  public final RecyclerView expandSettingRv;

  @NonNull
  public final LinearLayout flowContextLl;

  @NonNull
  public final AppCompatRadioButton flowContextRb;

  @NonNull
  public final LinearLayout flowStandardLl;

  @NonNull
  public final AppCompatRadioButton flowStandardRb;

  @NonNull
  public final PowerSpinnerView learnDurationSpinner;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingSecondary;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingTertiary;

  @NonNull
  public final PowerSpinnerView learningStyleSpinner;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatTextView realQuestionComment;

  @NonNull
  public final LinearLayout realQuestionLl;

  @NonNull
  public final AppCompatRadioButton realQuestionRb;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingQuaternary;

  @NonNull
  public final RecyclerView speakSettingList;

  @NonNull
  public final PowerSpinnerView spellCountSpinner;

  @NonNull
  public final LinearLayout standardLl;

  @NonNull
  public final AppCompatRadioButton standardRb;

  @NonNull
  public final PowerSpinnerView studyPlanSpinner;

  /**
   * The toolbar is also an included layout, so its views are reached through this nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingFifth;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingSixth;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingSeventh;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingEighth;

  @NonNull
  public final RadioGroup wordFlowRg;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingNinth;

  @NonNull
  public final RadioGroup wordSentenceRg;

  @NonNull
  public final ItemWordMoreSettingBinding moreSettingTenth;

  /**
   * Many parameters share a type, such as the ten ItemWordMoreSettingBinding and four
   * PowerSpinnerView arguments. A caller that swaps two of them still compiles and binds the wrong
   * views.
   */
  public ActivityWordMoreSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ItemWordSettingBinding wordSettingPrimary, DslTabLayout tabLayout, RecyclerView wordList,
      ItemWordSettingBinding wordSettingSecondary, ItemWordMoreSettingBinding moreSettingPrimary,
      ItemWordSettingBinding wordSettingTertiary, RecyclerView settingsList,
      LinearLayout firstOptionRow, AppCompatRadioButton firstRadioButton,
      LinearLayout secondOptionRow, AppCompatRadioButton secondRadioButton,
      PowerSpinnerView firstSpinner, ItemWordMoreSettingBinding moreSettingSecondary,
      ItemWordMoreSettingBinding moreSettingTertiary, PowerSpinnerView secondSpinner,
      AppCompatImageView helpIcon, AppCompatTextView titleText, LinearLayout thirdOptionRow,
      AppCompatRadioButton thirdRadioButton, ItemWordMoreSettingBinding moreSettingQuaternary,
      RecyclerView optionsList, PowerSpinnerView thirdSpinner, LinearLayout fourthOptionRow,
      AppCompatRadioButton fourthRadioButton, PowerSpinnerView fourthSpinner,
      LayoutToolbarBinding toolbarBinding, FrameLayout frameContainer,
      ItemWordMoreSettingBinding moreSettingFifth, ItemWordMoreSettingBinding moreSettingSixth,
      ItemWordMoreSettingBinding moreSettingSeventh, ItemWordMoreSettingBinding moreSettingEighth,
      RadioGroup radioGroupPrimary, ItemWordMoreSettingBinding moreSettingNinth,
      RadioGroup radioGroupSecondary, ItemWordMoreSettingBinding moreSettingTenth) {
    // The 21 sizes the parent's table of observed local fields, so a subclass may only use local
    // field ids below 21.
    super((Object) _bindingComponent, _root, 21);
    this.wordSettingPrimary = wordSettingPrimary;
    this.tabLayout = tabLayout;
    this.basicSettingList = wordList;
    this.wordSettingSecondary = wordSettingSecondary;
    this.moreSettingPrimary = moreSettingPrimary;
    this.wordSettingTertiary = wordSettingTertiary;
    this.expandSettingRv = settingsList;
    this.flowContextLl = firstOptionRow;
    this.flowContextRb = firstRadioButton;
    this.flowStandardLl = secondOptionRow;
    this.flowStandardRb = secondRadioButton;
    this.learnDurationSpinner = firstSpinner;
    this.moreSettingSecondary = moreSettingSecondary;
    this.moreSettingTertiary = moreSettingTertiary;
    this.learningStyleSpinner = secondSpinner;
    this.helpIcon = helpIcon;
    this.realQuestionComment = titleText;
    this.realQuestionLl = thirdOptionRow;
    this.realQuestionRb = thirdRadioButton;
    this.moreSettingQuaternary = moreSettingQuaternary;
    this.speakSettingList = optionsList;
    this.spellCountSpinner = thirdSpinner;
    this.standardLl = fourthOptionRow;
    this.standardRb = fourthRadioButton;
    this.studyPlanSpinner = fourthSpinner;
    this.toolbarBinding = toolbarBinding;
    this.frameContainer = frameContainer;
    this.moreSettingFifth = moreSettingFifth;
    this.moreSettingSixth = moreSettingSixth;
    this.moreSettingSeventh = moreSettingSeventh;
    this.moreSettingEighth = moreSettingEighth;
    this.wordFlowRg = radioGroupPrimary;
    this.moreSettingNinth = moreSettingNinth;
    this.wordSentenceRg = radioGroupSecondary;
    this.moreSettingTenth = moreSettingTenth;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true. When it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityWordMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ActivityWordMoreSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_more_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root is created without a
   * parent to supply its layout parameters.
   */
  @NonNull
  public static ActivityWordMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (ActivityWordMoreSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_more_setting, null, false, component);
  }

  public static ActivityWordMoreSettingBinding bind(@NonNull View view) {
    return (ActivityWordMoreSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_more_setting);
  }
}
