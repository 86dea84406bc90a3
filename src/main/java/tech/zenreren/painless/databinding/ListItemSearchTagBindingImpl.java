/*
 * Concrete binding for the search tag row. setSearchTag registers the bean in observed slot 0,
 * stores it, sets bit 0x1 and requests a rebind. If the bean later signals a whole-object change,
 * onFieldChange sets the same bit. executeBindings then reads the tag text and the visible flag
 * and writes them to the text view and the icon.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ListItemSearchTagBindingImpl extends ListItemSearchTagBinding {

  /**
   * Bit 0x1 marks the bean as changed and bit 0x2 a full refresh. Reads and writes happen under
   * this object's lock.
   */
  public long mDirtyFlags;

  public ListItemSearchTagBindingImpl(View root, AppCompatImageView tagIcon, AppCompatTextView tagText,
      DataBindingComponent bindingComponent) {
    super(root, tagIcon, tagText, bindingComponent);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the full-refresh bit; the mask in executeBindings also covers it, so all views are
        // rewritten.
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
    // Only id 18 is accepted, and its value is cast to the bean type. Any other id returns false.
    if (18 == variableId) {
      setSearchTag((tech.zenreren.painless.data.remote.model.SearchTagBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSearchTag(tech.zenreren.painless.data.remote.model.SearchTagBean SearchTag) {
    // Registration comes before the field is stored and moves observation to the new bean, so
    // changes on a previous bean no longer dirty this row.
    updateRegistration(0, SearchTag);
    this.mSearchTag = SearchTag;
    synchronized(this) {
      // OR keeps a pending full refresh intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so a change from any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    // field id 0 stands for a change of the whole observed object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the runtime that the binding is dirty and a rebind is needed.
      return true;
    }
    // A change to a single property leaves the flags untouched; only whole-object notifications
    // refresh the row.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags together means a change arriving mid-pass sets a new bit for
      // a later pass.
      mDirtyFlags = 0;
    }
    java.lang.String searchTagTag = null;
    boolean searchTagVisible = false;
    tech.zenreren.painless.data.remote.model.SearchTagBean searchTag = mSearchTag;

    // For example, after a bean change the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are
    // updated.
    if ((dirtyFlags & 0x3L) != 0) {

        // With no bean, the text is written as null and the visible flag as false.
        if (searchTag != null) {
            // read searchTag.tag
            searchTagTag = searchTag.getTag();
            // read searchTag.visible
            searchTagVisible = searchTag.getVisible();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The visible flag goes to the app's view helper for the icon.
        tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.tagIcon, searchTagVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, searchTagTag);
    }
  }
  /* flag mapping
      flag 0 (0x1L): searchTag
      flag 1 (0x2L): null
    flag mapping end*/
}
