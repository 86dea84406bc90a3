/*
 * Connects a settings layout, used for wide landscape screens to judge by the class name, to a
 * ProfileData variable. Construction collects seventeen views and one included binding into slots,
 * passes most of them to the base class, and keeps the pay button and time-limit layout as fields.
 * Changes to the profile variable or to any of its five observables set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits in one snapshot, re-reads and re-registers
 * only the affected observables, updates the matching views, and finally runs the included
 * item_user_interaction binding, whose invalidation, pending state and lifecycle owner also follow
 * this binding.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import tech.zenreren.painless.R;

public class FragmentSettingBindingSw600dpLandImpl extends FragmentSettingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include sits inside the CardView in slot 5, and its binding occupies slot 6,
        // matching the ItemUserInteractionBinding cast in the constructor.
        sIncludes.setIncludes(5, 
            new String[] {"item_user_interaction"},
            new int[] {6},
            new int[] {R.layout.item_user_interaction});
        // Slots 7 to 16 come from resource ids; slots 0 to 5 are missing here because they are
        // located through the layout's binding tags, which the constructor resets to null.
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
     * The slot 3 and slot 4 views; executeBindings writes payBtn's text and hands both views a
     * visibility flag.
     */
    public final com.freddy.silhouette.widget.button.SleTextButton payBtn;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout timeLimitLayout;

    public FragmentSettingBindingSw600dpLandImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The array from mapBindings has 17 entries, one per slot number used in the static block
        // and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast relies on the layout placing a view of that type at that slot; otherwise
        // creating the binding throws ClassCastException.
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
        // Ties the included binding to this container; the overrides below invalidate, query,
        // configure and execute it explicitly.
        setContainedBinding(this.userInteractionBinding);
        this.name.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // Placed after all field assignments so that the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x80, which every mask in executeBindings
                // contains, so the next pass reads every observable and updates every view.
                mDirtyFlags = 0x80L;
        }
        // The included binding tracks its own dirty state, so it needs its own invalidateAll.
        userInteractionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock that every writer takes guarantees a bit set on another
            // thread is visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts too, since executeBindings always finishes by
        // executing it.
        if (userInteractionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout must observe with the same owner as this binding.
        userInteractionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the profile variable
        if (33 == variableId) {
            // A value that is not a ProfileData throws ClassCastException. A null profile is
            // allowed, and the next pass then sets every text to null and every visibility flag to
            // false.
            this.mProfile = (tech.zenreren.painless.vdb.ProfileData) variable;
            synchronized(this) {
                // Every read mask includes 0x40, so replacing the profile refreshes all five
                // fields and moves their listeners onto the new profile.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else {
            // The only variable this binding knows is id 33; anything else returns false
            // untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 2, 3, 4 and 5 are the ids handed to updateRegistration in executeBindings, and
        // case 1 is the included binding. Any other id returns false.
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
        // Each handler reacts only to fieldId 0; other property ids from the observable leave the
        // flags alone and return false.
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
                    // A child-only change adds 0x2, which no mask below tests. For example
                    // dirtyFlags 0x2 gives 0x2 & 0xfd = 0 and 0x2 & 0xe0 = 0, so only
                    // executeBindingsOn runs.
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
        // Taking and zeroing the flags in one locked step means a change made during view updates
        // raises a new bit and triggers another pass rather than being dropped.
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

        // The outer mask 0xfd covers all bits but 0x2. Each inner mask combines one field bit with
        // 0x40 and 0x80; for instance 0xd0 = 0x80 | 0x40 | 0x10 re-reads proType when proType
        // changed, the profile changed, or everything was invalidated.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (profile != null) {
                        // read profile.proActionText
                        profileProActionText = profile.getProActionText();
                    }
                    // Registration happens even for a null observable, so whatever was registered
                    // under id 0 for an earlier profile is replaced. The id has to equal the
                    // matching onFieldChange case.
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
            // If the profile or its proType value is null, the comparison with UserType.FREE is
            // false, and payBtn is given false.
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
        // These checks repeat the read masks on purpose: a local that was not recomputed is still
        // null or false, and applying it would overwrite a correct view.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payBtn, profilePayBtnTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.payBtn, profileProTypeGetProTypeFREERoot2ProTypeFREEGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.timeLimitLayout, profileTimeLimitProGet);
        }
        // proActionText goes to nameText, and below proTitleText goes to versionText.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileProActionTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, profileProTitleTextGet);
        }
        // Executes the included binding on every pass, including passes where none of this
        // binding's own bits were set.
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
