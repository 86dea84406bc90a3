/*
 * Declares the binding type for one item layout: it holds the icon view, the root container and
 * the bound setting, and its static factories inflate or bind that layout through the default
 * data-binding component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.data.remote.model.SettingNormalBean;

public abstract class ItemOtherAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout container;

  /**
   * Set it through setVariable, not directly, because only setVariable marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  public SettingNormalBean mSetting;

  public ItemOtherAppBinding(Object _bindingComponent, View _root,
      AppCompatImageView icon, RelativeLayout container) {
    // Zero observed fields means no observable objects are tracked, so field changes never trigger
    // a rebind.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
  }

  @NonNull
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOtherAppBinding>inflateInternal(inflater, 2131492952, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOtherAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOtherAppBinding>inflateInternal(inflater, 2131492952, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ItemOtherAppBinding bind(@NonNull View view) {
    // All three factories use the same layout id, so bind only suits a view built from that
    // layout.
    return (ItemOtherAppBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492952);
  }
}
