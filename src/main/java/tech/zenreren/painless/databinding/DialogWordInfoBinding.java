/*
 * Gives typed access to one dialog layout whose only field is the nested binding for an included
 * word item. bind and both inflate overloads pass one layout id and the default component to
 * ViewDataBinding and cast the result to this type.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWordInfoBinding extends ViewDataBinding {
  @NonNull
  public final ListItemWordBinding listItemWord;

  public DialogWordInfoBinding(Object _bindingComponent, View _root,
      ListItemWordBinding listItemWord) {
    // Reserves one local observable field slot, where the other dialog bindings here reserve none.
    super(_bindingComponent, _root, 1);
    this.listItemWord = listItemWord;
  }

  public static DialogWordInfoBinding bind(@NonNull View view) {
    return (DialogWordInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492935);
  }

  @NonNull
  public static DialogWordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogWordInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131492935, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogWordInfoBinding)ViewDataBinding.inflateInternal(inflater, 2131492935, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
