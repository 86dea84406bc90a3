/*
 * Typed handle for the item_rate layout, with inflate and bind entry points and no views or
 * variables of its own. The subclass supplies the binding behaviour.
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

public abstract class ItemRateBinding extends ViewDataBinding {

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout parameters and the caller must
    // add the returned view itself.
    return (ItemRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rate, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemRateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rate, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemRateBinding bind(@NonNull View view) {
    return (ItemRateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_rate);
  }

  /**
   * Unlike the other item bindings here, the tracked field count comes from the caller instead of
   * being fixed at zero.
   */
  public ItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
