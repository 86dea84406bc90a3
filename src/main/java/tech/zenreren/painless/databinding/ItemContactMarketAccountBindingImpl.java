/*
 * Implements the contact-market-account item binding, which pushes the title string into one text
 * view. setTitle, or setVariable with id 31, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings clears the bits and sets the text when either one is present.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemContactMarketAccountBindingImpl extends ItemContactMarketAccountBinding {

    /**
     * Bits: 0x1 title changed, 0x2 full refresh; -1 keeps everything pending until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleView;

    public ItemContactMarketAccountBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root layout at 0 and the title view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemContactMarketAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change needs handling.
        return false;
    }

    @Override
    public final void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // Example: a full refresh leaves 0x2, which passes the 0x3 mask, so the text is set even
        // when title is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
