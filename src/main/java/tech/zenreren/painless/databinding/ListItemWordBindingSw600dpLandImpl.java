/*
 * Holds the word list item's views and ties its two included flow-content bindings to one
 * dirty-flag word. onFieldChange records a child's whole-object change as bit 0 or bit 1, and
 * invalidateAll records bit 2. hasPendingBindings is true while any bit is set or either child has
 * work. executeBindings zeroes the word and binds both children. setLifecycleOwner and
 * invalidateAll also reach both includes, so parent and children move together.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lb.auto_fit_textview.AutoResizeTextView;

import tech.zenreren.painless.ui.view.AloneRecyclerView;
import tech.zenreren.painless.ui.widgets.fadeoutparticle.FadeOutParticleConstraintLayout;

public class ListItemWordBindingSw600dpLandImpl extends ListItemWordBinding  {

    /**
     * Sized for 38 binding slots. Positions 1 and 2 each contain one layout_flow_content include,
     * stored at indices 3 and 4. The 33 views in sViewsWithIds fill indices 5 through 37.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to slot index for the plain views. The indices are contiguous from 5
     * (normal_mode_view) to 37 (keywords_rv) and never reuse the include slots 3 and 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(1, 
            new String[] {"layout_flow_content"},
            new int[] {3},
            new int[] {tech.zenreren.painless.R.layout.layout_flow_content});
        sIncludes.setIncludes(2, 
            new String[] {"layout_flow_content"},
            new int[] {4},
            new int[] {tech.zenreren.painless.R.layout.layout_flow_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tech.zenreren.painless.R.id.normal_mode_view, 5);
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_tv, 6);
        sViewsWithIds.put(tech.zenreren.painless.R.id.phonetic_view, 7);
        sViewsWithIds.put(tech.zenreren.painless.R.id.phonetic_tv, 8);
        sViewsWithIds.put(tech.zenreren.painless.R.id.speaker_iv, 9);
        sViewsWithIds.put(tech.zenreren.painless.R.id.normal_bottom_view, 10);
        sViewsWithIds.put(tech.zenreren.painless.R.id.definition_rv_container, 11);
        sViewsWithIds.put(tech.zenreren.painless.R.id.normal_mode_definition_rv, 12);
        sViewsWithIds.put(tech.zenreren.painless.R.id.definition_top_fade, 13);
        sViewsWithIds.put(tech.zenreren.painless.R.id.definition_bottom_fade, 14);
        sViewsWithIds.put(tech.zenreren.painless.R.id.words_pager_tab_title, 15);
        sViewsWithIds.put(tech.zenreren.painless.R.id.topGradientLine, 16);
        sViewsWithIds.put(tech.zenreren.painless.R.id.dsl_tab_view, 17);
        sViewsWithIds.put(tech.zenreren.painless.R.id.icCheckMore, 18);
        sViewsWithIds.put(tech.zenreren.painless.R.id.bottomGradientLine, 19);
        sViewsWithIds.put(tech.zenreren.painless.R.id.word_content_pager, 20);
        sViewsWithIds.put(tech.zenreren.painless.R.id.mini_bottom_view, 21);
        sViewsWithIds.put(tech.zenreren.painless.R.id.sentence_view, 22);
        sViewsWithIds.put(tech.zenreren.painless.R.id.sentence_tv, 23);
        sViewsWithIds.put(tech.zenreren.painless.R.id.sentence_translate_tv, 24);
        sViewsWithIds.put(tech.zenreren.painless.R.id.mini_translation_rv, 25);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_mode_view, 26);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_word_card, 27);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_word_rl, 28);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_word_tv, 29);
        sViewsWithIds.put(tech.zenreren.painless.R.id.cursor, 30);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_sentence_tv, 31);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_translate_tv, 32);
        sViewsWithIds.put(tech.zenreren.painless.R.id.spell_mode_definition_rv, 33);
        sViewsWithIds.put(tech.zenreren.painless.R.id.translate_view, 34);
        sViewsWithIds.put(tech.zenreren.painless.R.id.translation_rv, 35);
        sViewsWithIds.put(tech.zenreren.painless.R.id.flow_context_mode_view, 36);
        sViewsWithIds.put(tech.zenreren.painless.R.id.keywords_rv, 37);
    }

    /**
     * Hands all views and both included bindings to ListItemWordBinding unchanged and in order.
     * Many arguments share a type, so the compiler cannot catch a swapped position.
     */
    public ListItemWordBindingSw600dpLandImpl(DataBindingComponent component, View view, View view1, View view2,
            View view3, FrameLayout layout1, View view4, TabLayout layout2, LayoutFlowContentBinding binding,
            LinearLayout layout3, AppCompatImageView view5, RecyclerView view6, LinearLayout layout4,
            LayoutFlowContentBinding binding1, FrameLayout layout5, RecyclerView view7, ConstraintLayout layout6,
            AloneRecyclerView view8, LinearLayout layout7, AppCompatTextView view9, LinearLayout layout8,
            FadeOutParticleConstraintLayout layout9, AppCompatTextView view10, AppCompatTextView view11,
            AppCompatImageView view12, RecyclerView view13, ConstraintLayout layout10, AppCompatTextView view14,
            AppCompatTextView view15, RelativeLayout layout11, AutoResizeTextView view16, View view17,
            LinearLayout layout12, RecyclerView view18, ViewPager2 pager, AppCompatTextView view19) {
        super(component, view, view1, view2, view3, layout1, view4, layout2, binding, layout3, view5, view6, layout4,
                binding1, layout5, view7, layout6, view8, layout7, view9, layout8, layout9, view10, view11, view12,
                view13, layout10, view14, view15, layout11, view16, view17, layout12, view18, pager, view19);
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs: any child bits vanish and the word becomes exactly 0x4.
        // Being non-zero, it keeps hasPendingBindings true until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks both includes dirty as well, so the rebind requested next covers their content
        // too.
        includeCn.invalidateAll();
        includeEn.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the lock that every writer holds. If they are zero, each
        // include is asked in turn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCn.hasPendingBindings()) {
            return true;
        }
        if (includeEn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id, including a null value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Slot 0 is the primary include and slot 1 the secondary. Any other localFieldId yields
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlowContentPrimary((tech.zenreren.painless.databinding.LayoutFlowContentBinding) object, fieldId);
            case 1 :
                return onChangeFlowContentSecondary((tech.zenreren.painless.databinding.LayoutFlowContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlowContentPrimary(tech.zenreren.painless.databinding.LayoutFlowContentBinding FlowContentPrimary, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled. OR-ing in 0x1 keeps earlier bits, so a word of 0x4 becomes
            // 0x5, and true asks for a rebind. Other field ids are ignored.
            case tech.zenreren.painless.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFlowContentSecondary(tech.zenreren.painless.databinding.LayoutFlowContentBinding FlowContentSecondary, int fieldId) {
        switch (fieldId) {
            // Mirrors the primary handler with bit 1 (0x2). Both includes changing gives 0x3.
            case tech.zenreren.painless.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the superclass first and then to each include, so all three observe
        // one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCn.setLifecycleOwner(lifecycleOwner);
        includeEn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The word is zeroed before the children bind. A change that arrives while they bind sets
        // a new bit and stays pending instead of being erased.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Has no expressions of its own to evaluate. The pass only binds the includes, primary
        // before secondary.
        executeBindingsOn(includeCn);
        executeBindingsOn(includeEn);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includeCn
        flag 1 (0x2L): includeEn
        flag 2 (0x4L): null
    flag mapping end*/
}
