/*
 * Implements the item_user_interaction binding. It finds the icon and title views and tracks
 * pending work in a two-bit mask. On executeBindings it copies the bean's icon resource into the
 * image and its title into the text. setVariable forwards its one accepted id to setSettingBean,
 * which stores the bean, sets bit 0x1 and requests a rebind. invalidateAll sets 0x2 instead.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.SettingNormalBean;
import tech.zenreren.painless.vdb.binding.BindingImageViewKt;

public class ItemUserInteractionBindingImpl extends ItemUserInteractionBinding {

  public long mDirtyFlags = -1;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  public ItemUserInteractionBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root LinearLayout, 1 the icon and 2 the title. This order differs from
    // the profile row, so the casts below must follow it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemUserInteractionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    this.itemSettingView.setTag(null);
    this.iconView = (AppCompatImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView = (AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views are filled before any bean is set.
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
    if (26 == variableId) {
      // Routing through setSettingBean keeps the dirty bit and the rebind request in one place.
      setSettingBean((SettingNormalBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSettingBean(@Nullable SettingNormalBean SettingBean) {
    this.settingBean = SettingBean;
    synchronized(this) {
        // A second call before the pass leaves the bit at 1, and the views show only the latest
        // bean.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a concurrent setSettingBean lands in the next
        // pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final SettingNormalBean settingBean = this.settingBean;
    int settingBeanIcon = 0;
    String settingBeanTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the icon stays 0 and the title null, so setImageRes receives 0 and
            // the text is cleared.
            if (settingBean != null) {
                // read settingBean.title
                settingBeanTitle = settingBean.getTitle();
                // read settingBean.icon
                settingBeanIcon = settingBean.getIcon();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingImageViewKt.setImageRes(this.iconView, settingBeanIcon);
        TextViewBindingAdapter.setText(this.titleView, settingBeanTitle);
    }
  }
}
