/*
 * Holds typed references to a list view and an included toolbar binding. It is created by
 * inflating the layout with id 2131492896 or by binding a view already inflated from it; the
 * concrete subclass supplies the views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShowLearnedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Arguments go root, list, binding component, toolbar, so callers must not use the
   * component-first order.
   */
  public ActivityShowLearnedBinding(View _root, RecyclerView recyclerView, Object _bindingComponent,
      LayoutToolbarBinding toolbar) {
    // One observed local field is kept for change events from the included toolbar.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShowLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityShowLearnedBinding>inflateInternal(inflater, 2131492896, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShowLearnedBinding>inflateInternal(inflater, 2131492896, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShowLearnedBinding bind(@NonNull View view) {
    // The cast narrows the base type returned by the library lookup.
    return (ActivityShowLearnedBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131492896);
  }
}
