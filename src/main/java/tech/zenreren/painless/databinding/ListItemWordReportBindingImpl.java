/*
 * Keeps a report row's check box and title text in step with a WordReportBean. setWordReport, or
 * setVariable with id 18, stores the report, observes it in slot 0 and sets dirty bit 0. A
 * whole-object change on the report sets the same bit through onFieldChange, and invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock, writes the checked state
 * and title when either bit is set, and attaches the check box listeners only on a full rebind.
 */
package tech.zenreren.painless.databinding;

import callback.BindingCallback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.data.remote.model.WordReportBean;

public class ListItemWordReportBindingImpl extends ListItemWordReportBinding implements BindingCallback.Listener {

    // Inverse listener for the check box's checked state
    public final BindingCallback checkBoxCheckedAttrChanged = new BindingCallback(this, 13);

    // Bit 0: word report changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The title text view, filled from slot 1 of the mapped bindings rather than held in the base
     * class.
     */
    public final TextView mboundView1;

    public ListItemWordReportBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root into an array of 3 slots: 0 is the ConstraintLayout root, 1 the
        // title text and 2 the check box, which is how the constructor below reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemWordReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[2]);
        // The binding tags are cleared once the views are captured, which leaves the tags free for
        // other uses.
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind or getBinding on the same view finds
        // it.
        setRootTag(root);
        // This overwrites the initial all-ones flags with bit 1 alone, so the first
        // executeBindings both fills the views and installs the check box listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18: id of the word report variable
        if (18 == variableId) {
            setWordReport((WordReportBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, the report, is watched; any other slot returns false and schedules
        // nothing.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 is the whole-object notification; any other field id returns false and does
        // not mark the row dirty here.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting the flags in one locked step means a change that arrives
            // during the view updates sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordReportBean wordReport = mWordReport;
        String wordReportTitle = null;
        boolean wordReportChecked = false;

        // Mask 0x3 covers a report change (0x1) or a full rebind (0x2). With a null report, the
        // defaults of a null title and an unchecked state are written.
        if ((dirtyFlags & 0x3L) != 0 && wordReport != null) {
            wordReportTitle = wordReport.getTitle();
            wordReportChecked = wordReport.getChecked();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, wordReportChecked);
            TextViewBindingAdapter.setText(this.mboundView1, wordReportTitle);
        }
        // Listeners are set only on a full rebind (bit 1), so replacing the report, which sets
        // only bit 0, keeps the existing listener.
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxCheckedAttrChanged);
        }
    }

    @Override
    public final void setWordReport(WordReportBean wordReport) {
        // Slot 0 moves observation to the new report, so changes on the old one no longer reach
        // onFieldChange.
        updateRegistration(0, wordReport);
        this.mWordReport = wordReport;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 is the same variable id that setVariable accepts, so observers of this binding learn
        // that the report changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // The check box's checked state, written back to wordReport.checked.
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        tech.zenreren.painless.data.remote.model.WordReportBean wordReport = mWordReport;
        if (wordReport != null) {
            wordReport.setChecked(checkBox.isChecked());
        }
    }
}
