/*
 * Pushes an observable word bean onto the tag button. setWordBean registers the bean for change
 * callbacks, marks bit 0x1 and requests a rebind, and onFieldChange marks the same bit when the
 * bean reports a whole-object change. executeBindings then takes and clears the mask under the
 * lock, reads alpha and word once, and writes both to the button.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.data.remote.model.ArticlePrivateWordBean;

public class ListItemGeneratePrivateArticleTagBindingImpl extends ListItemGeneratePrivateArticleTagBinding  {

    /**
     * Bit 0x1 means the word bean or its contents changed, and bit 0x2 means everything must be
     * rebound; executeBindings tests both with mask 0x3.
     */
    public long mDirtyFlags;

    public ListItemGeneratePrivateArticleTagBindingImpl(DataBindingComponent bindingComponent, View root, SleTextButton button) {
        super(bindingComponent, root, button);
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and then zeroing the mask inside the lock means changes that arrive during the
        // view writes set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String wordBeanWord = null;
        float wordBeanAlpha = 0f;
        ArticlePrivateWordBean wordBean = mWordBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves alpha at 0f and the text null, so the button is still
                // written, fully transparent and blank, rather than keeping its old values.
                if (wordBean != null) {
                    // read wordBean.alpha
                    wordBeanAlpha = wordBean.getAlpha();
                    // read wordBean.word
                    wordBeanWord = wordBean.getWord();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // On builds below SDK level 11 the alpha write is skipped and the button keeps its
            // current alpha.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.button.setAlpha(wordBeanAlpha);
            }
            TextViewBindingAdapter.setText(this.button, wordBeanWord);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so a report for any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ArticlePrivateWordBean wordBean = (ArticlePrivateWordBean) object;
        // field id 0 means every property of the word bean changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // A change reported with a specific property id returns false and leaves the mask
        // untouched, so it triggers no rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setWordBean((ArticlePrivateWordBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setWordBean(ArticlePrivateWordBean wordBean) {
        // Registering before storing swaps the observed bean, so a bean set earlier stops driving
        // this binding.
        updateRegistration(0, wordBean);
        this.mWordBean = wordBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
