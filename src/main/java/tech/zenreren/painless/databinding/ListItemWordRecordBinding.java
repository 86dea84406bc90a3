/*
 * Base binding type for one learned-record row: it exposes the interaction and rating text views
 * and keeps the LearnedRecord the row shows. The static factories inflate list_item_word_record,
 * under a parent or not, or wrap a view of that layout, using the default component from
 * DataBindingUtil. Filling the texts from the record is done by the concrete binding.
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

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.local.table.LearnedRecord;

public abstract class ListItemWordRecordBinding extends ViewDataBinding {
  /**
   * Null until a record is set; the concrete binding reads it at the start of each pass.
   */
  public LearnedRecord mLearnedRecord;

  @NonNull
  public final TextView interactionTv;

  @NonNull
  public final TextView ratingTv;

  public ListItemWordRecordBinding(DataBindingComponent _bindingComponent, View _root,
      TextView interactionTv, TextView ratingTv) {
    // 0 means the record is not observed for field changes; only setting it again refreshes the
    // row.
    super(_bindingComponent, _root, 0);
    this.interactionTv = interactionTv;
    this.ratingTv = ratingTv;
  }

  /**
   * attachToParent true adds the row to parent; false uses parent only for layout params.
   */
  @NonNull
  public static ListItemWordRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordRecordBinding>inflateInternal(inflater, R.layout.list_item_word_record, parent, attachToParent, component);
  }

  /**
   * Same as a null parent and false, so no parent layout params are applied.
   */
  @NonNull
  public static ListItemWordRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ListItemWordRecordBinding>inflateInternal(inflater, R.layout.list_item_word_record, null, false, component);
  }

  /**
   * Expects a view from this layout; a binding of another type makes the cast throw
   * ClassCastException.
   */
  public static ListItemWordRecordBinding bind(@NonNull View view) {
    return (ListItemWordRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word_record);
  }
}
