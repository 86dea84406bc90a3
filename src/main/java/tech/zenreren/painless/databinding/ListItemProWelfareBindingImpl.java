/*
 * Concrete binding for the pro welfare row. It caches the two text views and the image view found
 * in the inflated layout and copies the bean's title, content and icon into them. setWelfare
 * stores the bean, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the lock, then reads the bean and writes all three views. The constructor sets
 * the full-refresh bit so that the first pass always runs.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ListItemProWelfareBindingImpl extends ListItemProWelfareBinding {

  // views
  public final AppCompatTextView mboundView1;
  public final AppCompatTextView mboundView2;
  public final AppCompatImageView mboundView3;

  /**
   * Bit 0x1 marks a new welfare bean and bit 0x2 a full refresh. Every read and write happens
   * under this object's lock. The initial -1 is replaced by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public ListItemProWelfareBindingImpl(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root and collects 4 views into an array indexed 0 to 3, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  /**
   * A local field count of 0 means nothing is observed, so only setWelfare and invalidateAll can
   * dirty this binding.
   */
  private ListItemProWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.mboundView3.setTag(null);
    // Links the root view to this binding so that a later bind(view) call finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, meaning a change was recorded but executeBindings has not
      // consumed it yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 18 is accepted, and its value is cast to the bean type. A value of another type
    // throws ClassCastException, and any other id returns false.
    if (18 == variableId) {
      setWelfare((tech.zenreren.painless.ui.activity.ProWelfareBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWelfare(tech.zenreren.painless.ui.activity.ProWelfareBean Welfare) {
    this.mWelfare = Welfare;
    synchronized(this) {
      // The bit is OR'ed in, so a pending full refresh from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding are told first; the views themselves are written only when the
    // scheduled rebind runs.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No object is registered for observation, so no field change can mark this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step means a change arriving during the view writes sets
    // a fresh bit and leads to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String welfareTitle = null;
    int welfareIcon = 0;
    java.lang.String welfareContent = null;
    tech.zenreren.painless.ui.activity.ProWelfareBean welfare = mWelfare;

    // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2, and
    // 0x2 & 0x3 = 0x2, so the views are filled.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null bean, title and content stay null and the icon stays 0, and those values are
        // still written, so the views do not keep an earlier bean's data.
        if (welfare != null) {
            // read welfare.title
            welfareTitle = welfare.getTitle();
            // read welfare.icon
            welfareIcon = welfare.getIcon();
            // read welfare.content
            welfareContent = welfare.getContent();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, welfareTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, welfareContent);
        // The icon is passed as a plain int to the app's image helper.
        tech.zenreren.painless.vdb.binding.BindingImageViewKt.setImageRes(this.mboundView3, welfareIcon);
    }
  }
  /* flag mapping
      flag 0 (0x1L): welfare
      flag 1 (0x2L): null
    flag mapping end*/
}
