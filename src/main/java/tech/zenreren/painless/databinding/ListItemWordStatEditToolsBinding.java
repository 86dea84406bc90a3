/*
 * Declares the typed handle for the list_item_word_stat_edit_tools layout, a card with an icon
 * plus one bound WordActionBean variable. Callers get an instance through inflate or bind. Both
 * pass the layout id and the default binding component to ViewDataBinding, which builds the
 * concrete subclass. setWordAction then supplies the item data that the subclass writes into the
 * views.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordActionBean;

public abstract class ListItemWordStatEditToolsBinding extends ViewDataBinding {
  public final CardView cardView;

  public final AppCompatImageView iconView;

  /**
   * Last value passed to setWordAction. It is read on the next binding pass and may be null.
   */
  public WordActionBean mWordAction;

  public ListItemWordStatEditToolsBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatImageView iconView) {
    // One local field slot is reserved so the concrete class can observe the WordActionBean at
    // slot 0.
    super((Object) _bindingComponent, _root, 1);
    this.cardView = cardView;
    this.iconView = iconView;
  }

  public abstract void setWordAction(WordActionBean wordAction);

  @NonNull
  public static ListItemWordStatEditToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemWordStatEditToolsBinding>inflateInternal(inflater, R.layout.list_item_word_stat_edit_tools, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWordStatEditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so no parent
    // LayoutParams are applied to the root.
    return ViewDataBinding.<ListItemWordStatEditToolsBinding>inflateInternal(inflater, R.layout.list_item_word_stat_edit_tools, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWordStatEditToolsBinding bind(@NonNull View view) {
    return (ListItemWordStatEditToolsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_stat_edit_tools);
  }
}
