/*
 * Gives typed references to the two views of the dialog_word_level layout: a close image and a
 * RecyclerView list. The static inflate overloads inflate the layout with the default
 * DataBindingComponent, and bind attaches to an already inflated root.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class DialogWordLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final RecyclerView wordLevelList;

  /**
   * The parameter order is root, close view, component, list, unlike the other bindings.
   * Subclasses must pass arguments in exactly this order. The 0 passed upward means no observable
   * fields are tracked.
   */
  public DialogWordLevelBinding(View root, AppCompatImageView closeBtn,
      DataBindingComponent component, RecyclerView wordLevelList) {
    super((Object) component, root, 0);
    this.closeBtn = closeBtn;
    this.wordLevelList = wordLevelList;
  }

  /**
   * parent may be null. attachToParent decides whether the root is added to parent or parent only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogWordLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogWordLevelBinding>inflateInternal(inflater, R.layout.dialog_word_level, parent, attachToParent, defaultComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() in the hierarchy.
   */
  @NonNull
  public static DialogWordLevelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<DialogWordLevelBinding>inflateInternal(inflater, R.layout.dialog_word_level, null, false, defaultComponent);
  }

  /**
   * The view must be the root of dialog_word_level, since the lookup uses that layout id before
   * casting.
   */
  public static DialogWordLevelBinding bind(@NonNull View view) {
    return (DialogWordLevelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_word_level);
  }
}
