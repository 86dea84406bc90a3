/*
 * Gives typed access to four views of one dialog layout: btnCancel, btnJoinPro, emojiTextView and
 * secondTextView. Callers get an instance in one of two ways: bind wraps a view that is already
 * inflated, and either inflate overload creates the view. All three pass the same layout id and
 * the default binding component to ViewDataBinding and cast its result to this type.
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
import androidx.emoji2.widget.EmojiTextView;

import com.freddy.silhouette.widget.button.SleTextButton;

public abstract class DialogNewWord100Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final SleTextButton btnJoinPro;

  @NonNull
  public final EmojiTextView emojiTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  public DialogNewWord100Binding(Object _bindingComponent, View _root,
      AppCompatTextView firstTextView, SleTextButton textButton, EmojiTextView emojiTextView,
      AppCompatTextView secondTextView) {
    // The last argument 0 reserves no local observable fields, because this layout watches no
    // observable data.
    super(_bindingComponent, _root, 0);
    this.btnCancel = firstTextView;
    this.btnJoinPro = textButton;
    this.emojiTextView = emojiTextView;
    this.secondTextView = secondTextView;
  }

  public static DialogNewWord100Binding bind(@NonNull View view) {
    return (DialogNewWord100Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131492931);
  }

  /**
   * Inflates with no parent and does not attach the view; the three-argument overload lets the
   * caller supply a parent for layout params.
   */
  @NonNull
  public static DialogNewWord100Binding inflate(@NonNull LayoutInflater inflater) {
    return (DialogNewWord100Binding)ViewDataBinding.inflateInternal(inflater, 2131492931, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the new view is
   * also added to it.
   */
  @NonNull
  public static DialogNewWord100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogNewWord100Binding)ViewDataBinding.inflateInternal(inflater, 2131492931, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
