/*
 * Binds a DictBookBean to a dictionary-tag list row. It fills the row's icon visibility, count
 * text, description, status button and name from the bean's getters. setDictBook and change
 * reports from the bean set dirty bits. requestRebind then schedules executeBindings, which
 * snapshots and clears those bits and pushes every bean value to the views. The dirty-flag word is
 * shared state guarded by synchronized(this), because setters and change callbacks may run apart
 * from the binding pass.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;

import tech.zenreren.painless.R;

public class ListItemDictTagBindingImpl extends ListItemDictTagBinding  {

    /**
     * Tells mapBindings to put the view with R.id.barrier into slot 6 of the bindings array. Slots
     * 0 to 5 are filled from the layout's binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 6);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;

    /**
     * mapBindings walks the root and fills a 7-slot array before the private constructor runs. The
     * array has to exist first so its entries can be passed straight into the super call.
     */
    public ListItemDictTagBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListItemDictTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // the barrier at index 6 is mapped but gets no field
        Barrier barrier = (Barrier) bindings[6];
        // Clearing each view's tag once it sits in its slot stops the binding-lookup tags from
        // lingering as ordinary view tags.
        this.tagIcon.setTag(null);
        this.tagContainer.setTag(null);
        // The view named mboundView1 takes slot 3, not slot 1. Slot 1 already went to the
        // superclass as its text view.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tagButton.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so a row bound before any bean arrives still shows the
        // default values.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 0x2 rather than ORing it in. Because executeBindings tests
     * the mask 0x3, this alone forces a full rebind.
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
     * Only variable id 9 is accepted and routed to setDictBook. Any other id returns false and
     * leaves the binding untouched.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDictBook((tech.zenreren.painless.data.remote.model.DictBookBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDictBook(@Nullable tech.zenreren.painless.data.remote.model.DictBookBean DictBook) {
        updateRegistration(0, DictBook);
        this.dictBook = DictBook;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDictBook((tech.zenreren.painless.data.remote.model.DictBookBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a report with field id 0 marks the row dirty and returns true. A report for any other
     * field id returns false, so no rebind follows.
     */
    private boolean onChangeDictBook(tech.zenreren.painless.data.remote.model.DictBookBean DictBook, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, but the bean is read and the views are
        // written outside it. A change arriving mid-pass therefore sets fresh bits and gets its
        // own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dictBookName = null;
        java.lang.String dictBookTotalArg = null;
        boolean dictBookIsPro = false;
        int dictBookTotalStr = 0;
        java.lang.String dictBookDescription = null;
        int dictBookStatusStr = 0;
        boolean dictBookDisabled = false;
        tech.zenreren.painless.data.remote.model.DictBookBean DictBook = dictBook;
        boolean androidxDatabindingViewDataBindingSafeUnboxDictBookDisabled = false;
        boolean dictBookDescShow = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default. For example, right after
                // construction the flags are 0x2: the icon and description get false, both
                // string-resource ids get 0, the texts get null, and the button is enabled because
                // !false is true.
                if (DictBook != null) {
                    // read DictBook.name
                    dictBookName = DictBook.getName();
                    // read DictBook.totalArg
                    dictBookTotalArg = DictBook.getTotalArg();
                    // read DictBook.isPro()
                    dictBookIsPro = DictBook.isPro();
                    // read DictBook.totalStr
                    dictBookTotalStr = DictBook.getTotalStr();
                    // read DictBook.description
                    dictBookDescription = DictBook.getDescription();
                    // read DictBook.statusStr
                    dictBookStatusStr = DictBook.getStatusStr();
                    // read DictBook.disabled
                    dictBookDisabled = DictBook.getDisabled();
                    // read DictBook.isDescShow()
                    dictBookDescShow = DictBook.isDescShow();
                }


                // read !(DictBook.disabled)
                androidxDatabindingViewDataBindingSafeUnboxDictBookDisabled = !(dictBookDisabled);
        }
        // Every view depends on the one bean, so a single mask check covers all of them. Either
        // bit 0x1 (new bean or bean change) or bit 0x2 (invalidateAll) rewrites the whole row.
        if ((dirtyFlags & 0x3L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.tagIcon, dictBookIsPro);
            // The bean supplies a string-resource id and a separate string argument. Both go to
            // setStringRes together.
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setStringRes(this.mboundView1, dictBookTotalStr, dictBookTotalArg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dictBookDescription);
            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView5, dictBookDescShow);
            // The button's enabled state is the inverse of the bean's disabled flag.
            this.tagButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDictBookDisabled);
            // The status text comes from a resource id with no format argument.
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setStringRes(this.tagButton, dictBookStatusStr, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, dictBookName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dictBook
        flag 1 (0x2L): null
    flag mapping end*/
    
}
