/*
 * Abstract binding for the contact layout. It holds the toolbar include, the account list and
 * their container, plus a clickProxy variable. ActivityContactBindingImpl fixes the views at
 * construction. clickProxy is the one mutable field: the Impl's setVariable writes it, and its
 * executeBindings reads it to attach a click handler.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.activity.ContactActivity;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Not final and not non-null. It stays null until the Impl's setVariable stores a value, and
   * while it is null, executeBindings hands clicks a null handler.
   */
  public ContactActivity.ClickProxy clickProxy;

  @NonNull
  public final RecyclerView marketAccountList;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The argument order differs from the other bindings here: the root view comes first and the
   * component third. The Impl's super call follows this order.
   */
  public ActivityContactBinding(View _root, FrameLayout rootLayout,
      DataBindingComponent _bindingComponent, RecyclerView marketAccountList,
      LayoutToolbarBinding layoutToolbar) {
    // one observed local field: the included toolbar binding
    super((Object) _bindingComponent, _root, 1);
    this.marketAccountList = marketAccountList;
    this.layoutToolbar = layoutToolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    // The view must come from activity_contact, because the cast assumes the library returns this
    // type for that layout id.
    return (ActivityContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact);
  }
}
