/*
 * Abstract binding for the list_item_help layout: it holds the HelpBean variable and offers static
 * inflate and bind factories that resolve to a concrete subclass through DataBindingUtil's default
 * component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.data.remote.model.HelpBean;

/**
 * Base class for list_item_help.xml.
 */
public abstract class ListItemHelpBinding extends ViewDataBinding {

  // variables
  public HelpBean mHelpBean;

  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  public ListItemHelpBinding(@NonNull Object bindingComponent, @NonNull View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal returns the binding registered for this layout, so the cast holds only while
    // the layout maps to a ListItemHelpBinding subclass.
    return (ListItemHelpBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_help, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ListItemHelpBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_help, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemHelpBinding bind(@NonNull View view) {
    // The view must already come from list_item_help, or the cast fails.
    return (ListItemHelpBinding)bind(DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.list_item_help);
  }
}
