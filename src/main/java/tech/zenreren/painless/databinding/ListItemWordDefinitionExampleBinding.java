/*
 * Base binding type for the example-sentence row: it exposes the sentenceSpeakBt image view and
 * the sentenceTv and sentenceTranslateTv text views as public final fields. Its static factories either
 * inflate list_item_word_definition_example or wrap a view already inflated from it. In every case
 * the default component from DataBindingUtil is passed, and ViewDataBinding picks the concrete
 * binding for that layout id.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemWordDefinitionExampleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView sentenceSpeakBt;

  @NonNull
  public final AppCompatTextView sentenceTranslateTv;

  @NonNull
  public final AppCompatTextView sentenceTv;

  public ListItemWordDefinitionExampleBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView sentenceSpeakBt, AppCompatTextView sentenceTranslateTv,
      AppCompatTextView sentenceTv) {
    // The final 0 tells ViewDataBinding that this layout tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.sentenceSpeakBt = sentenceSpeakBt;
    this.sentenceTranslateTv = sentenceTranslateTv;
    this.sentenceTv = sentenceTv;
  }

  /**
   * With attachToParent true the row is added to parent; with false, parent only supplies layout
   * params and may be null.
   */
  @NonNull
  public static ListItemWordDefinitionExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionExampleBinding>inflateInternal(inflater, R.layout.list_item_word_definition_example, parent, attachToParent, component);
  }

  /**
   * Same as passing a null parent and false, so the root view gets no layout params from a parent.
   */
  @NonNull
  public static ListItemWordDefinitionExampleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordDefinitionExampleBinding>inflateInternal(inflater, R.layout.list_item_word_definition_example, null, false, component);
  }

  /**
   * Only for a view inflated from this layout; the cast throws ClassCastException if another
   * binding type comes back.
   */
  public static ListItemWordDefinitionExampleBinding bind(@NonNull View view) {
    return (ListItemWordDefinitionExampleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_definition_example);
  }
}
