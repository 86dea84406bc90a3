/*
 * Connects the log-out dialog's views to a binding that has no variables or expressions, so each
 * rebind pass only clears a dirty marker. The public constructor maps the inflated tree into a
 * five-slot array, where slot 0 is the root and slots 1 to 4 follow viewIds. The private
 * constructor then passes the typed views to the parent and requests the first rebind. After
 * construction the dirty flag holds 0x1 until the first executeBindings clears it.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public class DialogLogOutBindingImpl extends DialogLogOutBinding {

    /**
     * Maps each layout id to a slot index for mapBindings. For example, R.id.btn_log_out lands in
     * bindings[3], which becomes the text view argument below.
     */
    public static final android.util.SparseIntArray viewIds =
        new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.desc_tv, 1);
        viewIds.put(R.id.btn_join_pro, 2);
        viewIds.put(R.id.btn_log_out, 3);
        viewIds.put(R.id.iv_close, 4);
    }

    public DialogLogOutBindingImpl(View view, DataBindingComponent component) {
        // The count 5 must exceed the largest index in viewIds (4); otherwise mapBindings has no
        // slot for iv_close.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private DialogLogOutBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root_,
        Object[] bindings
    ) {
        // Only slots 2, 3 and 4 reach the parent as typed views. Each cast must match the widget
        // class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root_,
            (com.freddy.silhouette.widget.button.SleTextButton) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3],
            (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        ((com.lihang.ShadowLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        // Runs last, so the root already carries this binding when the rebind is requested. The
        // all-ones value from the field initializer is replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x1 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
