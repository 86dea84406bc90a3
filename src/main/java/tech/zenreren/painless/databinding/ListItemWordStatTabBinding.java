/*
 * Typed handle for the list_item_word_stat_tab layout. It exposes the shadow container and the
 * rank tag text view so callers can set them directly, and it has no bound variables. inflate and
 * bind pass the layout id and the default binding component to ViewDataBinding, which builds the
 * concrete subclass.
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

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public abstract class ListItemWordStatTabBinding extends ViewDataBinding {
  public final ShadowLayout shadowLayout;

  public final TextView tvRankTag;

  public ListItemWordStatTabBinding(DataBindingComponent _bindingComponent, View _root,
      ShadowLayout shadowLayout, TextView tvRankTag) {
    // Zero observed field slots: nothing in this layout is registered for change callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.shadowLayout = shadowLayout;
    this.tvRankTag = tvRankTag;
  }

  @NonNull
  public static ListItemWordStatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemWordStatTabBinding>inflateInternal(inflater, R.layout.list_item_word_stat_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWordStatTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container.
    return ViewDataBinding.<ListItemWordStatTabBinding>inflateInternal(inflater, R.layout.list_item_word_stat_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWordStatTabBinding bind(@NonNull View view) {
    return (ListItemWordStatTabBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_stat_tab);
  }
}
