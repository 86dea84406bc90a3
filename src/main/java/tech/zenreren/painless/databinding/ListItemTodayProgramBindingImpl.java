/*
 * Binds a WordActionBean onto the today-program row: the bean's background colour goes to the
 * card, its span to text and its icon to icon. setBean and field-change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings snapshots and clears those bits, and when the
 * bean bit or the full-invalidate bit is set it reads the bean once and writes all three views.
 * The constructor finds the views and calls invalidateAll, so the first pass runs even before a
 * bean arrives.
 */
package tech.zenreren.painless.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemTodayProgramBindingImpl extends ListItemTodayProgramBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public ListItemTodayProgramBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and collects the three tagged views into an array indexed 0 to 2;
        // the two nulls mean no included layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ListItemTodayProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root CardView; indices 1 and 2 are the icon and the text.
        super(bindingComponent, root, (CardView) bindings[0]);
        this.icon = (AppCompatImageView) bindings[1];
        // The tags used to locate these views are cleared once each view is held in a field.
        icon.setTag(null);
        this.text = (AppCompatTextView) bindings[2];
        this.text.setTag(null);
        this.card.setTag(null);
        // Marks root so ViewDataBinding can later find this binding from the view, which is what
        // bind relies on.
        setRootTag(root);
        // Sets the full-invalidate flag and requests a rebind, so the views get the default values
        // (colour 0, null text, icon 0) even if setBean is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it passes the 0x3 mask in executeBindings just
                // as a bean change does.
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
        // 1 is the id of the bean variable
        if (1 == variableId) {
            setBean((tech.zenreren.painless.data.remote.model.WordActionBean) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBean(@Nullable tech.zenreren.painless.data.remote.model.WordActionBean Bean) {
        // Moves the slot-0 observer from the previous bean to this one, so later change events
        // from the new bean reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change for property id 1, the same id setVariable treats as the bean.
        notifyPropertyChanged(1);
        // The rebind is requested after bit 0x1 is set, so the coming pass sees the bean as
        // changed.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field and holds the bean; any other slot reports
                // no change.
                return onChangeBean((tech.zenreren.painless.data.remote.model.WordActionBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(tech.zenreren.painless.data.remote.model.WordActionBean Bean, int fieldId) {
        // 0 means every property of the bean changed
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
            // Flags are copied and cleared in one locked step, so a setBean arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tech.zenreren.painless.data.remote.model.WordActionBean bean = mBean;
        int bgColor = 0;
        SpannableStringBuilder beanSpan = null;
        int iconIcon = 0;

        // 0x3 covers bit 0x1 (bean changed) and bit 0x2 (invalidateAll). For example, after
        // setBean alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1 is non-zero, so the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults, and those defaults are still
                // written to the views below.
                if (bean != null) {
                    bgColor = bean.getBackground();
                    beanSpan = bean.getSpan();
                    iconIcon = bean.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingImageViewKt.setImageRes(this.icon, iconIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, beanSpan);
            // A colour of 0, which a null bean leaves in place, is fully transparent as an ARGB
            // int.
            this.card.setCardBackgroundColor(bgColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
