/*
 * Binds the word list item's views and coordinates its two included flow-content bindings through
 * a single long of dirty bits. Whole-object changes from the includes reach onFieldChange and set
 * bit 0 or 1, and invalidateAll sets bit 2. hasPendingBindings is true while any bit is set or an
 * include has work. executeBindings resets the bits and then binds both includes.
 * setLifecycleOwner and invalidateAll are forwarded to both includes as well.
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

public class ListItemWordBindingSw600dpPortImpl extends ListItemWordBinding  {

    /**
     * 38 binding slots in total. Parent positions 1 and 2 each include layout_flow_content, placed
     * at indices 3 and 4. The 33 id-mapped views fill 5 through 37.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Links each plain view's resource id to a slot. The slots run unbroken from 5
     * (normal_mode_view) to 37 (keywords_rv), after the include slots.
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
     * Forwards every view and both included bindings to ListItemWordBinding in the order given.
     * Same-typed parameters can be swapped without a compile error, so their positions must match
     * the superclass exactly.
     */
    public ListItemWordBindingSw600dpPortImpl(DataBindingComponent component, View view, View view1, View view2,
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
        synchronized(this) {
                // Replaces rather than merges: the word becomes exactly 0x4 and any child bits are
                // gone. That non-zero value keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so the requested rebind also refreshes their content.
        // requestRebind is issued only after all three are marked.
        includeCn.invalidateAll();
        includeEn.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the writers' lock, then each include. Work anywhere among the
        // three counts as pending.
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
        // Nothing is kept: any id, and a null value, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // Field 0 is the primary include and field 1 the secondary. Other ids report no change.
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
            // Reacts only to BR._all. It ORs in 0x1 so existing bits stay, for example 0x4 becomes
            // 0x5, and returns true so a rebind is scheduled. Any other field id returns false.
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
            // Same as the primary handler but with bit 1 (0x2). Both includes changing yields 0x3.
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
        // The superclass is updated before the includes, so parent and both children share one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCn.setLifecycleOwner(lifecycleOwner);
        includeEn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The bits are cleared ahead of binding the includes. A change raised mid-pass sets a new
        // bit and remains pending rather than being cleared away.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated here. The whole pass is binding the includes,
        // primary first.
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
