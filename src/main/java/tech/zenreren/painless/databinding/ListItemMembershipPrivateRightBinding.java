/*
 * Abstract binding for the list_item_membership_private_right layout that holds an icon image view
 * and a content text view, and offers inflate and bind factories resolved through
 * DataBindingUtil's default component. It declares no variables, so it only gives typed access to
 * the two views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for list_item_membership_private_right.xml.
 */
public abstract class ListItemMembershipPrivateRightBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView contentView;
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * The component comes last here, after root, iconView and contentView; callers must follow this
   * order.
   */
  public ListItemMembershipPrivateRightBinding(@NonNull View root, AppCompatImageView iconView,
      AppCompatTextView contentView, DataBindingComponent bindingComponent) {
    // Zero local fields: nothing is observed.
    super((Object) bindingComponent, root, 0);
    this.contentView = contentView;
    this.iconView = iconView;
  }

  @NonNull
  public static ListItemMembershipPrivateRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while this layout maps to a ListItemMembershipPrivateRightBinding
    // subclass.
    return (ListItemMembershipPrivateRightBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_membership_private_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMembershipPrivateRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving it to the caller to attach the root.
    return (ListItemMembershipPrivateRightBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_membership_private_right, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemMembershipPrivateRightBinding bind(@NonNull View view) {
    // The view must come from list_item_membership_private_right, or the cast fails.
    return (ListItemMembershipPrivateRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.list_item_membership_private_right);
  }
}
