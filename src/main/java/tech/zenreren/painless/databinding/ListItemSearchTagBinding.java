/*
 * Typed binding for the list_item_search_tag layout: an icon and a text view plus the bound search
 * tag bean. Unlike the other row bindings, it reserves one observed-object slot, so the subclass
 * can listen to the bean and refresh when the bean reports a change. Callers inflate or bind, then
 * call setSearchTag.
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

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.SearchTagBean;

public abstract class ListItemSearchTagBinding extends ViewDataBinding {

  public final AppCompatImageView tagIcon;

  public final AppCompatTextView tagText;

  /**
   * The bean last given to setSearchTag. It may be null, and the subclass reads it on each rebind.
   */
  public SearchTagBean mSearchTag;

  /**
   * The root comes first and the component last here, unlike the other bindings; the subclass
   * follows this order.
   */
  public ListItemSearchTagBinding(View _root, AppCompatImageView tagIcon, AppCompatTextView tagText,
      DataBindingComponent _bindingComponent) {
    // A field count of 1 creates observed slot 0, in which setSearchTag registers the bean.
    super((Object) _bindingComponent, _root, 1);
    this.tagIcon = tagIcon;
    this.tagText = tagText;
  }

  public abstract void setSearchTag(SearchTagBean searchTag);

  @NonNull
  public static ListItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the view is attached to root only when attachToRoot is true.
    return (ListItemSearchTagBinding)ViewDataBinding.<ListItemSearchTagBinding>inflateInternal(inflater, R.layout.list_item_search_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root for the caller to place.
    return (ListItemSearchTagBinding)ViewDataBinding.<ListItemSearchTagBinding>inflateInternal(inflater, R.layout.list_item_search_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSearchTagBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_item_search_tag.
    return (ListItemSearchTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_search_tag);
  }
}
