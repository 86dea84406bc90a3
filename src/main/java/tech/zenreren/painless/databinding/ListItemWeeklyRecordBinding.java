/*
 * Wraps the list_item_weekly_record row, giving typed access to its status ImageView and its
 * week-number TextView. Both inflate overloads and bind resolve that layout through
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type. The
 * constructor passes zero observed fields, and no variable setter is declared.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ListItemWeeklyRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView weekNumber;

  /**
   * The subclass supplies both views already found; the two fields are final and assigned only
   * here.
   */
  public ListItemWeeklyRecordBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView statusIcon, TextView weekNumber) {
    super((Object) _bindingComponent, _root, 0);
    this.statusIcon = statusIcon;
    this.weekNumber = weekNumber;
  }

  @NonNull
  public static ListItemWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root at once or left for the
    // caller, such as a list, to attach.
    return (ListItemWeeklyRecordBinding)inflateInternal(inflater, R.layout.list_item_weekly_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWeeklyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return (ListItemWeeklyRecordBinding)inflateInternal(inflater, R.layout.list_item_weekly_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWeeklyRecordBinding bind(@NonNull View view) {
    // Expects a view inflated from list_item_weekly_record, matching the layout id passed along
    // with it.
    return (ListItemWeeklyRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_weekly_record);
  }
}
