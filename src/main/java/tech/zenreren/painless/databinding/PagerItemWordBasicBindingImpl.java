/*
 * Builds the pager_item_word_basic binding. The constructor maps the inflated tree into an 11-slot
 * array, hands the slots to the parent fields, clears the tags of the bound views and schedules a
 * first rebind. The mDirtyFlags bit set is the shared state, and it is read and written only under
 * the instance lock. setVariable and invalidateAll set bits and request a rebind; executeBindings
 * swaps the set for zero and applies only what changed. The single input is mode, which sets the
 * visibility of three views.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.BlurredTextView;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class PagerItemWordBasicBindingImpl extends PagerItemWordBasicBinding  {

  /**
   * Slots 0 to 3 are not listed here; they hold the root, mboundView1, typeIcon and mboundView3,
   * whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sentence_view, 4);
    sViewsWithIds.put(R.id.sentence_type_tv, 5);
    sViewsWithIds.put(R.id.sentence_speak_bt, 6);
    sViewsWithIds.put(R.id.sentence_tv, 7);
    sViewsWithIds.put(R.id.sentence_translate_tv, 8);
    sViewsWithIds.put(R.id.translate_view, 9);
    sViewsWithIds.put(R.id.translation_rv, 10);
  }
  public final LinearLayout mboundView1;
  public final SleTextButton mboundView3;

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step means a setVariable arriving during this pass sets
    // fresh bits and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer mode = this.mode;
    boolean booleanMOn = false;
    boolean booleanMOn2 = false;
    int modeGetValue = 0;

    // 0x3 covers the mode bit and the invalidateAll bit. Example: mode = 1 gives booleanMOn false
    // and booleanMOn2 true; mode = null unboxes to 0 and gives true, false; mode = 2 makes both
    // false.
    if ((dirtyFlags & 0x3L) != 0) {
        modeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mode);

        booleanMOn = (modeGetValue) == (0);
        booleanMOn2 = (modeGetValue) == (1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // mode 0 shows the sentence views, mode 1 shows the type icon
        BindingViewKt.isVisibleGone(this.mboundView1, booleanMOn);
        BindingViewKt.isVisibleGone(this.mboundView3, booleanMOn);
        BindingViewKt.isVisibleGone(this.typeIcon, booleanMOn2);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mode
      flag 1 (0x2L): null
    flag mapping end*/

  public PagerItemWordBasicBindingImpl(View root, DataBindingComponent bindingComponent) {
    // 11 is the total slot count: indexes 0 to 10 across the tagged views and the ids in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private PagerItemWordBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (LinearLayout) bindings[0]
      , (AppCompatImageView) bindings[6]
      , (AppCompatImageView) bindings[2]
      , (BlurredTextView) bindings[8]
      , (AppCompatTextView) bindings[7]
      , (SleTextButton) bindings[5]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[9]
      , (RecyclerView) bindings[10]
      );
    this.translationContainer.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (SleTextButton) bindings[3];
    this.mboundView3.setTag(null);
    this.typeIcon.setTag(null);
    setRootTag(root);
    // The field already starts with every bit set, so hasPendingBindings is true even before this
    // call; this call also requests the first pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so earlier bits are replaced; 0x2 alone still passes
        // the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // 28 is the generated id of the mode variable
      if (28 == variableId) {
          // A value that is not an Integer throws ClassCastException here, before any flag is set.
          this.mode = (java.lang.Integer) variable;
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          notifyPropertyChanged(28);
          super.requestRebind();
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
