/*
 * Binds a settings screen layout to a ProfileData variable. The constructor maps the inflated view
 * tree into seventeen slots, hands most of them to the base class, and keeps the pay button and
 * the time-limit layout itself. setVariable and the onChange handlers only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits and re-reads only the profile
 * observables whose own bit, the profile bit or the full-invalidate bit is set. It re-registers
 * listeners on those observables and pushes their values into three text views and two visibility
 * adapters, while the included item_user_interaction binding is invalidated, checked, given a
 * lifecycle owner and executed along with this one.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 5 is the CardView that wraps the include, and the include's binding is stored in
        // slot 6, which is why the constructor casts bindings[6] to ItemUserInteractionBinding.
        sIncludes.setIncludes(5, 
            new String[] {"item_user_interaction"},
            new int[] {6},
            new int[] {R.layout.item_user_interaction});
        // Views looked up by resource id fill slots 7 to 16; slots 0 to 5 are not in this table
        // and are filled from the layout's binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_pro_view, 7);
        sViewsWithIds.put(R.id.pro_header_iv, 8);
        sViewsWithIds.put(R.id.user_pro_layout, 9);
        sViewsWithIds.put(R.id.share_gift_layout, 10);
        sViewsWithIds.put(R.id.share_close_iv, 11);
        sViewsWithIds.put(R.id.word_setting_list, 12);
        sViewsWithIds.put(R.id.system_setting_list, 13);
        sViewsWithIds.put(R.id.user_interaction_list, 14);
        sViewsWithIds.put(R.id.app_version_layout, 15);
        sViewsWithIds.put(R.id.app_version_tv, 16);
    }
    /**
     * These are the views in slots 3 and 4; executeBindings sets payBtn's text and passes a
     * visibility flag for both views.
     */
    public final com.freddy.silhouette.widget.button.SleTextButton payBtn;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout timeLimitLayout;

    public FragmentSettingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns an array of exactly 17 entries, indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, so a layout edit that changes a view's
        // type fails here with a ClassCastException when the binding is created.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (tech.zenreren.painless.databinding.ItemUserInteractionBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.lihang.ShadowLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.payBtn = (com.freddy.silhouette.widget.button.SleTextButton) bindings[3];
        this.payBtn.setTag(null);
        this.timeLimitLayout = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[4];
        this.timeLimitLayout.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[5]).setTag(null);
        // Links the included binding to this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings then drive it explicitly.
        setContainedBinding(this.userInteractionBinding);
        this.name.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x80 is part of every mask in executeBindings,
                // so it alone forces every profile read and every view update, and any finer bits
                // set earlier become redundant.
                mDirtyFlags = 0x80L;
        }
        // The child keeps its own dirty flags separate from mDirtyFlags, so it has to be
        // invalidated on its own.
        userInteractionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check uses the same lock as the writers, so a bit set from another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings always ends by
        // running it.
        if (userInteractionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this binding.
        userInteractionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the profile variable
        if (33 == variableId) {
            // The cast throws if an object that is not a ProfileData is passed under id 33. Null
            // is accepted and makes every bound text null and every visibility flag false on the
            // next pass.
            this.mProfile = (tech.zenreren.painless.vdb.ProfileData) variable;
            synchronized(this) {
                // Bit 0x40 is in every read mask, so a new profile re-reads all five observables
                // and moves each listener registration to the new profile's fields.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else {
            // Any other variable id is ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings (0, 2, 3, 4 or
        // 5), and id 1 stands for the included binding. Unlisted ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileProActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInteraction((tech.zenreren.painless.databinding.ItemUserInteractionBinding) object, fieldId);
            case 2 :
                return onChangeProfileTimeLimitPro((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeProfileProTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProfileProType((androidx.databinding.ObservableField<tech.zenreren.painless.data.UserType>) object, fieldId);
            case 5 :
                return onChangeProfilePayBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileProActionText(androidx.databinding.ObservableField<java.lang.String> ProfileProActionText, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other property id reported by the observable
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInteraction(tech.zenreren.painless.databinding.ItemUserInteractionBinding UserInteraction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside the 0xfd read mask and every view mask. A dirtyFlags of just
                    // 0x2 therefore skips all profile work (0x2 & 0xfd is 0), and only
                    // executeBindingsOn at the end does anything.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileTimeLimitPro(androidx.databinding.ObservableBoolean ProfileTimeLimitPro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileProTitleText(androidx.databinding.ObservableField<java.lang.String> ProfileProTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileProType(androidx.databinding.ObservableField<tech.zenreren.painless.data.UserType> ProfileProType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfilePayBtnText(androidx.databinding.ObservableField<java.lang.String> ProfilePayBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a change that arrives while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileProTitleTextGet = null;
        androidx.databinding.ObservableBoolean profileTimeLimitPro = null;
        java.lang.String profilePayBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileProActionText = null;
        tech.zenreren.painless.data.UserType profileProTypeGet = null;
        boolean profileProTypeGetProTypeFREERoot2ProTypeFREEGet = false;
        tech.zenreren.painless.vdb.ProfileData profile = mProfile;
        androidx.databinding.ObservableField<tech.zenreren.painless.data.UserType> profileProType = null;
        androidx.databinding.ObservableField<java.lang.String> profileProTitleText = null;
        java.lang.String profileProActionTextGet = null;
        boolean profileTimeLimitProGet = false;
        androidx.databinding.ObservableField<java.lang.String> profilePayBtnText = null;

        // 0xfd is every known bit except the child's 0x2. Each inner mask is one field bit plus
        // 0x40 and 0x80, e.g. 0xc1 = 0x80 | 0x40 | 0x01, so a field is re-read when it changed
        // itself, when the profile was replaced, or after invalidateAll.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (profile != null) {
                        // read profile.proActionText
                        profileProActionText = profile.getProActionText();
                    }
                    // This is called even when the observable is null, so a listener left on a
                    // previous profile's field is replaced. The id must match the case number in
                    // onFieldChange.
                    updateRegistration(0, profileProActionText);


                    if (profileProActionText != null) {
                        // read profile.proActionText.get()
                        profileProActionTextGet = profileProActionText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (profile != null) {
                        // read profile.timeLimitPro
                        profileTimeLimitPro = profile.isTimeLimitPro();
                    }
                    updateRegistration(2, profileTimeLimitPro);


                    if (profileTimeLimitPro != null) {
                        // read profile.timeLimitPro.get()
                        profileTimeLimitProGet = profileTimeLimitPro.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (profile != null) {
                        // read profile.proTitleText
                        profileProTitleText = profile.getProTitleText();
                    }
                    updateRegistration(3, profileProTitleText);


                    if (profileProTitleText != null) {
                        // read profile.proTitleText.get()
                        profileProTitleTextGet = profileProTitleText.get();
                    }
            }
            // With a null profile or a null proType value the comparison below is false, so payBtn
            // receives false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (profile != null) {
                        // read profile.proType
                        profileProType = profile.getProType();
                    }
                    updateRegistration(4, profileProType);


                    if (profileProType != null) {
                        // read profile.proType.get()
                        profileProTypeGet = profileProType.get();
                    }


                    // read profile.proType.get() == UserType.FREE
                    profileProTypeGetProTypeFREERoot2ProTypeFREEGet = (profileProTypeGet) == (tech.zenreren.painless.data.UserType.FREE);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (profile != null) {
                        // read profile.payBtnText
                        profilePayBtnText = profile.getPayBtnText();
                    }
                    updateRegistration(5, profilePayBtnText);


                    if (profilePayBtnText != null) {
                        // read profile.payBtnText.get()
                        profilePayBtnTextGet = profilePayBtnText.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is touched only when the value it shows
        // was recomputed above. Values that were not recomputed are still null or false and must
        // not be applied.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBtn, profilePayBtnTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.payBtn, profileProTypeGetProTypeFREERoot2ProTypeFREEGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.timeLimitLayout, profileTimeLimitProGet);
        }
        // nameText shows proActionText, and versionText below shows proTitleText.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileProActionTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, profileProTitleTextGet);
        }
        // Runs the included binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        executeBindingsOn(userInteractionBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.proActionText
        flag 1 (0x2L): userInteraction
        flag 2 (0x4L): profile.timeLimitPro
        flag 3 (0x8L): profile.proTitleText
        flag 4 (0x10L): profile.proType
        flag 5 (0x20L): profile.payBtnText
        flag 6 (0x40L): profile
        flag 7 (0x80L): null
    flag mapping end*/
}
