/*
 * Keeps the word list item's views and drives its two included flow-content bindings through one
 * shared dirty-flag word. onFieldChange sets a bit when either included binding reports a change,
 * and invalidateAll sets a separate bit. hasPendingBindings reports pending work when any bit is
 * set or either child is pending. executeBindings clears the bits and binds both children in the
 * same pass. setLifecycleOwner and invalidateAll are passed on to both children so they stay in
 * step with the item.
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

public class ListItemWordBindingImpl extends ListItemWordBinding  {

    /**
     * Table with 38 slots. Parent positions 1 and 2 each hold one layout_flow_content include, at
     * binding indices 3 and 4. The 33 id-mapped views take indices 5 to 37, so slots 0 to 37 are
     * all accounted for.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view's resource id to its slot. The entries run without gaps from 5
     * (normal_mode_view) to 37 (keywords_rv), directly after the two include slots.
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
     * Passes every view and both included bindings to ListItemWordBinding in the order received.
     * Several parameters share a type, so swapping two of them compiles but wires the wrong view.
     */
    public ListItemWordBindingImpl(DataBindingComponent component, View view, View view1, View view2, View view3,
            FrameLayout layout1, View view4, TabLayout layout2, LayoutFlowContentBinding binding, LinearLayout layout3,
            AppCompatImageView view5, RecyclerView view6, LinearLayout layout4, LayoutFlowContentBinding binding1,
            FrameLayout layout5, RecyclerView view7, ConstraintLayout layout6, AloneRecyclerView view8,
            LinearLayout layout7, AppCompatTextView view9, LinearLayout layout8,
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
        // This is an assignment, not an OR, so child bits are dropped and only bit 2 (0x4)
        // remains. That value is non-zero, so hasPendingBindings answers true until the next
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are marked too, so a full rebind refreshes their content as well as this
        // item. requestRebind comes last, once all three are dirty.
        includeCn.invalidateAll();
        includeEn.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks each included binding in
        // turn. The item is pending if any of the three has work.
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
        // Nothing is stored: every id, and a null value, is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the primary include and 1 the secondary. Any other id reports no
        // change.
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
            // Only the whole-object notice BR._all is handled. It ORs in bit 0 (0x1), so earlier
            // bits survive, for example 0x4 becomes 0x5, and returns true so a rebind follows.
            // Other field ids return false.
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
            // Works like the primary handler but sets bit 1 (0x2). With both includes changed, the
            // flags read 0x3.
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
        // The superclass takes the owner first, then both includes receive it, so they observe the
        // same lifecycle as the item.
        super.setLifecycleOwner(lifecycleOwner);
        includeCn.setLifecycleOwner(lifecycleOwner);
        includeEn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared before the children bind. A change reported during their binding
        // therefore sets a fresh bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This pass evaluates no expressions of its own. It only binds the includes, primary
        // first.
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
