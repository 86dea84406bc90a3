/*
 * Exposes the single add icon of the add-custom list item and builds bindings for
 * R.layout.list_item_add_custom, either by inflating the layout or by wrapping an existing view.
 * All paths use the default DataBindingComponent. The layout has no bound variables, so callers
 * work with addIcon directly, for example to attach a click listener.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemAddCustomBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView addIcon;

  /**
   * The 0 passed up means no observable fields are registered; addIcon is set once and never
   * changes.
   */
  public ListItemAddCustomBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView addIcon) {
    super((Object) _bindingComponent, _root, 0);
    this.addIcon = addIcon;
  }

  @NonNull
  public static ListItemAddCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params, and the returned view must be
    // added by the caller.
    return ViewDataBinding.<ListItemAddCustomBinding>inflateInternal(inflater, R.layout.list_item_add_custom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemAddCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemAddCustomBinding>inflateInternal(inflater, R.layout.list_item_add_custom, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from list_item_add_custom for the cast on the looked-up
   * binding to hold.
   */
  public static ListItemAddCustomBinding bind(@NonNull View view) {
    return (ListItemAddCustomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_add_custom);
  }
}
