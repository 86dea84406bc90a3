/*
 * Typed holder for a list item whose only bound view is a single text view. Two inflate overloads
 * build the item, and a bind method wraps a view that is already inflated. All three pass one
 * shared numeric id and the default binding component to the data binding library, which supplies
 * the concrete subclass.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemWordFrequencyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public ListItemWordFrequencyBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView) {
    // Zero observed fields, so no change callbacks ever reach this binding.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @NonNull
  public static ListItemWordFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent; the caller attaches the returned root.
    return ViewDataBinding.<ListItemWordFrequencyBinding>inflateInternal(inflater, 2131492974, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWordFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemWordFrequencyBinding>inflateInternal(inflater, 2131492974, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWordFrequencyBinding bind(@NonNull View view) {
    // Uses the same id as both inflate calls so the view is checked against the same layout.
    return (ListItemWordFrequencyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492974);
  }
}
