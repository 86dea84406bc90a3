/*
 * Concrete binding for the flow content layout, which has no variables. Its dirty state is a
 * single bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it. sViewsWithIds maps six view ids to positions 1 to 6 in the
 * bindings array.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;

import tech.zenreren.painless.R;

public class LayoutFlowContentBindingImpl extends LayoutFlowContentBinding  {

    /**
     * Keys are resource ids and values are positions in the bindings array, not view ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.english_tv, 1);
        sViewsWithIds.put(R.id.translate_tv, 2);
        sViewsWithIds.put(R.id.avatar_rl, 3);
        sViewsWithIds.put(R.id.default_iv, 4);
        sViewsWithIds.put(R.id.avatar_iv, 5);
        sViewsWithIds.put(R.id.author_tv, 6);
    }
    public long mDirtyFlags;
    public LayoutFlowContentBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView authorTv,
            AppCompatImageView avatarIv, SleRelativeLayout avatarRl, AppCompatImageView defaultIv,
            AppCompatTextView englishTv, RelativeLayout contentLayout, AppCompatTextView translateTv) {
        super(bindingComponent, root, authorTv, avatarIv, avatarRl, defaultIv, englishTv, contentLayout, translateTv);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
