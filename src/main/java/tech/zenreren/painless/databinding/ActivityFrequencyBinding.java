/*
 * Holds typed references to a toolbar binding and a list view, and builds itself either by
 * inflating the layout whose id is 2131492892 or by binding a view already inflated from it. The
 * concrete subclass fills these fields and handles rebinding.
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

public abstract class ActivityFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Callers must pass the root view first and the binding component third, not in the
   * component-then-root order.
   */
  public ActivityFrequencyBinding(View _root, RecyclerView recyclerView, Object _bindingComponent,
      LayoutToolbarBinding toolbar) {
    // The count 1 reserves one observed local field, which the subclass uses for change events
    // from the included toolbar binding.
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFrequencyBinding>inflateInternal(inflater, 2131492892, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFrequencyBinding>inflateInternal(inflater, 2131492892, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFrequencyBinding bind(@NonNull View view) {
    // The cast is needed because the library call returns the base binding type.
    return (ActivityFrequencyBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131492892);
  }
}
