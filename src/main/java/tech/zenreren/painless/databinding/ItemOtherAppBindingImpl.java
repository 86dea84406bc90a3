/*
 * Implements the item binding. The constructor maps the layout's tagged views and schedules a full
 * rebind. setVariable stores a setting and marks it dirty, and executeBindings later takes the
 * dirty bits under a lock and copies the icon, title and description into the views.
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

import tech.zenreren.painless.data.remote.model.SettingNormalBean;
import tech.zenreren.painless.vdb.binding.BindingImageViewKt;

public class ItemOtherAppBindingImpl extends ItemOtherAppBinding {

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView descView;

  // bit 0: bound setting changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public ItemOtherAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings collects the layout's 4 tagged views by index: 0 container, 1 icon, 2 title, 3
    // description.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ItemOtherAppBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    this.descView = (AppCompatTextView) bindings[3];
    this.descView.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the views show empty values even before any setting is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bit is replaced by the full-rebind bit,
        // which executeBindings handles the same way.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id changes nothing and returns false.
    if (2 == variableId) {
      this.mSetting = (SettingNormalBean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(2);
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

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setVariable that arrives during
      // binding leaves a fresh bit for its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mSettingTitle = null;
    String mSettingDesc = null;
    int mSettingIcon = 0;
    SettingNormalBean setting = mSetting;

    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
    // refresh. With a null setting, the icon gets 0 and both texts get null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (setting != null) {
        // read setting.icon
        mSettingIcon = setting.getIcon();
        mSettingDesc = setting.getDesc();
        mSettingTitle = setting.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingImageViewKt.loadImg(this.icon, mSettingIcon, null, 0, false);
      TextViewBindingAdapter.setText(this.titleView, mSettingTitle);
      TextViewBindingAdapter.setText(this.descView, mSettingDesc);
    }
  }
}
