/*
 * Keeps the typefaces of five text views on the theme screen in step with a ThemeData variable and
 * its two observable fonts. The public constructor collects the inflated views into a 15-slot
 * array through mapBindings. The private constructor hands the named views to the base class and
 * keeps the five text views itself. setVariable, the font callbacks and invalidateAll only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and reapplies just the fonts whose bits are set, then runs the included
 * toolbar binding.
 */
package tech.zenreren.painless.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

public class ActivityThemeBindingImpl extends ActivityThemeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the container view, holds an included layout_toolbar whose binding is stored in
        // slot 7; the 15 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[]{"layout_toolbar"},
                new int[]{7},
                new int[]{R.layout.layout_toolbar});
        // Maps view ids to slots 8 to 14; slots 9, 12, 13 and 14 go to the base class, while 8, 10
        // and 11 are located but not passed on by this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.bg_iv, 9);
        sViewsWithIds.put(R.id.phonetic_view, 10);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 11);
        sViewsWithIds.put(R.id.theme_type_choose, 12);
        sViewsWithIds.put(R.id.font_list_view, 13);
        sViewsWithIds.put(R.id.bg_list_view, 14);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Receives the title font in executeBindings; mboundView3 to mboundView6 below all receive the
     * content font.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public ActivityThemeBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.angcyo.tablayout.DslTabLayout) bindings[12]
                , (tech.zenreren.painless.databinding.LayoutToolbarBinding) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The five text views have no entry in sViewsWithIds, so slots 2 to 6 are their only
        // handle; each tag is cleared once the view is taken.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        this.container.setTag(null);
        setRootTag(root);
        // Runs last so the first pass applies everything: it sets bit 0x10, which both font masks
        // in executeBindings include.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are read under the lock; the toolbar's pending work also counts, so a rebind is
        // reported even when only the toolbar is dirty.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags: 0x1 titleFont changed, 0x2 toolbar changed, 0x4 contentFont changed,
     * 0x8 themeData replaced, 0x10 full refresh. Assigning 0x10 drops other pending bits, which
     * loses no font update because 0x10 is in both font masks.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 30 is accepted; any other id leaves state untouched and returns false so the
        // caller knows the variable was not taken.
        if (30 == variableId) {
            this.themeData = (tech.zenreren.painless.vdb.ThemeData) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            // A null variable is stored as is and later makes both font reads yield null.
            notifyPropertyChanged(30);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateRegistration in executeBindings, 0 for
        // the title font and 2 for the content font; id 1 is the toolbar.
        switch (localFieldId) {
            case 0:
                return onChangeThemeDataTitleFont((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
            case 1:
                return onChangeToolbar((tech.zenreren.painless.databinding.LayoutToolbarBinding) object, fieldId);
            case 2:
                return onChangeThemeDataContentFont((androidx.databinding.ObservableField<android.graphics.Typeface>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeDataTitleFont(androidx.databinding.ObservableField<android.graphics.Typeface> ThemeDataTitleFont, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other field id from the observable is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(tech.zenreren.painless.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThemeDataContentFont(androidx.databinding.ObservableField<android.graphics.Typeface> ThemeDataContentFont, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change arriving while the views are
        // updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tech.zenreren.painless.vdb.ThemeData themeData = this.themeData;
        androidx.databinding.ObservableField<android.graphics.Typeface> themeDataTitleFont = null;
        android.graphics.Typeface themeDataTitleFontGet = null;
        androidx.databinding.ObservableField<android.graphics.Typeface> themeDataContentFont = null;
        android.graphics.Typeface themeDataContentFontGet = null;

        // 0x1d is every bit except the toolbar's. Example: after setVariable the flags are 0x8,
        // which meets both 0x19 and 0x1c, so both fonts are read again; a contentFont change alone
        // gives 0x4, which misses 0x19 and leaves mboundView2 untouched; a toolbar-only 0x2 skips
        // this block entirely.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (themeData != null) {
                        // read themeData.titleFont
                        themeDataTitleFont = themeData.getTitleFont();
                    }
                    // Moves the slot 0 listener to the current titleFont observable, or drops it
                    // when themeData or its font is null, so later changes to the font reach
                    // onChangeThemeDataTitleFont.
                    updateRegistration(0, themeDataTitleFont);


                    // With no themeData or no font object the typeface stays null and is still
                    // passed to setFont.
                    if (themeDataTitleFont != null) {
                        // read themeData.titleFont.get()
                        themeDataTitleFontGet = themeDataTitleFont.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (themeData != null) {
                        // read themeData.contentFont
                        themeDataContentFont = themeData.getContentFont();
                    }
                    updateRegistration(2, themeDataContentFont);


                    if (themeDataContentFont != null) {
                        // read themeData.contentFont.get()
                        themeDataContentFontGet = themeDataContentFont.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setFont(this.mboundView2, themeDataTitleFontGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setFont(this.mboundView3, themeDataContentFontGet);
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setFont(this.mboundView4, themeDataContentFontGet);
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setFont(this.mboundView5, themeDataContentFontGet);
            tech.zenreren.painless.vdb.binding.BindingTextViewKt.setFont(this.mboundView6, themeDataContentFontGet);
        }
        // The toolbar binding is executed on every pass, after this layout's own views.
        executeBindingsOn(toolbar);
    }
}
