/*
 * Wraps the list_item_unfamiliar_word row: a root RelativeLayout with a word text view and a
 * translation text view, plus a slot for the LearnedWordAndQuality it shows. The static inflate
 * and bind methods resolve the layout through ViewDataBinding with the default component. The
 * subclass must implement setLearnedWord to store the value and schedule the text updates.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality;

public abstract class ListItemUnfamiliarWordBinding extends ViewDataBinding {
  /**
   * Holds the value last given to setLearnedWord, which may be null; the subclass reads it when it
   * rebinds.
   */
  public LearnedWordAndQuality mLearnedWord;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView translationTv;

  @NonNull
  public final AppCompatTextView wordText;

  /**
   * Argument order matters because translationText and wordText share a type, so swapping them
   * would compile and fill the wrong fields.
   */
  public ListItemUnfamiliarWordBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, AppCompatTextView translationText,
      AppCompatTextView wordText) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.translationTv = translationText;
    this.wordText = wordText;
  }

  /**
   * Passing null is allowed; the subclass then writes null into both bound text views instead of
   * leaving the old word showing.
   */
  public abstract void setLearnedWord(@Nullable LearnedWordAndQuality learnedWord);

  @Nullable
  public LearnedWordAndQuality getLearnedWord() {
    return mLearnedWord;
  }

  @NonNull
  public static ListItemUnfamiliarWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ListItemUnfamiliarWordBinding)inflateInternal(inflater, R.layout.list_item_unfamiliar_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemUnfamiliarWordBinding inflate(@NonNull LayoutInflater inflater) {
    return (ListItemUnfamiliarWordBinding)inflateInternal(inflater, R.layout.list_item_unfamiliar_word, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemUnfamiliarWordBinding bind(@NonNull View view) {
    // Only a view inflated from list_item_unfamiliar_word can be bound here, because the layout id
    // is passed with it.
    return (ListItemUnfamiliarWordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_unfamiliar_word);
  }
}
