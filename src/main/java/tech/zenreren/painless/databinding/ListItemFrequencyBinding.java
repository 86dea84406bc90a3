/*
 * Holds typed references to a custom horizontal progress view, a root linear layout and a nested
 * list. It is created by inflating the layout with id 2131492968 or by binding an already inflated
 * view.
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

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import tech.zenreren.painless.ui.widgets.CustomHorizontalProgress;

public abstract class ListItemFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final CustomHorizontalProgress progressBar;

  @NonNull
  public final SleLinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * linearLayout is the root view itself, so the same view arrives as both _root and linearLayout.
   */
  public ListItemFrequencyBinding(Object _bindingComponent, View _root,
      CustomHorizontalProgress progressBar, SleLinearLayout linearLayout,
      RecyclerView recyclerView) {
    // No local fields are observed, so change events never reach this binding.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ListItemFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemFrequencyBinding>inflateInternal(inflater, 2131492968, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root only when root is non-null; the binding is
    // returned either way.
    return ViewDataBinding.<ListItemFrequencyBinding>inflateInternal(inflater, 2131492968, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemFrequencyBinding bind(@NonNull View view) {
    return (ListItemFrequencyBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131492968);
  }
}
