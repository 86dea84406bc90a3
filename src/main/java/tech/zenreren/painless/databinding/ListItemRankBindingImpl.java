/*
 * Concrete binding for the rank row. A static table pairs each view id in the layout with a slot
 * index from 1 to 8, and the eight views are passed to the parent constructor. With no variables,
 * its single dirty bit only records that a full pass is pending.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.lihang.ShadowLayout;

import tech.zenreren.painless.R;

public class ListItemRankBindingImpl extends ListItemRankBinding {

  /**
   * Each layout view id maps to a slot from 1 through 8; no id takes slot 0.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rank_iv, 1);
    sViewsWithIds.put(R.id.rank_tv, 2);
    sViewsWithIds.put(R.id.avatar_rl, 3);
    sViewsWithIds.put(R.id.default_iv, 4);
    sViewsWithIds.put(R.id.avatar_iv, 5);
    sViewsWithIds.put(R.id.crown_iv, 6);
    sViewsWithIds.put(R.id.name_tv, 7);
    sViewsWithIds.put(R.id.energy_tv, 8);
  }

  public long mDirtyFlags;

  public ListItemRankBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView avatarIv,
      ImageView crownIv, AppCompatImageView defaultIv, TextView energyTv, ShadowLayout avatarLayout,
      TextView nameText, ImageView rankIv, TextView rankTv) {
    // Views are handed on in the parent's parameter order, not in the table's slot order.
    super(bindingComponent, root, avatarIv, crownIv, defaultIv, energyTv, avatarLayout, nameText, rankIv,
        rankTv);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a requested full pass.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is written to the eight views here; clearing the bit only ends the pending state.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
