/*
 * Holds typed references to an image view and a list view. It is created by inflating the layout
 * with id 2131492922 or by binding a view already inflated from it, and it has no included
 * binding.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogWordRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogWordRecordBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, RecyclerView recyclerView) {
    // The count 0 reserves no observed local fields, since nothing in this layout is watched for
    // changes.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogWordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is left unattached.
    return ViewDataBinding.<DialogWordRecordBinding>inflateInternal(inflater, 2131492922, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWordRecordBinding>inflateInternal(inflater, 2131492922, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWordRecordBinding bind(@NonNull View view) {
    // The cast narrows the base binding type returned by the library call.
    return (DialogWordRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131492922);
  }
}
