/*
 * Concrete binding for slider_item with no bound variables. Its only state is a dirty-flag word
 * that records and clears pending work: invalidateAll sets bit 0x1 and schedules a rebind,
 * hasPendingBindings reports any nonzero flags, and executeBindings only clears them because no
 * view receives a value.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

import tech.zenreren.painless.R;

public class SliderItemBindingImpl extends SliderItemBinding {

    /**
     * Maps the word, phonetic and translation view ids to indexes 1, 2 and 3, the positions used
     * to find those views when the layout is bound.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.word_tv, 1);
        sViewsWithIds.put(R.id.phonetic_tv, 2);
        sViewsWithIds.put(R.id.translation_tv, 3);
    }

    public SliderItemBindingImpl(DataBindingComponent bindingComponent, View root,
            FlexboxLayout flexboxLayout, AppCompatTextView phoneticTv, AppCompatTextView translationTv,
            AppCompatTextView wordTv) {
        super(bindingComponent, root, flexboxLayout, phoneticTv, translationTv, wordTv);
    }
    public long mDirtyFlags;


    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so any reported field change is ignored and never marks
     * the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
