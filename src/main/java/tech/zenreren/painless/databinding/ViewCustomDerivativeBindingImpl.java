/*
 * Implements the derivative card's bindings with a dirty-bit word. Each setter stores its value,
 * sets its own bit (visible 0x2, hidden 0x4, buttonText 0x8), notifies observers and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, and updates only the
 * views whose inputs changed; invalidateAll's bit 0x10 forces every update. The nested yellow
 * button binding is kept in step with this one: it shares the lifecycle owner, is invalidated
 * along with it, counts toward pending work and is executed at the end of every pass.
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
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ViewCustomDerivativeBindingImpl extends ViewCustomDerivativeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has eight indexed views; the view at index 1 contains the layout_yellow_btn
        // include, whose root takes index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"layout_yellow_btn"},
            new int[] {4},
            new int[] {R.layout.layout_yellow_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_word_tv, 5);
        sViewsWithIds.put(R.id.root_translate_tv, 6);
        sViewsWithIds.put(R.id.derivatives_rv, 7);
    }

    public ViewCustomDerivativeBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardView, AppCompatImageView imageView, RecyclerView derivativesRv,
            AppCompatTextView rootExtraTv, AppCompatTextView rootTranslateTv, AppCompatTextView rootWordTv,
            LayoutYellowBtnBinding yellowBtn) {
        super(bindingComponent, root, cardView, imageView, derivativesRv, rootExtraTv, rootTranslateTv,
                rootWordTv, yellowBtn);
    }
    public long mDirtyFlags;


    /**
     * Each known id casts the value to its variable's type, so a value of the wrong type throws
     * ClassCastException; an unknown id returns false.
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
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so an update made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setHidden(Boolean Hidden) {
        this.hidden = Hidden;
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
        // Bit 0x1 is tested by none of the masks in executeBindings, so it only shows up as
        // pending work and leads to a pass that ends by executing the nested binding.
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
        // Mask 0x16 covers invalidate-all, hidden and visible; hidden is included because the
        // combined visibility depends on it. For example, setHidden(true) alone sets 0x4, visible
        // is unboxed again, and bit 0x40 is added if visible is true.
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
        // Visible true with hidden null gives notHidden true, so the image and button get true;
        // visible false leaves visibleAndNotHidden false whatever hidden holds.
        if ((dirtyFlags & 0x16L) != 0 && visibleValue) {
            visibleAndNotHidden = notHidden;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingViewKt.isVisibleGone(this.imageView, visibleAndNotHidden);
            BindingViewKt.isVisibleGone(this.yellowBtn.getRoot(), visibleAndNotHidden);
        }
        // Mask 0x12 covers invalidate-all or visible: the root word view follows visible alone and
        // ignores hidden.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingViewKt.isVisibleGone(this.rootExtraTv, visibleValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.yellowBtn.setText(buttonText);
        }
        // Runs on every pass, even when no bit here was set, so pending changes inside the nested
        // button binding are applied together with this one.
        executeBindingsOn(yellowBtn);
    }
    /**
     * Set the lifecyle owner.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        if (yellowBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the earlier bits; 0x10 alone satisfies every mask
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        yellowBtn.invalidateAll();
        requestRebind();
    }
}
