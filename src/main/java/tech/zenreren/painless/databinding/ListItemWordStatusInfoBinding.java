/*
 * Typed handle for the list_item_word_status_info layout, which shows the details of one WordDebug
 * record in six text views inside a SleConstraintLayout root. The record is supplied as the
 * wordDebug variable and kept in mWordDebug. The concrete subclass reads the record's word,
 * rating, difficulty, original difficulty, interval and last-reviewed strings and writes each to
 * its view. Instances come from inflate or bind, which resolve the layout with the default binding
 * component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordDebug;

public abstract class ListItemWordStatusInfoBinding extends ViewDataBinding {
  public final TextView difficultyView;

  public final TextView intervalView;

  public final TextView lastReviewedView;

  public final SleConstraintLayout llInfoRoot;

  public final TextView originalDifficultyView;

  public final TextView ratingView;

  public final TextView wordView;

  /**
   * Current record. A null value clears every text view on the next pass.
   */
  public WordDebug mWordDebug;

  public ListItemWordStatusInfoBinding(DataBindingComponent _bindingComponent, View _root,
      TextView difficultyView, TextView intervalView, TextView lastReviewedView,
      SleConstraintLayout llInfoRoot, TextView originalDifficultyView, TextView ratingView,
      TextView wordView) {
    // No observed slots: the WordDebug is not watched, so a change inside it shows only after the
    // variable is set again or the binding is invalidated.
    super((Object) _bindingComponent, _root, 0);
    this.difficultyView = difficultyView;
    this.intervalView = intervalView;
    this.lastReviewedView = lastReviewedView;
    this.llInfoRoot = llInfoRoot;
    this.originalDifficultyView = originalDifficultyView;
    this.ratingView = ratingView;
    this.wordView = wordView;
  }

  @NonNull
  public static ListItemWordStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ListItemWordStatusInfoBinding>inflateInternal(inflater, R.layout.list_item_word_status_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWordStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ListItemWordStatusInfoBinding>inflateInternal(inflater, R.layout.list_item_word_status_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWordStatusInfoBinding bind(@NonNull View view) {
    return (ListItemWordStatusInfoBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_status_info);
  }
}
