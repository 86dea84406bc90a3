/*
 * Exposes typed references to a text view, an image view, an edit text, a list, a relative layout
 * and an included word-item binding. It creates itself by inflating the layout with id 2131492895
 * or by binding a view already inflated from it. The concrete subclass locates the views and
 * drives rebinding.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SleRelativeLayout relativeLayout;

  @NonNull
  public final ListItemWordBinding wordItem;

  public ActivitySearchBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView, AppCompatImageView imageView, AppCompatEditText editText,
      RecyclerView recyclerView, SleRelativeLayout relativeLayout, ListItemWordBinding wordItem) {
    // One observed local field is reserved for change events from the included word-item binding.
    super(_bindingComponent, _root, 1);
    this.textView = textView;
    this.imageView = imageView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.wordItem = wordItem;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131492895, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot adds the inflated view to root only when root is non-null; the binding is
    // returned either way.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131492895, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The cast narrows the base binding type that the library call returns.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131492895);
  }
}
