/*
 * Implements the item_profile binding, which shows a ProfileItem's key, value, hint and emoji in
 * three text views. Setting the item with variable id 22 sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings rebinds every view whenever either bit is present. Whether the value view or the
 * emoji view gets the show flag depends on whether the emoji string is empty.
 */
package tech.zenreren.painless.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji2.widget.EmojiTextView;

import tech.zenreren.painless.data.remote.model.ProfileItem;
import tech.zenreren.painless.vdb.binding.BindingViewKt;

public class ItemProfileBindingImpl extends ItemProfileBinding {

    /**
     * Bits: 0x1 item set, 0x2 full refresh; -1 keeps everything pending until the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView keyView;
    public final AppCompatTextView valueView;
    public final EmojiTextView emojiView;

    public ItemProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots: root at 0, key at 1, value at 2, emoji at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.keyView = (AppCompatTextView) bindings[1];
        this.keyView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        this.emojiView = (EmojiTextView) bindings[3];
        this.emojiView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and an object of the wrong type for id 22 throws
        // ClassCastException.
        if (22 == variableId) {
            this.profileItem = (ProfileItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(22);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means an item set during binding leaves bit 0x1 for
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileItem profileItem = this.profileItem;
        // Defaults used when the item is null: all strings null and the emoji counted as not
        // empty.
        String profileItemKey = null;
        String profileItemEmoji = null;
        boolean profileItemEmojiEmpty = false;
        boolean profileItemEmojiNotEmpty = false;
        String profileItemValue = null;
        String profileItemHint = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (profileItem != null) {
                // read profileItem.key
                profileItemKey = profileItem.getKey();
                // read profileItem.value
                profileItemValue = profileItem.getValue();
                // read profileItem.emoji
                profileItemEmoji = profileItem.getEmoji();
                // read profileItem.hint
                profileItemHint = profileItem.getHint();
            }

            // isEmpty runs only on a non-null emoji, so a null emoji leaves the empty flag false
            // and the not-empty flag true. Example: emoji "" gives true to the value view and
            // false to the emoji view, and an emoji with text gives the reverse.
            if (profileItemEmoji != null) {
                profileItemEmojiEmpty = profileItemEmoji.isEmpty();
            }
            profileItemEmojiNotEmpty = !profileItemEmojiEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keyView, profileItemKey);
            // The hint is set along with the value, so a TextView whose value is null or empty
            // shows the hint instead.
            this.valueView.setHint(profileItemHint);
            TextViewBindingAdapter.setText(this.valueView, profileItemValue);
            // the value is shown only when there is no emoji, and the other way round
            BindingViewKt.isVisibleGone(this.valueView, profileItemEmojiEmpty);
            TextViewBindingAdapter.setText(this.emojiView, profileItemEmoji);
            BindingViewKt.isVisibleGone(this.emojiView, profileItemEmojiNotEmpty);
        }
    }
}
