/*
 * Typed handle for the list_item_word_stat_mini layout, which declares no bound variables and
 * exposes no views as fields. inflate and bind both resolve the layout through ViewDataBinding
 * with the default binding component. The concrete subclass does nothing on a binding pass except
 * clear its dirty flags.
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

public abstract class ListItemWordStatMiniBinding extends ViewDataBinding {
  /**
   * The caller decides how many observed field slots to reserve.
   */
  public ListItemWordStatMiniBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemWordStatMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemWordStatMiniBinding>inflateInternal(inflater, R.layout.list_item_word_stat_mini, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWordStatMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemWordStatMiniBinding>inflateInternal(inflater, R.layout.list_item_word_stat_mini, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWordStatMiniBinding bind(@NonNull View view) {
    // Returns the binding for a view of this layout; the cast assumes the view came from
    // list_item_word_stat_mini.
    return (ListItemWordStatMiniBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_stat_mini);
  }
}
