/*
 * Maps the eight views of dialog_app_privacy in one pass and passes four of them to the parent's
 * fields. It keeps one dirty flag under the object lock so that the rebind cycle works, and there
 * are no expressions to evaluate.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import tech.zenreren.painless.R;

public class DialogAppPrivacyBindingImpl extends DialogAppPrivacyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ShadowLayout, and the seven ids take slots 1 to 7. The storage views
        // in slots 3 to 5 are mapped but get no field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.privacy_content, 2);
        sViewsWithIds.put(R.id.storage_iv, 3);
        sViewsWithIds.put(R.id.storage_title, 4);
        sViewsWithIds.put(R.id.storage_content, 5);
        sViewsWithIds.put(R.id.agree_btn, 6);
        sViewsWithIds.put(R.id.refuse_btn, 7);
    }

    public DialogAppPrivacyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 8 covers slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogAppPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its mapped slot; for example, agree_btn was put at 6, so bindings[6]
        // becomes agreeBtn.
        super(bindingComponent, root
            , (com.lihang.ShadowLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // views without a binding field are only type-checked
        AppCompatTextView storageContent = (AppCompatTextView) bindings[5];
        // A ClassCastException in these casts means the layout has changed the type of one of the
        // storage views.
        AppCompatImageView storageIv = (AppCompatImageView) bindings[3];
        AppCompatTextView storageTitle = (AppCompatTextView) bindings[4];
        ((com.lihang.ShadowLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks everything as dirty until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true only between an invalidateAll and the next executeBindings.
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
            // Clearing the flag is the whole pass, because nothing in this layout is bound to an
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
