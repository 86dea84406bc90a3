/*
 * Binds a card layout whose image, included yellow button and title text are shown or hidden from
 * two Boolean variables, and whose button label comes from a string variable. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the same lock, then updates only the views that depend on changed
 * values. The included LayoutYellowBtnBinding is driven from here: invalidation, lifecycle owner
 * and execution are all forwarded to it, and its field changes are observed through local field 0.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ViewCustomRootAffixBindingImpl extends ViewCustomRootAffixBinding {

    /**
     * Six bound views in all; the view at index 1 contains the include for layout_yellow_btn,
     * whose binding sits at index 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray                 sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"layout_yellow_btn"},
                new int[]{4},
                new int[]{R.layout.layout_yellow_btn});
        // root_affix_rv, at index 5, gets an id lookup only and is never touched by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_affix_rv, 5);
    }

    /**
     * Bits are 0x1 for a change reported by yellowBtn, 0x2 for visible, 0x4 for hidden, 0x8 for
     * buttonText and 0x10 for a full refresh. Bits 0x20 and 0x40 exist only in the local copy
     * inside executeBindings. All access is under the lock on this.
     */
    public long mDirtyFlags;

    public ViewCustomRootAffixBindingImpl(DataBindingComponent bindingComponent,
                                          View root,
                                          CardView card,
                                          AppCompatImageView imageView,
                                          RelativeLayout layout,
                                          RecyclerView recyclerView,
                                          AppCompatTextView titleTv,
                                          LayoutYellowBtnBinding yellowBtn) {
        super(bindingComponent,
                root,
                card,
                imageView,
                layout,
                recyclerView,
                titleTv,
                yellowBtn);
    }

    /**
     * 16 is the 0x10 bit, which is part of every mask in executeBindings (0x16, 0x12, 0x18), so
     * the next pass rewrites every bound view. The included binding is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16;
        }
        yellowBtn.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work in the included binding, because executeBindings runs that binding
     * too.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yellowBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 17, 15 and 5 are the ids for visible, hidden and buttonText. Any other id returns false and
     * leaves the state unchanged. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setVisible((Boolean) variable);
        } else if (15 == variableId) {
            setHidden((Boolean) variable);
        } else if (5 == variableId) {
            setButtonText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the field before setting the bit ensures that a pass which sees 0x2 also reads the
     * new value. The same order holds in setHidden and setButtonText.
     */
    @Override
    public final void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setHidden(@Nullable Boolean Hidden) {
        this.hidden = Hidden;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final void setButtonText(@Nullable String ButtonText) {
        this.buttonText = ButtonText;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        yellowBtn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included yellowBtn binding. A true result marks this binding dirty so
     * that a rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYellowBtn(
                        (LayoutYellowBtnBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeYellowBtn(LayoutYellowBtnBinding YellowBtn,
                                      int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Example: with visible = true and hidden = false, the flags are 0x6. 0x6 & 0x16 is nonzero
     * and visible is true, so 0x40 is set and notHidden becomes true. The image and button get
     * true, and 0x6 & 0x12 gives true to the title. 0x6 & 0x18 is 0, so the button text is left
     * alone.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.Boolean hidden = this.hidden;
        java.lang.String buttonText = this.buttonText;
        boolean visibleGetValue = false;
        boolean notHidden = false;
        boolean visibleAndNotHidden = false;

        if ((dirtyFlags & 0x16L) != 0) {

                // read visible
                visibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x16L) != 0) {
                if(visibleGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // safeUnbox turns a null hidden into false, so a null hidden counts as not hidden.
        if ((dirtyFlags & 0x40L) != 0) {
                // read !hidden, only needed while visible
                notHidden = !androidx.databinding.ViewDataBinding.safeUnbox(hidden);
        }
        if ((dirtyFlags & 0x16L) != 0 && visibleGetValue) {
                // read visible ? !hidden : false
                visibleAndNotHidden = notHidden;
        }
        // batch finished
        if ((0x16L & dirtyFlags) != 0) {
            // The image and the included button's root share one condition: visible and not
            // hidden.
            BindingViewKt.isVisibleGone(this.imageView, visibleAndNotHidden);
            BindingViewKt.isVisibleGone(this.yellowBtn.getRoot(), visibleAndNotHidden);
        }
        if ((0x12L & dirtyFlags) != 0) {
            // The title depends only on visible, so a change to hidden alone does not touch it.
            BindingViewKt.isVisibleGone(this.titleTv, visibleGetValue);
        }
        // Runs on a buttonText change or a full refresh.
        if ((0x18L & dirtyFlags) != 0) {
            this.yellowBtn.setText(buttonText);
        }
        // The included binding's own dirty work is executed last, in the same pass.
        executeBindingsOn(yellowBtn);
    }
}
