/*
 * Declares the typed holder for a list-item view tree with three plain text views, a card
 * container and a custom text view, plus three static ways to obtain it. The two inflate overloads
 * build new views, and bind wraps a view that already exists. Each path calls the data binding
 * library with the default binding component and the same numeric id, and the library returns the
 * concrete subclass that fills the final fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.ui.widgets.CustomTextView;

public abstract class ListItemLearnedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final CustomTextView titleView;

  public ListItemLearnedBinding(Object _bindingComponent, View _root,
      AppCompatTextView primaryText, AppCompatTextView secondaryText, CardView cardContainer,
      AppCompatTextView countText, CustomTextView titleView) {
    // The trailing 0 is the count of observed local fields, so the binding watches nothing for
    // changes.
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.cardContainer = cardContainer;
    this.countText = countText;
    this.titleView = titleView;
  }

  @NonNull
  public static ListItemLearnedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the new root stays detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ListItemLearnedBinding>inflateInternal(inflater, 2131492969, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemLearnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated views use its layout parameters; attachToRoot decides
    // whether they are also added to it.
    return ViewDataBinding.<ListItemLearnedBinding>inflateInternal(inflater, 2131492969, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemLearnedBinding bind(@NonNull View view) {
    // The same id as the inflate calls must be kept here, or bind would check the view against a
    // different layout.
    return (ListItemLearnedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492969);
  }
}
