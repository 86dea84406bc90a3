/*
 * Abstract binding for the list_item_level layout that holds a title text view and a
 * GradientTextView for the content, and offers inflate and bind factories resolved through
 * DataBindingUtil's default component. It declares no variables.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.ui.widgets.GradientTextView;

/**
 * Base class for list_item_level.xml.
 */
public abstract class ListItemLevelBinding extends ViewDataBinding {

  @NonNull
  public final GradientTextView contentView;
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * The component is the third parameter here, after root and titleView, unlike the other
   * bindings; callers must follow this order.
   */
  public ListItemLevelBinding(@NonNull View root, AppCompatTextView titleView,
      DataBindingComponent bindingComponent, GradientTextView contentView) {
    // Zero local fields: no observable values are tracked.
    super((Object) bindingComponent, root, 0);
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @NonNull
  public static ListItemLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only while this layout maps to a ListItemLevelBinding subclass.
    return (ListItemLevelBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_level, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching the root is the caller's job.
    return (ListItemLevelBinding)inflateInternal(inflater, tech.zenreren.painless.R.layout.list_item_level, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemLevelBinding bind(@NonNull View view) {
    // The view must come from list_item_level, or the cast fails.
    return (ListItemLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.list_item_level);
  }
}
