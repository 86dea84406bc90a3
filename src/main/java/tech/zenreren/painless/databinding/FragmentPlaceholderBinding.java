/*
 * Declares the binding type for the fragment_placeholder layout and gives it static factories.
 * Each factory uses the default DataBindingComponent, so it picks up whatever component is
 * installed globally. Inflation and binding go through ViewDataBinding, which builds the concrete
 * implementation for this layout.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class FragmentPlaceholderBinding extends ViewDataBinding {

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return (FragmentPlaceholderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_placeholder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_placeholder instead of inflating a new
   * one.
   */
  public static FragmentPlaceholderBinding bind(@NonNull View view) {
    return (FragmentPlaceholderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_placeholder);
  }

  public FragmentPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
