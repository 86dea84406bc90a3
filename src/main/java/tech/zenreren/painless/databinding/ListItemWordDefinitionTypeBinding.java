/*
 * Base binding type for the part-of-speech row, whose only bound view is the SleTextButton typeTv.
 * The static factories inflate list_item_word_definition_type, with or without a parent, or wrap
 * an existing view of that layout, always with the default component from DataBindingUtil.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class ListItemWordDefinitionTypeBinding extends ViewDataBinding {
  @NonNull
  public final SleTextButton typeTv;

  public ListItemWordDefinitionTypeBinding(DataBindingComponent _bindingComponent, View _root,
      SleTextButton typeTv) {
    // 0 tells the base class that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.typeTv = typeTv;
  }

  /**
   * attachToParent true adds the row to parent; false lets parent supply only layout params.
   */
  @NonNull
  public static ListItemWordDefinitionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionTypeBinding>inflateInternal(inflater, R.layout.list_item_word_definition_type, parent, attachToParent, component);
  }

  /**
   * Uses a null parent and no attaching, so the button row gets no parent layout params.
   */
  @NonNull
  public static ListItemWordDefinitionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionTypeBinding>inflateInternal(inflater, R.layout.list_item_word_definition_type, null, false, component);
  }

  /**
   * The view must come from this layout; a binding of another type makes the cast throw.
   */
  public static ListItemWordDefinitionTypeBinding bind(@NonNull View view) {
    return (ListItemWordDefinitionTypeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_definition_type);
  }
}
