/*
 * Concrete binding for the article "more" popup. It has no variables and no observed fields, so
 * the dirty bitmask only marks a pass requested by invalidateAll, and executeBindings clears it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import com.angcyo.tablayout.DslTabLayout;

import tech.zenreren.painless.R;

public class PopupArticleMoreBindingImpl extends PopupArticleMoreBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // chinese_hide_switch and voice_choose take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.chinese_hide_switch, 1);
        sViewsWithIds.put(R.id.voice_choose, 2);
    }

    public PopupArticleMoreBindingImpl(Object bindingComponent, View root, int localFieldCount,
            Switch switchView, DslTabLayout voiceChoose) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its observed-field storage
        // from it.
        super(bindingComponent, root, localFieldCount, switchView, voiceChoose);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so no pass is pending until invalidateAll runs.
     */
    public long mDirtyFlags;
}
