/*
 * Declares the binding for one word-action list item: a CardView root plus a WordActionBean
 * variable, wordAction. Instances come from inflating R.layout.list_item_action or from wrapping
 * an existing view, using the default DataBindingComponent. Subclasses observe the bean and fill
 * the card's color, icon and label from it on each rebind.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordActionBean;

public abstract class ListItemActionBinding extends ViewDataBinding {

  @NonNull
  public final CardView rootCard;

  /**
   * Holds the current item; it may be null, and then the subclass binds default values.
   */
  public WordActionBean mWordAction;

  public ListItemActionBinding(DataBindingComponent _bindingComponent, View _root,
      CardView rootCard) {
    // Reserves 1 observed local field, which is the slot the bean is registered in so its change
    // events reach onFieldChange.
    super((Object) _bindingComponent, _root, 1);
    this.rootCard = rootCard;
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemActionBinding>inflateInternal(inflater, R.layout.list_item_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemActionBinding>inflateInternal(inflater, R.layout.list_item_action, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemActionBinding bind(@NonNull View view) {
    return (ListItemActionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_action);
  }

  /**
   * Implementations replace the watched bean as well as store it, so only the latest bean's
   * changes trigger rebinds.
   */
  public abstract void setWordAction(@Nullable WordActionBean WordAction);
}
