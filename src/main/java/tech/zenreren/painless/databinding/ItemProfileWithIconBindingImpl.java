/*
 * Implements the item_profile_with_icon binding. It pulls the title and icon views out of the
 * inflated tree and records changed inputs in a bit mask. On executeBindings it writes the
 * ProfileItem key into the title and loads the avatar into the icon. setVariable and invalidateAll
 * set bits and request a rebind. executeBindings reads and clears the mask under the same lock,
 * then updates the views outside it.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.ProfileItem;
import tech.zenreren.painless.vdb.binding.BindingImageViewKt;

public class ItemProfileWithIconBindingImpl extends ItemProfileWithIconBinding {

  /**
   * Bit 0x1 means the item changed and 0x2 means everything must be redone. The constructor's
   * invalidateAll replaces the starting -1 with 2.
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  public ItemProfileWithIconBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Requests three slots: index 0 is the root layout, 1 the title and 2 the icon, matching the
    // casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemProfileWithIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.titleView = (AppCompatTextView) bindings[1];
    this.titleView.setTag(null);
    this.iconView = (AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the views even if no item is ever set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    if (22 == variableId) {
      this.item = (ProfileItem) variable;
      synchronized(this) {
          // OR keeps a pending invalidateAll bit: with the mask at 2, setting the item makes it 3.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
    }
    else {
      // Any other id returns false, so the caller can tell this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen together, so a change made during the view update sets a fresh
        // bit and schedules another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final ProfileItem item = this.item;
    String itemKey = null;
    String itemAvatar = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the key and avatar null, so the title is cleared and loadImg
            // receives a null source.
            if (item != null) {
                // read item.key
                itemKey = item.getKey();
                // read item.avatar
                itemAvatar = item.getAvatar();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, itemKey);
        BindingImageViewKt.loadImg(this.iconView, itemAvatar, null, 0, true);
    }
  }
}
