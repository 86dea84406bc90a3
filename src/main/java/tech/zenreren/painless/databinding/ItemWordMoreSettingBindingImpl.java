/*
 * Implements the item_word_more_setting binding, whose only data-driven effect is the icon's
 * visibility. setHidden stores the flag, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets 0x2. executeBindings snapshots and clears the mask, negates the unboxed flag and passes the
 * result to isVisibleGone for the icon. Every other view is left to the caller.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.angcyo.tablayout.DslTabLayout;
import com.skydoves.powerspinner.PowerSpinnerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ItemWordMoreSettingBindingImpl extends ItemWordMoreSettingBinding {

  /**
   * Static table pairing view ids with slot numbers 2 to 6, filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.section_tv, 3);
    sViewsWithIds.put(R.id.switch_view, 4);
    sViewsWithIds.put(R.id.dsl_tab_view, 5);
    sViewsWithIds.put(R.id.spinner_view, 6);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final Boolean hidden = this.hidden;
    Boolean hiddenNot = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHiddenNot = false;

    // Worked values: a null hidden unboxes to false and gives true; TRUE gives false. So only an
    // explicit true changes what the icon receives.
    if ((dirtyFlags & 0x3L) != 0) {
            // read !hidden
            hiddenNot = !ViewDataBinding.safeUnbox(hidden);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!hidden)
            androidxDatabindingViewDataBindingSafeUnboxHiddenNot = ViewDataBinding.safeUnbox(hiddenNot);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs when either bit is set, for example mask 3 after invalidateAll followed by
        // setHidden.
        BindingViewKt.isVisibleGone(this.iconView, androidxDatabindingViewDataBindingSafeUnboxHiddenNot);
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setHidden((Boolean) variable);
    }
    else {
      // Other ids return false, so the caller knows the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHidden(@Nullable Boolean Hidden) {
    this.hidden = Hidden;
    synchronized(this) {
        // OR keeps a pending 0x2 bit: with the mask at 2, setHidden(true) makes it 3, and one pass
        // covers both.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public ItemWordMoreSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      DslTabLayout tabLayout, RelativeLayout itemView, AppCompatImageView iconView,
      AppCompatTextView sectionTv, PowerSpinnerView spinnerView, SwitchCompat switchView,
      AppCompatTextView titleTv) {
    super(bindingComponent, root, tabLayout, itemView, iconView, sectionTv, spinnerView, switchView,
        titleTv);
  }
}
