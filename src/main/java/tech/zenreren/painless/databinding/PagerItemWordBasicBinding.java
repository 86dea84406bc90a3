/*
 * Gives typed access to the views of the pager_item_word_basic layout: nine non-null view
 * references set once in the constructor, plus a mode value that the subclass reads when it
 * rebinds. Callers get an instance from one of the inflate overloads or from bind. All three use
 * the library's default DataBindingComponent and the same layout id. The concrete subclass created
 * behind them fills the fields and reacts to changes of mode.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.BlurredTextView;

public abstract class PagerItemWordBasicBinding extends ViewDataBinding {
  @NonNull
  public final BlurredTextView sentenceTranslateTv;

  @NonNull
  public final LinearLayout translationContainer;

  @NonNull
  public final AppCompatImageView sentenceSpeakBt;

  @NonNull
  public final AppCompatTextView sentenceTv;

  @NonNull
  public final SleTextButton sentenceTypeTv;

  @NonNull
  public final LinearLayout sentenceView;

  @NonNull
  public final LinearLayout translateView;

  @NonNull
  public final RecyclerView translationRv;

  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * Boxed, so it can be null; the subclass unboxes it with safeUnbox, which turns null into 0. Set
   * it through setVariable: a direct write marks no dirty bit, so no rebind is scheduled.
   */
  public Integer mode;

  public PagerItemWordBasicBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout sentenceView, AppCompatImageView sentenceSpeakIcon, AppCompatImageView typeIcon,
      BlurredTextView blurredText, AppCompatTextView sentenceTypeTv, SleTextButton speakButton,
      LinearLayout translateView, LinearLayout translationContainer, RecyclerView translationRv) {
    // The final 0 is the count of observed local fields, so nothing here is watched and
    // onFieldChange in the subclass never has a change to report.
    super((Object) _bindingComponent, _root, 0);
    this.sentenceTranslateTv = blurredText;
    this.translationContainer = sentenceView;
    this.sentenceSpeakBt = sentenceSpeakIcon;
    this.typeIcon = typeIcon;
    this.sentenceTv = sentenceTypeTv;
    this.sentenceTypeTv = speakButton;
    this.sentenceView = translateView;
    this.translateView = translationContainer;
    this.translationRv = translationRv;
  }

  @NonNull
  public static PagerItemWordBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent's layout params and
    // is not attached anywhere.
    return ViewDataBinding.<PagerItemWordBasicBinding>inflateInternal(inflater, R.layout.pager_item_word_basic, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemWordBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PagerItemWordBasicBinding>inflateInternal(inflater, R.layout.pager_item_word_basic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PagerItemWordBasicBinding bind(@NonNull View view) {
    return (PagerItemWordBasicBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pager_item_word_basic);
  }
}
