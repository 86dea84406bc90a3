/*
 * Holds typed references to one image view and three list views. It is created by inflating
 * R.layout.fragment_word_stat or by binding a view already inflated from that layout; nothing in
 * it is observed, so the subclass only maps views and handles rebinding.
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
import tech.zenreren.painless.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentWordStatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  public FragmentWordStatBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, RecyclerView firstRecyclerView,
      RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView) {
    // Zero local fields: no included binding or observable value reports changes here.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
  }

  @NonNull
  public static FragmentWordStatBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root gets no layout params from a container.
    return ViewDataBinding.<FragmentWordStatBinding>inflateInternal(inflater, R.layout.fragment_word_stat, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWordStatBinding>inflateInternal(inflater, R.layout.fragment_word_stat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWordStatBinding bind(@NonNull View view) {
    // Reads the binding for an existing view; the cast narrows the library's base return type.
    return (FragmentWordStatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_word_stat);
  }
}
