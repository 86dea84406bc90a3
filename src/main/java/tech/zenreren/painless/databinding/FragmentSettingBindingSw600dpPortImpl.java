/*
 * Binds the sw600dp portrait settings layout to a ProfileData variable, and records which
 * observables changed as bits in mDirtyFlags. setVariable and the onChange handlers only set bits
 * and request a rebind. executeBindings later reads and clears those bits under the lock, re-reads
 * only the affected observables and writes their values into the views. The constructor unpacks
 * the array from mapBindings before anything else and ends with invalidateAll, so the first pass
 * refreshes every view. The included userInteraction binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSettingBindingSw600dpPortImpl extends FragmentSettingBinding {

    /**
     * Sized 17 to match the array mapBindings returns; the include placed inside the view at index
     * 5 fills slot 6 and is bound with the item_user_interaction layout.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, 
            new String[] {"item_user_interaction"},
            new int[] {6},
            new int[] {tech.zenreren.painless.R.layout.item_user_interaction});
        // Views found by id rather than by binding tag fill slots 7 to 16; slots 0 to 5 come from
        // tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.pay_pro_view, 7);
        sViewsWithIds.put(tech.zenreren.painless.R.id.pro_header_iv, 8);
        sViewsWithIds.put(tech.zenreren.painless.R.id.user_pro_layout, 9);
        sViewsWithIds.put(tech.zenreren.painless.R.id.share_gift_layout, 10);
        sViewsWithIds.put(tech.zenreren.painless.R.id.share_close_iv, 11);
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_setting_list, 12);
        sViewsWithIds.put(tech.zenreren.painless.R.id.system_setting_list, 13);
        sViewsWithIds.put(tech.zenreren.painless.R.id.user_interaction_list, 14);
        sViewsWithIds.put(tech.zenreren.painless.R.id.app_version_layout, 15);
        sViewsWithIds.put(tech.zenreren.painless.R.id.app_version_tv, 16);
    }
    // views
    @NonNull
    public final com.freddy.silhouette.widget.button.SleTextButton mboundView3;
    /**
     * Shown only while profile.timeLimitPro is true, through isVisibleGone in executeBindings.
     */
    @NonNull
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout mboundView4;

    /**
     * mapBindings walks the view tree once and returns the 17-slot array that the private
     * constructor unpacks with casts, so each slot's view type must match the layout.
     */
    public FragmentSettingBindingSw600dpPortImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        ((NestedScrollView) bindings[0]).setTag(null);
        // Slot 3 is the button whose text follows profile.payBtnText and whose visibility follows
        // whether proType is FREE; clearing the tag removes the binding tag mapBindings used to
        // find it.
        this.mboundView3 = (com.freddy.silhouette.widget.button.SleTextButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        ((CardView) bindings[5]).setTag(null);
        // Registers the included binding as a child, which pairs with case 1 in onFieldChange.
        setContainedBinding(this.userInteractionBinding);
        this.name.setTag(null);
        this.version.setTag(null);
        // Marks the root view so it can be mapped back to this binding.
        setRootTag(root);
        // Runs last so every field assigned above exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x80 is in every mask that executeBindings tests, so the next pass re-reads all
        // profile observables and writes every view; assignment replaces any bits already set.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        userInteractionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock and the child's outside it; either one pending
        // makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInteractionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userInteractionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the profile variable
        if (33 == variableId) {
            // Null is accepted; every read below then yields null or false, so texts are set to
            // null and both visibility flags become false.
            this.mProfile = (tech.zenreren.painless.vdb.ProfileData) variable;
            synchronized(this) {
                // Bit 0x40 is in every profile-related mask, so replacing the profile re-reads all
                // five observables and moves the listeners to the new ones.
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else {
            // Any other variable id is not part of this layout and is reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0, 2, 3, 4, 5) or 1 for the child
        // binding; each handler only sets its own bit, and returning true reports that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileProActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserInteractions((tech.zenreren.painless.databinding.ItemUserInteractionBinding) object, fieldId);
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
        // Only a change reported with field id 0 counts; any other field id returns false and sets
        // nothing, and the handlers below follow the same pattern with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Bit 0x2 is outside the 0xfd mask, so a child change updates no view here; the child
     * refreshes its own views through executeBindingsOn.
     */
    private boolean onChangeUserInteractions(tech.zenreren.painless.databinding.ItemUserInteractionBinding UserInteractions, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeProfileTimeLimitPro(androidx.databinding.ObservableBoolean ProfileTimeLimitPro, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeProfileProTitleText(androidx.databinding.ObservableField<java.lang.String> ProfileProTitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeProfileProType(androidx.databinding.ObservableField<tech.zenreren.painless.data.UserType> ProfileProType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeProfilePayBtnText(androidx.databinding.ObservableField<java.lang.String> ProfilePayBtnText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileProActionTextGet = null;
        java.lang.String profileProTitleTextGet = null;
        boolean ProfileTimeLimitProGet = false;
        java.lang.String profilePayBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileProActionText = null;
        androidx.databinding.ObservableBoolean profileTimeLimitPro = null;
        androidx.databinding.ObservableField<java.lang.String> profileProTitleText = null;
        androidx.databinding.ObservableField<tech.zenreren.painless.data.UserType> profileProType = null;
        androidx.databinding.ObservableField<java.lang.String> profilePayBtnText = null;
        tech.zenreren.painless.vdb.ProfileData profile = mProfile;
        boolean profileProTypeFREE = false;
        tech.zenreren.painless.data.UserType profileProTypeGet = null;

        // 0xfd is every bit except 0x2, so no profile reads happen when only the child changed.
        if ((dirtyFlags & 0xfdL) != 0) {


                // Each block runs when its own bit, 0x40 (profile replaced) or 0x80
                // (invalidateAll) is set; for example dirtyFlags 0x8 matches only the 0xc8 block,
                // so only versionTV is rewritten.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (profile != null) {
                            // read profile.proActionText
                            profileProActionText = profile.getProActionText();
                        }
                        // Called even with null so that a listener left on an observable from an
                        // earlier profile is removed; the slot number must match the case in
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
                            ProfileTimeLimitProGet = profileTimeLimitPro.get();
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
                // With a null profile or a null proType, profileProTypeFREE stays false and the
                // pay button's visibility flag is false.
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


                        // read (profile.proType.get()) == (FREE)
                        profileProTypeFREE = (profileProTypeGet) == (tech.zenreren.painless.data.UserType.FREE);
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
        // Views are written under the same masks as the reads, so a view changes only when the
        // value feeding it was re-read in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, profilePayBtnTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView3, profileProTypeFREE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            tech.zenreren.painless.vdb.binding.BindingViewKt.isVisibleGone(this.mboundView4, ProfileTimeLimitProGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // userNickName receives profile.proActionText, and versionTV below receives
            // profile.proTitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, profileProActionTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, profileProTitleTextGet);
        }
        // The included binding runs its pending updates after this binding's own views are
        // written.
        executeBindingsOn(userInteractionBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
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
