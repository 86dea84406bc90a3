/*
 * Typed binding for the list_item_similar layout, exposing a primary and a secondary text view and
 * no variables. Static factories inflate a fresh row or bind an already inflated view through the
 * default component and cast the result to this type. Callers then set both texts directly on the
 * fields.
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

import tech.zenreren.painless.R;

public abstract class ListItemSimilarBinding extends ViewDataBinding {

  /**
   * The primary text view, set once in the constructor.
   */
  public final AppCompatTextView translateTv;

  /**
   * The secondary text view, also fixed at construction.
   */
  public final AppCompatTextView wordTv;

  public ListItemSimilarBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    // A field count of 0 means nothing is observed, so only direct writes to the fields change the
    // texts.
    super((Object) _bindingComponent, _root, 0);
    this.translateTv = primaryText;
    this.wordTv = secondaryText;
  }

  @NonNull
  public static ListItemSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is attached only when attachToRoot is true.
    return (ListItemSimilarBinding)ViewDataBinding.<ListItemSimilarBinding>inflateInternal(inflater, R.layout.list_item_similar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is left unattached.
    return (ListItemSimilarBinding)ViewDataBinding.<ListItemSimilarBinding>inflateInternal(inflater, R.layout.list_item_similar, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSimilarBinding bind(@NonNull View view) {
    // The view must be inflated from list_item_similar to bind to this type.
    return (ListItemSimilarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_similar);
  }
}
