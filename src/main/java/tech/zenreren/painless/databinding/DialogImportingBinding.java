/*
 * Declares the importing dialog binding with a single exposed button, plus static factories that
 * inflate R.layout.dialog_importing or wrap an existing view of it, using the default binding
 * component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogImportingBinding extends ViewDataBinding {

    @NonNull
    public final SleTextButton importButton;

    public DialogImportingBinding(DataBindingComponent component, View view,
            SleTextButton importButton) {
        // The Object cast picks the super constructor overload that takes Object; 0 declares that
        // no fields are observed.
        super((Object) component, view, 0);
        this.importButton = importButton;
    }

    @NonNull
    public static DialogImportingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the new view to root only when attachToRoot is true.
        return ViewDataBinding.<DialogImportingBinding>inflateInternal(inflater, R.layout.dialog_importing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImportingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogImportingBinding>inflateInternal(inflater, R.layout.dialog_importing, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view of this layout rather than creating one.
     */
    public static DialogImportingBinding bind(@NonNull View view) {
        return (DialogImportingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_importing);
    }
}
