/*
 * Binds the word detail screen to two variables, a user bean and a word text, and passes them into
 * four included sub-layouts. The constructor maps the root view into a 32-slot array using
 * sIncludes and sViewsWithIds. It hands the slots to the parent constructor, registers the
 * included bindings and marks everything dirty. Setters and included-layout callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values into the included layouts, following the flag mapping
 * at the end of the class.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tech.zenreren.painless.R;

/**
 * 单词页面
 */
public class ActivityWordDetailBindingImpl extends ActivityWordDetailBinding {

    /**
     * Describes the includes: slot 1, the inner LinearLayout, holds four included layouts whose
     * bindings land in slots 2 to 5, in the order mnemonic, root-affix, derivative, similar.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 31. Slots 0 and 1, the root NestedScrollView and the
     * LinearLayout, are found without an id entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 32 must equal the count passed to mapBindings in the public constructor, because
        // every slot number here indexes that same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The arrays are parallel: element k of the name, slot and layout arrays describes one
        // include. For example, "view_custom_derivative" goes to slot 4 with
        // R.layout.view_custom_derivative.
        sIncludes.setIncludes(1
            , new String[] {"view_custom_mnemonic", "view_custom_root_affix", "view_custom_derivative", "view_custom_similar"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.view_custom_mnemonic,
                R.layout.view_custom_root_affix,
                R.layout.view_custom_derivative,
                R.layout.view_custom_similar});
        // For example, R.id.go_back maps to slot 7, which the private constructor casts to
        // AppCompatImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.word_basic, 6);
        sViewsWithIds.put(R.id.go_back, 7);
        sViewsWithIds.put(R.id.report_word_issue_btn, 8);
        sViewsWithIds.put(R.id.word_tv, 9);
        sViewsWithIds.put(R.id.phonetic_view, 10);
        sViewsWithIds.put(R.id.phonetic_tv, 11);
        sViewsWithIds.put(R.id.level_title, 12);
        sViewsWithIds.put(R.id.level_view, 13);
        sViewsWithIds.put(R.id.difficulty_title, 14);
        sViewsWithIds.put(R.id.difficulty_progress, 15);
        sViewsWithIds.put(R.id.tag_list, 16);
        sViewsWithIds.put(R.id.action_list, 17);
        sViewsWithIds.put(R.id.web_search_action, 18);
        sViewsWithIds.put(R.id.word_memory_chart_iv, 19);
        sViewsWithIds.put(R.id.definition_rv, 20);
        sViewsWithIds.put(R.id.translation_layout, 21);
        sViewsWithIds.put(R.id.translation_rv, 22);
        sViewsWithIds.put(R.id.inflection_ly, 23);
        sViewsWithIds.put(R.id.inflection_title, 24);
        sViewsWithIds.put(R.id.inflection_rv, 25);
        sViewsWithIds.put(R.id.synonyms_ly, 26);
        sViewsWithIds.put(R.id.synonyms_title, 27);
        sViewsWithIds.put(R.id.synonyms_rv, 28);
        sViewsWithIds.put(R.id.antonyms_ly, 29);
        sViewsWithIds.put(R.id.antonyms_title, 30);
        sViewsWithIds.put(R.id.antonyms_rv, 31);
    }

    /**
     * mapBindings walks the root view and fills a 32-element array whose indices follow the tables
     * above, then the private constructor consumes it.
     */
    public ActivityWordDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts tie each slot to a view type. If the layout's view at a slot has another type,
     * construction fails with a ClassCastException.
     */
    private ActivityWordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (tech.zenreren.painless.databinding.ViewCustomDerivativeBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (tech.zenreren.painless.ui.widgets.CustomShowLevelView) bindings[13]
            , (tech.zenreren.painless.databinding.ViewCustomMnemonicBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[8]
            , (tech.zenreren.painless.databinding.ViewCustomRootAffixBinding) bindings[3]
            , (tech.zenreren.painless.databinding.ViewCustomSimilarBinding) bindings[5]
            , (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.freddy.silhouette.widget.layout.SleLinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each included binding is registered as contained in this one, so its changes can reach
        // onFieldChange.
        setContainedBinding(this.derivativeLayout);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.mnemonicLayout);
        setContainedBinding(this.rootAffixLayout);
        setContainedBinding(this.similarLayout);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. 0x40 alone still passes every mask in executeBindings (0x50,
        // 0x60 and 0x40), so a full rebind follows.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, or their own values would stay stale after a full
        // refresh.
        mnemonicLayout.invalidateAll();
        rootAffixLayout.invalidateAll();
        derivativeLayout.invalidateAll();
        similarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock. The children are then asked in turn, and the first
        // one with pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mnemonicLayout.hasPendingBindings()) {
            return true;
        }
        if (rootAffixLayout.hasPendingBindings()) {
            return true;
        }
        if (derivativeLayout.hasPendingBindings()) {
            return true;
        }
        if (similarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves all state untouched and returns false. A wrong object type for a
        // known id throws a ClassCastException, while null is accepted.
        boolean variableSet = true;
        // 33 and 32 are the generated variable ids of the user bean and the word text
        if (33 == variableId) {
            this.mUserBean = (tech.zenreren.painless.data.remote.model.UserBean) variable;
            synchronized(this) {
                // After this, flags such as 0x10 pass the 0x50 test in executeBindings, so only
                // the pro-state step reruns.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.mWordText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The local ids do not follow include order: 0 is derivative, 1 similar, 2 root-affix, 3
     * mnemonic. Any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means that all properties of the included binding changed
        switch (localFieldId) {
            case 0 :
                return onChangeDerivativeLayout((tech.zenreren.painless.databinding.ViewCustomDerivativeBinding) object, fieldId);
            case 1 :
                return onChangeSimilarLayout((tech.zenreren.painless.databinding.ViewCustomSimilarBinding) object, fieldId);
            case 2 :
                return onChangeRootAffixLayout((tech.zenreren.painless.databinding.ViewCustomRootAffixBinding) object, fieldId);
            case 3 :
                return onChangeMnemonicLayout((tech.zenreren.painless.databinding.ViewCustomMnemonicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true; any other fieldId changes nothing and returns
     * false. The same pattern repeats below with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDerivativeLayout(tech.zenreren.painless.databinding.ViewCustomDerivativeBinding DerivativeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSimilarLayout(tech.zenreren.painless.databinding.ViewCustomSimilarBinding SimilarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRootAffixLayout(tech.zenreren.painless.databinding.ViewCustomRootAffixBinding RootAffixLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMnemonicLayout(tech.zenreren.painless.databinding.ViewCustomMnemonicBinding MnemonicLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to all four children as well, so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mnemonicLayout.setLifecycleOwner(lifecycleOwner);
        rootAffixLayout.setLifecycleOwner(lifecycleOwner);
        derivativeLayout.setLifecycleOwner(lifecycleOwner);
        similarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tech.zenreren.painless.data.remote.model.UserBean userBean = mUserBean;
        java.lang.String wordText = mWordText;
        // Stays false when the user bean is null, so the sections get setHidden(false).
        boolean userBeanIsPro = false;

        // 0x50 is the user bean bit 0x10 plus the initial bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {


                if (userBean != null) {
                    // read userBean.isPro()
                    userBeanIsPro = userBean.isPro();
                }
        }

        // 0x60 is the word text bit 0x20 plus 0x40. A null word text is passed on as is.
        if ((dirtyFlags & 0x60L) != 0) {

            // similarLayout gets neither the button text nor the hidden state; only the other
            // three do.
            this.derivativeLayout.setButtonText(wordText);
            this.mnemonicLayout.setButtonText(wordText);
            this.rootAffixLayout.setButtonText(wordText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.derivativeLayout.setHidden(userBeanIsPro);
            this.mnemonicLayout.setHidden(userBeanIsPro);
            this.rootAffixLayout.setHidden(userBeanIsPro);
        }
        // Only the full refresh bit reaches this step, so visibility is forced to true once per
        // invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.derivativeLayout.setVisible(true);
            this.mnemonicLayout.setVisible(true);
            this.rootAffixLayout.setVisible(true);
            this.similarLayout.setVisible(true);
        }
        // The children run after the values above are pushed, so they bind the new text and hidden
        // state in the same pass.
        executeBindingsOn(mnemonicLayout);
        executeBindingsOn(rootAffixLayout);
        executeBindingsOn(derivativeLayout);
        executeBindingsOn(similarLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): derivativeLayout
        flag 1 (0x2L): similarLayout
        flag 2 (0x4L): rootAffixLayout
        flag 3 (0x8L): mnemonicLayout
        flag 4 (0x10L): userBean
        flag 5 (0x20L): wordText
        flag 6 (0x40L): null
    flag mapping end*/
}
