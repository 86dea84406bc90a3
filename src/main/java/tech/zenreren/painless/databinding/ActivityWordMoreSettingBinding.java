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
  public final ItemWordSettingBinding antiAddictionItem;

  @NonNull
  public final DslTabLayout autoSpeakRepeatTab;

  @NonNull
  public final RecyclerView basicSettingList;

  @NonNull
  public final ItemWordSettingBinding prodigyModeItem;

  @NonNull
  public final ItemWordMoreSettingBinding learningItem;

  @NonNull
  public final ItemWordSettingBinding resetRecordItem;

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
  public final ItemWordMoreSettingBinding priorityLearnItem;

  @NonNull
  public final ItemWordMoreSettingBinding learnPlanItem;

  @NonNull
  public final PowerSpinnerView dailyNewWordSpinner;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final AppCompatTextView realQuestionComment;

  @NonNull
  public final LinearLayout realQuestionLl;

  @NonNull
  public final AppCompatRadioButton realQuestionRb;

  @NonNull
  public final ItemWordMoreSettingBinding wordAutoSpeakItem;

  @NonNull
  public final RecyclerView speakSettingList;

  @NonNull
  public final PowerSpinnerView spellGroupSizeSpinner;

  @NonNull
  public final LinearLayout standardLl;

  @NonNull
  public final AppCompatRadioButton standardRb;

  @NonNull
  public final PowerSpinnerView learnPlanSpinner;

  /**
   * The toolbar is also an included layout, so its views are reached through this nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ItemWordMoreSettingBinding wordSentenceTitle;

  @NonNull
  public final ItemWordMoreSettingBinding autoReturnExamplesItem;

  @NonNull
  public final ItemWordMoreSettingBinding wordExpandTitle;

  @NonNull
  public final ItemWordMoreSettingBinding wordFlowTitle;

  @NonNull
  public final RadioGroup wordFlowRg;

  @NonNull
  public final ItemWordMoreSettingBinding priorityShowItem;

  @NonNull
  public final RadioGroup sentenceTypeRg;

  @NonNull
  public final ItemWordMoreSettingBinding spellCheckItem;

  /**
   * Many parameters share a type, such as the ten ItemWordMoreSettingBinding and four
   * PowerSpinnerView arguments. A caller that swaps two of them still compiles and binds the wrong
   * views.
   */
  public ActivityWordMoreSettingBinding(DataBindingComponent _bindingComponent, View _root,
      ItemWordSettingBinding antiAddictionItem, DslTabLayout autoSpeakRepeatTab, RecyclerView wordList,
      ItemWordSettingBinding prodigyModeItem, ItemWordMoreSettingBinding learningItem,
      ItemWordSettingBinding resetRecordItem, RecyclerView settingsList,
      LinearLayout firstOptionRow, AppCompatRadioButton firstRadioButton,
      LinearLayout secondOptionRow, AppCompatRadioButton secondRadioButton,
      PowerSpinnerView firstSpinner, ItemWordMoreSettingBinding priorityLearnItem,
      ItemWordMoreSettingBinding learnPlanItem, PowerSpinnerView secondSpinner,
      AppCompatImageView helpIcon, AppCompatTextView titleText, LinearLayout thirdOptionRow,
      AppCompatRadioButton thirdRadioButton, ItemWordMoreSettingBinding wordAutoSpeakItem,
      RecyclerView optionsList, PowerSpinnerView thirdSpinner, LinearLayout fourthOptionRow,
      AppCompatRadioButton fourthRadioButton, PowerSpinnerView fourthSpinner,
      LayoutToolbarBinding toolbar, FrameLayout frameContainer,
      ItemWordMoreSettingBinding wordSentenceTitle, ItemWordMoreSettingBinding autoReturnExamplesItem,
      ItemWordMoreSettingBinding wordExpandTitle, ItemWordMoreSettingBinding wordFlowTitle,
      RadioGroup radioGroupPrimary, ItemWordMoreSettingBinding priorityShowItem,
      RadioGroup radioGroupSecondary, ItemWordMoreSettingBinding spellCheckItem) {
    // The 21 sizes the parent's table of observed local fields, so a subclass may only use local
    // field ids below 21.
    super((Object) _bindingComponent, _root, 21);
    this.antiAddictionItem = antiAddictionItem;
    this.autoSpeakRepeatTab = autoSpeakRepeatTab;
    this.basicSettingList = wordList;
    this.prodigyModeItem = prodigyModeItem;
    this.learningItem = learningItem;
    this.resetRecordItem = resetRecordItem;
    this.expandSettingRv = settingsList;
    this.flowContextLl = firstOptionRow;
    this.flowContextRb = firstRadioButton;
    this.flowStandardLl = secondOptionRow;
    this.flowStandardRb = secondRadioButton;
    this.learnDurationSpinner = firstSpinner;
    this.priorityLearnItem = priorityLearnItem;
    this.learnPlanItem = learnPlanItem;
    this.dailyNewWordSpinner = secondSpinner;
    this.helpIcon = helpIcon;
    this.realQuestionComment = titleText;
    this.realQuestionLl = thirdOptionRow;
    this.realQuestionRb = thirdRadioButton;
    this.wordAutoSpeakItem = wordAutoSpeakItem;
    this.speakSettingList = optionsList;
    this.spellGroupSizeSpinner = thirdSpinner;
    this.standardLl = fourthOptionRow;
    this.standardRb = fourthRadioButton;
    this.learnPlanSpinner = fourthSpinner;
    this.toolbar = toolbar;
    this.frameContainer = frameContainer;
    this.wordSentenceTitle = wordSentenceTitle;
    this.autoReturnExamplesItem = autoReturnExamplesItem;
    this.wordExpandTitle = wordExpandTitle;
    this.wordFlowTitle = wordFlowTitle;
    this.wordFlowRg = radioGroupPrimary;
    this.priorityShowItem = priorityShowItem;
    this.sentenceTypeRg = radioGroupSecondary;
    this.spellCheckItem = spellCheckItem;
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
