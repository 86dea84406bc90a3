/*
 * Builds the login dialog binding by mapping the inflated tree into twelve slots and passing the
 * typed views up to the parent. This layout has no variables or expressions. The dirty flag only
 * records that a first rebind was requested, and executeBindings clears it without touching any
 * view.
 */
package tech.zenreren.painless.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public class DialogLoginBindingImpl extends DialogLoginBinding {

    /**
     * Slots 1 to 11 are assigned in layout order, and slot 0 is the root LinearLayout.
     */
    public static final android.util.SparseIntArray viewIds =
        new android.util.SparseIntArray();

    static {
        viewIds.put(R.id.closeBtn, 1);
        viewIds.put(R.id.emailText, 2);
        viewIds.put(R.id.codeText, 3);
        viewIds.put(R.id.getCodeBtn, 4);
        viewIds.put(R.id.privacyCheck, 5);
        viewIds.put(R.id.privacyCheckBox, 6);
        viewIds.put(R.id.privacyTip, 7);
        viewIds.put(R.id.loginBtn, 8);
        viewIds.put(R.id.thirdPartyLoginContainer, 9);
        viewIds.put(R.id.wechatLoginBtn, 10);
        viewIds.put(R.id.googleLoginBtn, 11);
    }

    public DialogLoginBindingImpl(View view, DataBindingComponent component) {
        // Twelve slots means the root plus eleven ids. A smaller count would leave googleLoginBtn,
        // at index 11, out of range.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIds));
    }

    private DialogLoginBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root_,
        Object[] bindings
    ) {
        // The arguments follow the parent's parameter order, not slot order. codeText takes
        // bindings[3] and emailText takes bindings[2], matching R.id.codeText→3 and
        // R.id.emailText→2 above. Swapping them would give each field the other edit text.
        super(bindingComponent, root_,
            (androidx.appcompat.widget.AppCompatImageView) bindings[1],
            (androidx.appcompat.widget.AppCompatEditText) bindings[3],
            (androidx.appcompat.widget.AppCompatEditText) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4],
            (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[11],
            (com.freddy.silhouette.widget.button.SleTextButton) bindings[8],
            (android.widget.LinearLayout) bindings[5],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[6],
            (androidx.appcompat.widget.AppCompatTextView) bindings[7],
            (com.freddy.silhouette.widget.layout.SleRelativeLayout) bindings[10]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root_);
        // Sets 0x1 and schedules a rebind. That pass only clears the flag, because executeBindings
        // applies nothing.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
