/*
 * Binds a WordExpandBean to a row whose checkbox shows the bean's checked state. Bit 0x1 is marked
 * by setWordExpand or by a change report from the bean. Bit 0x2 is set by invalidateAll.
 * executeBindings snapshots and clears both under the lock. Either bit refreshes the checked
 * state, but only the 0x2 bit installs mListener on the checkbox, so the listener is re-applied
 * only on a full invalidation.
 */
package tech.zenreren.painless.databinding;

import callback.BindingCallback;

import android.view.View;

import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ListItemExpandBindingImpl extends ListItemExpandBinding implements BindingCallback.Listener {

    /**
     * Maps two view ids to binding slots 2 and 3. These slots are not read by this class's own
     * constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.drag_iv, 3);
    }

    public ListItemExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, androidx.appcompat.widget.AppCompatCheckBox checkBox, android.widget.LinearLayout contentLayout, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(bindingComponent, root, checkBox, contentLayout, titleText);
    }

    /**
     * 0x2 is the only bit that reinstalls the checkbox listeners, so this is the call that wires
     * mListener in.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 10 goes to setWordExpand. Other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setWordExpand((tech.zenreren.painless.data.remote.model.WordExpandBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWordExpand(@Nullable tech.zenreren.painless.data.remote.model.WordExpandBean WordExpand) {
        updateRegistration(0, WordExpand);
        this.mWordExpand = WordExpand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWordExpand((tech.zenreren.painless.data.remote.model.WordExpandBean) object, fieldId);
        }
        return false;
    }
    /**
     * A change report counts only when its field id is 0. Every other id is ignored and returns
     * false.
     */
    private boolean onChangeWordExpand(tech.zenreren.painless.data.remote.model.WordExpandBean WordExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read after the lock is released. If it is replaced meanwhile, the new setter
        // sets its own bit and triggers a further pass.
        tech.zenreren.painless.data.remote.model.WordExpandBean wordExpand = mWordExpand;
        boolean javaLangBooleanFalseWordExpand = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the checkbox value at false. For example, flags 0x2 with no
                // bean unchecks the box.
                if (wordExpand != null) {
                    // read wordExpand.checked
                    javaLangBooleanFalseWordExpand = wordExpand.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, javaLangBooleanFalseWordExpand);
        }
        // Testing 0x2 by itself means a new bean (bit 0x1 only) updates the check mark without
        // touching the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // No OnCheckedChangeListener is passed here. mListener is handed to setListeners as
            // its third argument.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCallback);
        }
    }
    /**
     * Read only in the 0x2 branch of executeBindings. Changing it has no effect on the checkbox
     * until the next invalidateAll.
     */
    public BindingCallback mCallback;
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): wordExpand
        flag 1 (0x2L): null
    flag mapping end*/
    

    // The check box's checked state, written back to wordExpand.checked.
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        tech.zenreren.painless.data.remote.model.WordExpandBean wordExpand = mWordExpand;
        if (wordExpand != null) {
            wordExpand.setChecked(checkBox.isChecked());
        }
    }
}
