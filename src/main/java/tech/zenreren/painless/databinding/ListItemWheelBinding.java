/*
 * Wraps the list_item_wheel row, whose one bound view is the wheelText TextView. The inflate and
 * bind methods resolve that layout with the default DataBindingComponent, and the constructor
 * declares zero observed fields.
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

public abstract class ListItemWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView wheelText;

  /**
   * The TextView comes from the subclass; the field is final and set only here.
   */
  public ListItemWheelBinding(DataBindingComponent _bindingComponent, View _root,
      TextView wheelText) {
    super((Object) _bindingComponent, _root, 0);
    this.wheelText = wheelText;
  }

  @NonNull
  public static ListItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the row is only measured against root's layout params and is not
    // added to it.
    return (ListItemWheelBinding)inflateInternal(inflater, R.layout.list_item_wheel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return (ListItemWheelBinding)inflateInternal(inflater, R.layout.list_item_wheel, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWheelBinding bind(@NonNull View view) {
    // Works only on a view from list_item_wheel, whose layout id is passed for the lookup.
    return (ListItemWheelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_wheel);
  }
}
