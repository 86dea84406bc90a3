/*
 * Base binding for the chart_tab_item layout. It exposes no view fields, only static entry points
 * that inflate the layout or bind an already inflated root through the default data binding
 * component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ChartTabItemBinding extends ViewDataBinding {
  /**
   * The local field count is passed on unchanged; the subclass passes 0 because nothing in this
   * layout is observed.
   */
  public ChartTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChartTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ChartTabItemBinding>inflateInternal(inflater, R.layout.chart_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<ChartTabItemBinding>inflateInternal(inflater, R.layout.chart_tab_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a hierarchy inflated from chart_tab_item, or the cast to this
   * type does not hold.
   */
  public static ChartTabItemBinding bind(@NonNull View view) {
    return (ChartTabItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chart_tab_item);
  }
}
