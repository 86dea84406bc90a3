/*
 * Binds a word statistics row to a WordFlowBean and a WordStatClickProxy. The setters and
 * setVariable store each value, set its own dirty bit (0 for the bean, 1 for the proxy) and
 * request a rebind. The bean is also observed in slot 0, so a whole-object change sets bit 0
 * through onFieldChange. executeBindings snapshots and clears the flags, writes the check state,
 * icon, tint and word only when a bean change or a full rebind is pending, and runs the animated
 * show or hide of the check box whenever any bit is set. Check box listeners are attached only on
 * a full rebind.
 */
package tech.zenreren.painless.databinding;

import callback.BindingCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.remote.model.WordFlowBean;
import tech.zenreren.painless.ui.activity.WordStatClickProxy;
import tech.zenreren.painless.vdb.binding.BindingImageViewKt;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ListItemWordStatDetailBindingImpl extends ListItemWordStatDetailBinding implements BindingCallback.Listener {

    /**
     * list_item, translation_tv and bottom_line take slots 4 to 6 of the mapped bindings array, so
     * these views are found by id when the layout is mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list_item, 4);
        sViewsWithIds.put(R.id.translation_tv, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
    }

    /**
     * Passed to the check box as its inverse listener when a full rebind attaches listeners.
     */
    public BindingCallback mCallback;

    // Bit 0: word flow changed, bit 1: click proxy changed, bit 2: full rebind requested
    public long mDirtyFlags;

    public ListItemWordStatDetailBindingImpl(DataBindingComponent bindingComponent, View root, View bottomLine,
            AppCompatCheckBox checkBox, LinearLayout listItem, AppCompatImageView iconIv,
            AppCompatTextView translationTv, AppCompatTextView wordTv) {
        super(bindingComponent, root, bottomLine, checkBox, listItem, iconIv, translationTv, wordTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only bit 2 is set, but executeBindings includes bit 2 in its 0x5 and 0x7 masks, so a
            // full rebind still refreshes every view and attaches the listener.
            mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 29: id of the word flow variable, 6: id of the click proxy variable
        if (29 == variableId) {
            setWordFlow((WordFlowBean) variable);
        } else if (6 == variableId) {
            setClickProxy((WordStatClickProxy) variable);
        } else {
            // Unknown ids return false, so a caller setting variables generically can tell that
            // this layout does not use them.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the WordFlowBean, is observed; the click proxy never reaches this method.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 signals that the whole bean changed; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during the
            // view updates leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        WordFlowBean wordFlow = mWordFlow;
        WordStatClickProxy clickProxy = mClickProxy;
        int wordFlowTintColor = 0;
        int wordFlowIcon = 0;
        boolean wordFlowChecked = false;
        String wordFlowWord = null;
        boolean wordFlowVisible = false;
        AlphaAnimation clickProxyFadeOut = null;
        AlphaAnimation clickProxyFadeIn = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 covers a bean change or a full rebind. For example, a proxy-only change
            // (0x2) skips this block, so the icon, tint, word and check state keep their current
            // values.
            if ((dirtyFlags & 0x5L) != 0 && wordFlow != null) {
                wordFlowTintColor = wordFlow.getTintColor();
                wordFlowIcon = wordFlow.getIcon();
                wordFlowWord = wordFlow.getWord();
                wordFlowChecked = wordFlow.getChecked();
            }
            // Visibility is read whenever any bit is set, because the show or hide below also
            // depends on the proxy's animations; with a null bean it stays false.
            if (wordFlow != null) {
                wordFlowVisible = wordFlow.getVisible();
            }
            // With a null proxy both animations stay null, and they are passed on as null to the
            // show or hide call.
            if (clickProxy != null) {
                clickProxyFadeOut = clickProxy.fadeOut();
                clickProxyFadeIn = clickProxy.fadeIn();
            }
        }
        // With a null bean the values written are unchecked, icon resource 0, tint 0 and null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, wordFlowChecked);
            BindingImageViewKt.setImageRes(this.iconIv, wordFlowIcon);
            BindingImageViewKt.setTint(this.iconIv, wordFlowTintColor);
            TextViewBindingAdapter.setText(this.wordTv, wordFlowWord);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any dirty bit, so swapping the proxy re-applies visibility with the new
            // fadeIn and fadeOut animations.
            BindingViewKt.isShowOrHideWithAnimation(this.checkBox, wordFlowVisible, clickProxyFadeIn, clickProxyFadeOut);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind (bit 2), so setting the bean or the
            // proxy leaves them in place.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, mCallback);
        }
    }

    @Override
    public final void setClickProxy(WordStatClickProxy clickProxy) {
        // There is no updateRegistration here because the proxy is not observed, so only calling
        // this setter again refreshes the animations.
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setWordFlow(WordFlowBean wordFlow) {
        // Registering in slot 0 moves observation from any previous bean to this one before it is
        // stored.
        updateRegistration(0, wordFlow);
        this.mWordFlow = wordFlow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 29 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    // The check box's checked state, written back to wordFlow.checked.
    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        WordFlowBean wordFlow = mWordFlow;
        if (wordFlow != null) {
            wordFlow.setChecked(checkBox.isChecked());
        }
    }
}
