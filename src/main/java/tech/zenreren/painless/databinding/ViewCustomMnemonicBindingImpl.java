/*
 * Implements the mnemonic card's bindings. The three setters mark their own dirty bits and request
 * a rebind, and executeBindings recomputes visibility from visible and hidden and forwards the
 * button text. The title depends on visible alone. The icon and the button root depend on visible
 * being true and hidden not being true. Every lifecycle, invalidation and pending-work call is
 * also passed to the nested yellow button binding, so both bindings refresh together.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.BlurredTextView;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ViewCustomMnemonicBindingImpl extends ViewCustomMnemonicBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six indexed views: the one at index 1 contains the layout_yellow_btn include rooted at
        // index 4, and mnemonic_tv is found at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_yellow_btn"},
            new int[] {4},
            new int[] {R.layout.layout_yellow_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mnemonic_tv, 5);
    }

    public ViewCustomMnemonicBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardView, AppCompatTextView titleTv, BlurredTextView mnemonicTv,
            AppCompatImageView iconImage, LayoutYellowBtnBinding yellowBtn) {
        super(bindingComponent, root, cardView, titleTv, mnemonicTv, iconImage, yellowBtn);
    }
    public long mDirtyFlags;


    /**
     * Each recognised id is routed to its typed setter, which means a value of the wrong type
     * fails on the cast; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variable ids: 17 visible, 15 hidden, 5 buttonText
        if (17 == variableId) {
            setVisible((Boolean) variable);
            return true;
        }
        if (15 == variableId) {
            setHidden((Boolean) variable);
            return true;
        }
        if (5 == variableId) {
            setButtonText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setButtonText(String ButtonText) {
        this.buttonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setHidden(Boolean Hidden) {
        this.hidden = Hidden;
        // The lock pairs with the snapshot in executeBindings, so a bit set while a pass is
        // running survives until the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included yellow button binding
        if (localFieldId != 0) {
            return false;
        }
        // Bit 0x1 matches none of the masks used below, so it changes no view here; it only makes
        // hasPendingBindings true until the next pass runs the nested binding.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visible = this.visible;
        Boolean hidden = this.hidden;
        String buttonText = this.buttonText;
        boolean visibleAndNotHidden = false;
        boolean visibleValue;
        // Mask 0x16 covers invalidate-all, hidden and visible, because the icon and button depend
        // on both values. Bit 0x40 records that visible was true in this pass, and 0x20 records
        // that it was false.
        if ((dirtyFlags & 0x16L) != 0) {
                visibleValue = ViewDataBinding.safeUnbox(visible);
                if (visibleValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        else {
                visibleValue = false;
        }
        // hidden is only read when visible is true
        boolean notHidden = (dirtyFlags & 0x40L) != 0 ? !ViewDataBinding.safeUnbox(hidden) : false;
        // Visible true with hidden true gives false for the icon and button, while the title still
        // gets true from visible alone.
        if ((dirtyFlags & 0x16L) != 0 && visibleValue) {
            visibleAndNotHidden = notHidden;
        }
        // Mask 0x12 covers invalidate-all or visible, so a hidden-only change leaves the title
        // untouched.
        if((dirtyFlags & 0x12L) != 0) {
            BindingViewKt.isVisibleGone(this.titleTv, visibleValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingViewKt.isVisibleGone(this.iconImage, visibleAndNotHidden);
            BindingViewKt.isVisibleGone(this.yellowBtn.getRoot(), visibleAndNotHidden);
        }
        // Mask 0x18 covers invalidate-all or buttonText; the value, which may be null, is passed
        // to the nested binding as it is.
        if ((dirtyFlags & 0x18L) != 0) {

                this.yellowBtn.setText(buttonText);
        }
        // Always runs, so work pending in the nested binding is applied whether or not any bit in
        // this binding was set.
        executeBindingsOn(yellowBtn);
    }
    /**
     * Set the lifecyle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner makes the nested button binding observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        yellowBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, because executeBindings runs that
        // binding too.
        if (yellowBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which satisfies every mask in executeBindings, and
                // also invalidates the nested binding.
                mDirtyFlags = 0x10L;
        }
        yellowBtn.invalidateAll();
        requestRebind();
    }
}
