/*
 * Base binding type for the compact definition row, holding a GradientTextView for the level and a
 * text view for the definition. The static factories inflate list_item_word_definition_mini, with
 * or without a parent, or wrap an existing view from that layout. All three go through
 * ViewDataBinding with the default component from DataBindingUtil.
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

public abstract class ListItemWordDefinitionMiniBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView contentLevel;

  @NonNull
  public final AppCompatTextView definitionTv;

  /**
   * The parameter order differs from the sibling bindings: root, then definitionTv, then the
   * component, then contentLevelTv, and callers must match it.
   */
  public ListItemWordDefinitionMiniBinding(View _root, AppCompatTextView definitionTv,
      DataBindingComponent _bindingComponent, GradientTextView contentLevelTv) {
    // The count of 0 means no observable fields are tracked for this row.
    super(_bindingComponent, _root, 0);
    this.contentLevel = contentLevelTv;
    this.definitionTv = definitionTv;
  }

  /**
   * attachToParent true adds the row to parent at once; false leaves attaching to the caller, such
   * as a list adapter.
   */
  @NonNull
  public static ListItemWordDefinitionMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionMiniBinding>inflateInternal(inflater, R.layout.list_item_word_definition_mini, parent, attachToParent, component);
  }

  /**
   * Equivalent to a null parent and false, so the row carries no parent-derived layout params.
   */
  @NonNull
  public static ListItemWordDefinitionMiniBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionMiniBinding>inflateInternal(inflater, R.layout.list_item_word_definition_mini, null, false, component);
  }

  /**
   * The view must come from this layout; a binding of any other type makes the cast throw.
   */
  public static ListItemWordDefinitionMiniBinding bind(@NonNull View view) {
    return (ListItemWordDefinitionMiniBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_definition_mini);
  }
}
