/*
 * Implements the item_word_setting binding, where the hidden flag controls only the trailing end
 * icon. setHidden stores the flag, ORs in dirty bit 0x1 and requests a rebind; invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock. When either bit is set, it
 * negates the unboxed flag and hands the result to isVisibleGone for endIconView.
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
import androidx.emoji2.widget.EmojiTextView;

import com.skydoves.powerspinner.PowerSpinnerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ItemWordSettingBindingImpl extends ItemWordSettingBinding {

  /**
   * Static id-to-slot table with entries 2 to 8, filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.icon_iv, 2);
    sViewsWithIds.put(R.id.emoji_view, 3);
    sViewsWithIds.put(R.id.title_tv, 4);
    sViewsWithIds.put(R.id.section_tv, 5);
    sViewsWithIds.put(R.id.switch_view, 6);
    sViewsWithIds.put(R.id.status_tv, 7);
    sViewsWithIds.put(R.id.spinner_view, 8);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together, so a setHidden that races with the pass sets a fresh bit
    // and requests another pass instead of being cleared unseen.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final Boolean hidden = this.hidden;
    Boolean hiddenNot = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHiddenNot = false;

    if ((dirtyFlags & 0x3L) != 0) {
            // read !hidden
            hiddenNot = !ViewDataBinding.safeUnbox(hidden);
            // read androidx.databinding.ViewDataBinding.safeUnbox(!hidden)
            androidxDatabindingViewDataBindingSafeUnboxHiddenNot = ViewDataBinding.safeUnbox(hiddenNot);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Only endIconView is touched. The start iconView, switch, spinner and text views keep
        // whatever the caller set.
        BindingViewKt.isVisibleGone(this.proIv, androidxDatabindingViewDataBindingSafeUnboxHiddenNot);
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
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHidden(@Nullable Boolean Hidden) {
    this.hidden = Hidden;
    synchronized(this) {
        // With an invalidateAll pending, the mask goes from 2 to 3. Both bits fall inside the 0x3
        // test, so one pass handles them.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public ItemWordSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      EmojiTextView emojiView, AppCompatImageView iconView, RelativeLayout rootLayout,
      AppCompatImageView endIconView, AppCompatTextView titleView, PowerSpinnerView spinnerView,
      AppCompatTextView statusView, SwitchCompat switchView, AppCompatTextView sectionView) {
    super(bindingComponent, root, emojiView, iconView, rootLayout, endIconView, titleView, spinnerView,
        statusView, switchView, sectionView);
  }
}
