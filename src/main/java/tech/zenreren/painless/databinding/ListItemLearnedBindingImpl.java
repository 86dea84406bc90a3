/*
 * Concrete binding for the learned list item. It locates its five views once, exposes them through
 * the parent's final fields, and tracks pending work with a single dirty flag. Construction maps
 * the views, clears the card's tag, tags the root and calls invalidateAll, which schedules a
 * rebind. executeBindings then only clears the flag, because this layout declares no variables and
 * no observed fields.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alipay.sdk.R;

import tech.zenreren.painless.ui.widgets.CustomTextView;

public class ListItemLearnedBindingImpl extends ListItemLearnedBinding {
  /**
   * Maps view ids to slots in the bindings array, and the slot decides which field a view fills:
   * slot 1 becomes titleView, 2 countText, 3 primaryText and 4 secondaryText. Slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131296610, 2);
    sViewsWithIds.put(2131296486, 3);
    sViewsWithIds.put(2131296591, 4);
  }

  /**
   * Starts at -1 with all bits set. invalidateAll narrows it to 1, executeBindings clears it to 0,
   * and from then on hasPendingBindings reports false.
   */
  public long mDirtyFlags = -1L;

  public ListItemLearnedBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: the root plus the four ids registered above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ListItemLearnedBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view
        , (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]
        , (CardView) bindings[0], (AppCompatTextView) bindings[2], (CustomTextView) bindings[1]
        );
    // Slot 0, the root, is the card container; its tag is cleared before the root tag is set.
    this.cardContainer.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because there are no variables to
        // hold.
        return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
