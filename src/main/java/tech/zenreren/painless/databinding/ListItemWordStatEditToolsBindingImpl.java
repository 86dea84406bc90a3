/*
 * Binds one WordActionBean to an edit-tool card: its name goes to a text view, its background to
 * the card colour and its icon to the image view. setWordAction, or setVariable with id 1, stores
 * the bean, registers it for change callbacks and sets flag 0x1; invalidateAll sets 0x2. A later
 * rebind calls executeBindings. It snapshots and clears the flags under the lock and, if either
 * bit is set, reads all three bean values and writes them in one pass.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ListItemWordStatEditToolsBindingImpl extends ListItemWordStatEditToolsBinding  {

    /**
     * Text view at binding index 2. It is held only in this class, so only this class writes it.
     */
    public final androidx.appcompat.widget.AppCompatTextView mboundView0;

    // The bindings are mapped before the super constructor runs, so the work is delegated.
    public ListItemWordStatEditToolsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ListItemWordStatEditToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // The root card is index 0 and the icon index 1, matching how mapBindings filled the array
        // for the three tagged views.
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // Clears the lookup tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        // Stores this binding on the root, so later bind or lookup calls on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setWordAction is never
        // called. With no bean, the text becomes null and the colour 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. executeBindings tests 0x3, so this bit alone rebinds
                // every view.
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
        // 1 is the variable id this layout uses for wordAction. Any other id returns false so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setWordAction((tech.zenreren.painless.data.remote.model.WordActionBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setWordAction(tech.zenreren.painless.data.remote.model.WordActionBean WordAction) {
        // Registers the new bean at slot 0 and drops the listener on the previous one, so later
        // changes arrive through onFieldChange.
        updateRegistration(0, WordAction);
        this.mWordAction = WordAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWordAction((tech.zenreren.painless.data.remote.model.WordActionBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which the library uses for a change to the whole object, sets 0x1 and
     * returns true to ask for a rebind. A change reported for a single property returns false and
     * leaves the views unchanged.
     */
    private boolean onChangeWordAction(tech.zenreren.painless.data.remote.model.WordActionBean WordAction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives during this
            // pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wordActionBackground = 0;
        int wordActionIcon = 0;
        java.lang.String wordActionName = null;
        tech.zenreren.painless.data.remote.model.WordActionBean wordAction = mWordAction;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults remain: null name, icon 0 and background 0, so the
                // card colour becomes 0, which is fully transparent.
                if (wordAction != null) {
                    // read wordAction.icon
                    wordActionIcon = wordAction.getIcon();
                    // read wordAction.name
                    wordActionName = wordAction.getName();
                    // read wordAction.background
                    wordActionBackground = wordAction.getBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, wordActionName);
            this.cardView.setCardBackgroundColor(wordActionBackground);
            tech.zenreren.painless.vdb.binding.BindingImageViewKt.setImageRes(this.iconView, wordActionIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wordAction
        flag 1 (0x2L): null
    flag mapping end*/
}
