/*
 * Typed binding for the list_item_rank_empty layout, which exposes no child views and no
 * variables, only its root. Its static factories inflate or bind that layout with the default
 * component and cast the result to this type.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemRankEmptyBinding extends ViewDataBinding {

  /**
   * The local field count is forwarded as given; the runtime sizes its observed-object table from
   * it.
   */
  public ListItemRankEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the view to root only when attachToRoot is true.
    return (ListItemRankEmptyBinding)ViewDataBinding.<ListItemRankEmptyBinding>inflateInternal(inflater, R.layout.list_item_rank_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRankEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the caller places the returned root in a container.
    return (ListItemRankEmptyBinding)ViewDataBinding.<ListItemRankEmptyBinding>inflateInternal(inflater, R.layout.list_item_rank_empty, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemRankEmptyBinding bind(@NonNull View view) {
    // Matches the view against list_item_rank_empty through the default component.
    return (ListItemRankEmptyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_rank_empty);
  }
}
