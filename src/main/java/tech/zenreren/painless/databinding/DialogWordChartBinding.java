/*
 * Gives typed references to the views of the dialog_word_chart layout, so callers reach the chart,
 * close button, delete-record row, counters, quality slider, record list and stability label
 * without looking them up by id. The static inflate overloads inflate the layout through
 * ViewDataBinding with the default DataBindingComponent, and bind attaches to a view that is
 * already inflated. The concrete subclass fills the final fields once in the constructor, and they
 * never change afterward.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.RetrievabilityChartView;
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider;

public abstract class DialogWordChartBinding extends ViewDataBinding {
  @NonNull
  public final RetrievabilityChartView chartView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout delRecordLayout;

  @NonNull
  public final TextView delTimeTv;

  @NonNull
  public final SleTextButton learnedCountBtn;

  @NonNull
  public final NiftySlider qualitySlider;

  @NonNull
  public final RecyclerView recordsRv;

  @NonNull
  public final SleTextButton reviewTimeBtn;

  @NonNull
  public final TextView stabilityTv;

  /**
   * The trailing 0 passed to ViewDataBinding is the number of local observable fields. This layout
   * binds no observable values, so no listeners are registered for change tracking.
   */
  public DialogWordChartBinding(DataBindingComponent component, View root,
      RetrievabilityChartView chartView, ImageView closeBtn, LinearLayout delRecordLayout,
      TextView delTimeTv, SleTextButton learnedCountBtn, NiftySlider qualitySlider,
      RecyclerView recordsRv, SleTextButton reviewTimeBtn, TextView stabilityTv) {
    super((Object) component, root, 0);
    this.chartView = chartView;
    this.closeBtn = closeBtn;
    this.delRecordLayout = delRecordLayout;
    this.delTimeTv = delTimeTv;
    this.learnedCountBtn = learnedCountBtn;
    this.qualitySlider = qualitySlider;
    this.recordsRv = recordsRv;
    this.reviewTimeBtn = reviewTimeBtn;
    this.stabilityTv = stabilityTv;
  }

  /**
   * A null parent is allowed. With attachToParent true the inflated root is added to parent; with
   * false, parent only supplies layout parameters to the root.
   */
  @NonNull
  public static DialogWordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogWordChartBinding>inflateInternal(inflater, R.layout.dialog_word_chart, parent, attachToParent, defaultComponent);
  }

  /**
   * Same as passing a null parent and false, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static DialogWordChartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogWordChartBinding>inflateInternal(inflater, R.layout.dialog_word_chart, null, false, defaultComponent);
  }

  /**
   * The view must be the root of an inflated dialog_word_chart layout, because the lookup uses
   * that layout id and the result is cast to this type.
   */
  public static DialogWordChartBinding bind(@NonNull View view) {
    return (DialogWordChartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_word_chart);
  }
}
