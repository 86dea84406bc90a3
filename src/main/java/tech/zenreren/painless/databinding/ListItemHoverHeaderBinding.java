/*
 * Abstract binding for the list_item_hover_header layout that keeps a single headerView reference
 * and offers inflate and bind factories resolved through DataBindingUtil's default component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for list_item_hover_header.xml.
 */
public abstract class ListItemHoverHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerView;

  /**
   * Passes zero local fields, so nothing is observed; the component is widened to Object to reach
   * the ViewDataBinding constructor.
   */
  public ListItemHoverHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root,
      TextView headerView) {
    super((Object) bindingComponent, root, 0);
    this.headerView = headerView;
  }

  @NonNull
  public static ListItemHoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while this layout maps to a ListItemHoverHeaderBinding subclass.
    return (ListItemHoverHeaderBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_hover_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, parent layout params from the XML root are not applied, and the caller
    // attaches the view.
    return (ListItemHoverHeaderBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_hover_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHoverHeaderBinding bind(@NonNull View view) {
    // The view must come from list_item_hover_header; headerView then points into it.
    return (ListItemHoverHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.list_item_hover_header);
  }
}
