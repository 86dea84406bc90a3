/*
 * Binds a WordActionBean to a card, an icon and a label. The public constructor finds the three
 * views with mapBindings, stores them, and calls invalidateAll so the first rebind fills them.
 * setWordAction registers the bean in observer slot 0 and sets dirty bit 0x1, and onFieldChange
 * sets the same bit when the bean reports that all of its properties changed. executeBindings
 * takes and clears the mask, reads name, background and icon when bit 0x1 or 0x2 is set, and
 * writes them to the views.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.data.remote.model.WordActionBean;

public class ListItemActionBindingImpl extends ListItemActionBinding  {

  /**
   * Index 1 of the mapped bindings; it receives the action icon.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView mboundView1;
  /**
   * Index 2 of the mapped bindings; it receives the action name.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ListItemActionBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The value 3 sizes the bindings array for indexes 0 to 2: the root card, the icon and the
    // text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ListItemActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[0]
        );
    // Clears the tag that mapBindings used to find each view, so the views carry no leftover tag.
    this.rootCard.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Attaches this binding to the root view so a later bind on that view can find it.
    setRootTag(root);
    // The field initializer has already run after super(), so this call replaces the all-ones
    // start value with 0x2 and schedules the first full rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "everything". It is kept apart from 0x1, which is the bean-change bit.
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
    // 1 is the id of the wordAction variable
    if (1 == variableId) {
      setWordAction((WordActionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWordAction(@Nullable WordActionBean WordAction) {
    // Registers the bean in slot 0 before storing it, which moves the observer off any earlier
    // bean; a null argument leaves nothing watched.
    updateRegistration(0, WordAction);
    this.mWordAction = WordAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the wordAction variable, matching the id that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // localFieldId 0 is the slot that setWordAction registers, so events arrive here only for
        // the bean in use.
        WordActionBean WordAction = (WordActionBean) object;
        // field id 0 means every property changed
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        // A change to one specific property is not marked dirty here, so it does not rebind the
        // item on its own.
        return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask in one locked step means changes made while views are written
    // raise fresh bits for another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    tech.zenreren.painless.data.remote.model.WordActionBean wordAction = mWordAction;
    java.lang.String wordActionName = null;
    int wordActionBackground = 0;
    int wordActionIcon = 0;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean the defaults stay in place: the name is null, and background and icon are
      // 0.
      if (wordAction != null) {
        // read wordAction.name
        wordActionName = wordAction.getName();
        // read wordAction.background
        wordActionBackground = wordAction.getBackground();
        // read wordAction.icon
        wordActionIcon = wordAction.getIcon();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs whenever bit 0x1 or 0x2 was set. For example, after invalidateAll with a null bean,
      // the mask 0x2 & 0x3 = 2 passes, so the card gets color 0 and the icon resource id is 0.
      this.rootCard.setCardBackgroundColor(wordActionBackground);
      tech.zenreren.painless.vdb.binding.BindingImageViewKt.setImageRes(this.mboundView1, wordActionIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wordActionName);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
