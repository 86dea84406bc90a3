/*
 * Declares the import-dictionary dialog binding, holding the close button, the new-dictionary
 * button and the dictionary list as final fields set once by the constructor. Static factories
 * inflate R.layout.dialog_import_dict or wrap an existing view, all with the default binding
 * component.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogImportDictBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeBtn;

    @NonNull
    public final SleTextButton newDicBtn;

    @NonNull
    public final RecyclerView selfDictRv;

    /**
     * Subclasses must pass the views in this order: close button, new-dictionary button, then the
     * list.
     */
    public DialogImportDictBinding(DataBindingComponent component, View view,
            AppCompatImageView closeBtn, SleTextButton newDictBtn, RecyclerView selfDictRv) {
        // The Object cast picks the super constructor overload that takes Object; 0 means no
        // fields are observed.
        super((Object) component, view, 0);
        this.closeBtn = closeBtn;
        this.newDicBtn = newDictBtn;
        this.selfDictRv = selfDictRv;
    }

    @NonNull
    public static DialogImportDictBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogImportDictBinding>inflateInternal(inflater, R.layout.dialog_import_dict, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogImportDictBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the view comes back detached.
        return ViewDataBinding.<DialogImportDictBinding>inflateInternal(inflater, R.layout.dialog_import_dict, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogImportDictBinding bind(@NonNull View view) {
        return (DialogImportDictBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_import_dict);
    }
}
