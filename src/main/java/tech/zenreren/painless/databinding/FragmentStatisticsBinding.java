/*
 * Declares the view references and bindable variables for the statistics fragment layout, leaving
 * flag handling and view updates to a concrete subclass. The inflate and bind methods go through
 * ViewDataBinding with the default DataBindingComponent and the fragment_statistics layout id,
 * then cast the result to this type. The view fields are final and set once in the constructor, so
 * every view must already be resolved when an instance is built.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.fragment.StatisticsFragment;
import tech.zenreren.painless.vdb.ChartData;

/**
 * Abstract, so instances come only through inflate or bind, which return a subtype of this class.
 */
public abstract class FragmentStatisticsBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, held as a binding object rather than as a plain view.
   */
  @NonNull
  public final LayoutCountDownBinding countDownLayout;

  @NonNull
  public final EmojiTextView emojiTextView;

  @NonNull
  public final SleRelativeLayout relativeLayout;

  @NonNull
  public final AppCompatTextView primaryTextView;

  @NonNull
  public final TextView currentStreakText;

  @NonNull
  public final EmojiTextView dailyLegendTv;

  @NonNull
  public final AAChartView dailyStudyChart;

  @NonNull
  public final AAChartView dailyTrendsChart;

  @NonNull
  public final RecyclerView dtbList;

  @NonNull
  public final RecyclerView dtbTypeList;

  @NonNull
  public final TextView personalRecordText;

  @NonNull
  public final AAChartView studyScheduleChart;

  @NonNull
  public final SleRelativeLayout topRelativeLayout;

  @NonNull
  public final RecyclerView todayList;

  @NonNull
  public final AppCompatTextView tvCurrentDict;

  @NonNull
  public final AppCompatTextView tvCurrentDictCount;

  @NonNull
  public final AppCompatTextView tvFamiliarCount;

  @NonNull
  public final AppCompatTextView tvFamiliarProgress;

  @NonNull
  public final RecyclerView weeklyRv;

  /**
   * mChartData and mClickProxy are bindable variables with no setter in this class; they start
   * null.
   */
  public ChartData mChartData;

  public StatisticsFragment.ClickProxy mClickProxy;

  public FragmentStatisticsBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutCountDownBinding countDownLayout, EmojiTextView emojiTextView,
      SleRelativeLayout relativeLayout, AppCompatTextView primaryTextView, TextView textView,
      EmojiTextView secondaryEmojiTextView, AAChartView chartView, AAChartView secondChartView,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView counterTextView,
      AAChartView thirdChartView, SleRelativeLayout topRelativeLayout,
      RecyclerView thirdRecyclerView, AppCompatTextView statusTextView,
      AppCompatTextView valueTextView, AppCompatTextView labelTextView,
      AppCompatTextView footerTextView, RecyclerView fourthRecyclerView) {
    // 6 observed local fields
    super((Object) _bindingComponent, _root, 6);
    // The 6 passed to super sizes the table of observed local fields, so a subclass may register
    // at most six observables, in slots 0 to 5.
    this.countDownLayout = countDownLayout;
    this.emojiTextView = emojiTextView;
    this.relativeLayout = relativeLayout;
    this.primaryTextView = primaryTextView;
    this.currentStreakText = textView;
    this.dailyLegendTv = secondaryEmojiTextView;
    this.dailyStudyChart = chartView;
    this.dailyTrendsChart = secondChartView;
    this.dtbList = recyclerView;
    this.dtbTypeList = secondRecyclerView;
    this.personalRecordText = counterTextView;
    this.studyScheduleChart = thirdChartView;
    this.topRelativeLayout = topRelativeLayout;
    this.todayList = thirdRecyclerView;
    this.tvCurrentDict = statusTextView;
    this.tvCurrentDictCount = valueTextView;
    this.tvFamiliarCount = labelTextView;
    this.tvFamiliarProgress = footerTextView;
    this.weeklyRv = fourthRecyclerView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both inflate overloads fetch the default component at each call, so a component set later
    // through DataBindingUtil is used from then on.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With no parent, the root is not attached, and its layout parameters are not resolved against
    // a container.
    return (FragmentStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_statistics instead of inflating a new one; the
   * view must carry that layout's binding tags.
   */
  public static FragmentStatisticsBinding bind(@NonNull View view) {
    return (FragmentStatisticsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statistics);
  }
}
