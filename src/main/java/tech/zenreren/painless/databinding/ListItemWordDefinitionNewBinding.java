/*
 * Base binding type for the definition row that shows an index text beside a GradientTextView
 * holding the content. The static factories inflate list_item_word_definition_new, either under a
 * parent or on its own, or wrap a view already inflated from it. All of them use the default
 * component from DataBindingUtil and leave the choice of concrete binding to ViewDataBinding.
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
import tech.zenreren.painless.ui.widgets.GradientTextView;

public abstract class ListItemWordDefinitionNewBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView contentIndexTv;

  @NonNull
  public final AppCompatTextView contentTv;

  /**
   * Arguments come in this order: root, contentTv, component, then contentIndexTv, which differs
   * from the component-first siblings.
   */
  public ListItemWordDefinitionNewBinding(View _root, AppCompatTextView contentTv,
      DataBindingComponent _bindingComponent, GradientTextView contentIndexTv) {
    // 0 observable fields are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.contentIndexTv = contentIndexTv;
    this.contentTv = contentTv;
  }

  /**
   * attachToParent true adds the row to parent; false only borrows parent's layout params, and
   * parent may be null.
   */
  @NonNull
  public static ListItemWordDefinitionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionNewBinding>inflateInternal(inflater, R.layout.list_item_word_definition_new, parent, attachToParent, component);
  }

  /**
   * Same as passing no parent and false, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ListItemWordDefinitionNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionNewBinding>inflateInternal(inflater, R.layout.list_item_word_definition_new, null, false, component);
  }

  /**
   * Expects a view from this layout; a binding of another type makes the cast throw
   * ClassCastException.
   */
  public static ListItemWordDefinitionNewBinding bind(@NonNull View view) {
    return (ListItemWordDefinitionNewBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_definition_new);
  }
}
