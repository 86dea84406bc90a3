/*
 * Resolves the dialog_word_chart views into a slot array once, passes the needed slots to the
 * abstract parent's fields, and keeps a single dirty bit. The layout has no variables and no
 * observable fields, so a binding pass only clears that bit. invalidateAll, hasPendingBindings and
 * executeBindings all read or write mDirtyFlags under the instance lock.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.RetrievabilityChartView;
import tech.zenreren.painless.ui.widgets.seekbar.NiftySlider;

public class DialogWordChartBindingImpl extends DialogWordChartBinding {

  /**
   * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 is the root.
   * Ids such as word_line_circle or familiar_tv get a slot, but the constructor passes no field
   * for them.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_btn, 1);
    sViewsWithIds.put(R.id.word_line_circle, 2);
    sViewsWithIds.put(R.id.word_line_text, 3);
    sViewsWithIds.put(R.id.ebbinghaus_line_circle, 4);
    sViewsWithIds.put(R.id.chart_view, 5);
    sViewsWithIds.put(R.id.learned_count_btn, 6);
    sViewsWithIds.put(R.id.review_time_btn, 7);
    sViewsWithIds.put(R.id.stability_tv, 8);
    sViewsWithIds.put(R.id.familiar_tv, 9);
    sViewsWithIds.put(R.id.unfamiliar_tv, 10);
    sViewsWithIds.put(R.id.quality_slider, 11);
    sViewsWithIds.put(R.id.del_record_layout, 12);
    sViewsWithIds.put(R.id.del_time_tv, 13);
    sViewsWithIds.put(R.id.record_content_tv, 14);
    sViewsWithIds.put(R.id.records_rv, 15);
  }

  public DialogWordChartBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 16 is the array size: the root in slot 0 plus the 15 mapped ids. No included layouts, so the
    // includes argument is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  /**
   * Casts each slot to its parent field's type. For example, slot 5, mapped from chart_view,
   * becomes chartView, and slot 15 becomes recordsRv.
   */
  private DialogWordChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RetrievabilityChartView) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[12]
        , (TextView) bindings[13]
        , (SleTextButton) bindings[6]
        , (NiftySlider) bindings[11]
        , (RecyclerView) bindings[15]
        , (SleTextButton) bindings[7]
        , (TextView) bindings[8]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs after the root's own tag has been cleared and stores this binding on the root, so a
    // later lookup from the same view finds this instance.
    setRootTag(root);
    // Sets the only dirty bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Locked because the flag is written from invalidateAll and executeBindings, and read from
    // hasPendingBindings.
    synchronized(this) {
        // 0x1 is the only flag in the mapping below, so this replaces the all-ones start value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit means a pass has been requested but not yet run.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field exists, so no change can request a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // Clearing the bits is the whole pass, since no expressions are bound to views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * After super() returns, this initializer sets every bit, then the constructor's invalidateAll
   * narrows it to 0x1. So hasPendingBindings is true from construction until executeBindings runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
