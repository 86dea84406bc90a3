/*
 * Typed binding for the list_item_rank_tag layout, exposing its single text view and no variables.
 * Static factories inflate the layout or bind an existing view from it and return this type, and
 * callers set the text through the field.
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

import tech.zenreren.painless.R;

public abstract class ListItemRankTagBinding extends ViewDataBinding {

  /**
   * The tag text view, fixed at construction.
   */
  public final TextView tagText;

  public ListItemRankTagBinding(DataBindingComponent _bindingComponent, View _root, TextView tagText) {
    // A field count of 0 means no objects are observed for this row.
    super((Object) _bindingComponent, _root, 0);
    this.tagText = tagText;
  }

  @NonNull
  public static ListItemRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and the view joins it only if attachToRoot is true.
    return (ListItemRankTagBinding)ViewDataBinding.<ListItemRankTagBinding>inflateInternal(inflater, R.layout.list_item_rank_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRankTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached.
    return (ListItemRankTagBinding)ViewDataBinding.<ListItemRankTagBinding>inflateInternal(inflater, R.layout.list_item_rank_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRankTagBinding bind(@NonNull View view) {
    // The view passed in must be inflated from list_item_rank_tag.
    return (ListItemRankTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_rank_tag);
  }
}
