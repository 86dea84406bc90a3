/*
 * Typed handle for the item_user_interaction layout. The static inflate and bind methods build an
 * instance around the inflated tree. It exposes the root LinearLayout and holds a
 * SettingNormalBean to show. The abstract setSettingBean is the way to change that bean and
 * trigger a refresh; the subclass implements it.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.SettingNormalBean;

public abstract class ItemUserInteractionBinding extends ViewDataBinding {

  /**
   * executeBindings reads this bean for its title and icon. Null is allowed and blanks both.
   */
  public SettingNormalBean settingBean;

  @NonNull
  public final LinearLayout itemSettingView;

  @NonNull
  public static ItemUserInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemUserInteractionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_user_interaction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemUserInteractionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_user_interaction, null, false, DataBindingUtil.getDefaultComponent());
  }

  public ItemUserInteractionBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // No fields are observed, so later changes inside the bean are not picked up. Only a new
    // setSettingBean call refreshes the row.
    super((Object) _bindingComponent, _root, 0);
    this.itemSettingView = rootLayout;
  }

  public static ItemUserInteractionBinding bind(@NonNull View view) {
    return (ItemUserInteractionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_user_interaction);
  }

  public abstract void setSettingBean(SettingNormalBean settingBean);
}
