/*
 * Declares the typed handle for the item_profile_with_icon layout. The static inflate and bind
 * methods turn a new inflation or an existing view into an instance of this type. That instance
 * exposes the root RelativeLayout and holds the ProfileItem to display. A subclass writes the
 * item's values into the views; this type only stores the root view and the bound item.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.ProfileItem;

public abstract class ItemProfileWithIconBinding extends ViewDataBinding {

  /**
   * The item whose key and avatar are shown. The subclass's setVariable writes it and its binding
   * pass reads it. It may be null.
   */
  public ProfileItem item;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public static ItemProfileWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemProfileWithIconBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_profile_with_icon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return (ItemProfileWithIconBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_profile_with_icon, null, false, DataBindingUtil.getDefaultComponent());
  }

  public ItemProfileWithIconBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // A tracked field count of zero means nothing is observed for later changes. The views refresh
    // only when a new item is set or the binding is invalidated.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public static ItemProfileWithIconBinding bind(@NonNull View view) {
    return (ItemProfileWithIconBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_profile_with_icon);
  }
}
