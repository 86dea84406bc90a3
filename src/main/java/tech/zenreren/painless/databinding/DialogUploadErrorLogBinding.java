/*
 * Declares the upload error log dialog binding, which exposes a close button and an upload button.
 * The inflate overloads and bind build it from R.layout.dialog_upload_error_log with the default
 * component, and ViewDataBinding creates the concrete subclass, whose constructor passes in the
 * two views.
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

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public abstract class DialogUploadErrorLogBinding extends ViewDataBinding {
    @NonNull
    public static DialogUploadErrorLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Uses root for layout parameters; attachToRoot decides whether the tree is added to it.
        return (DialogUploadErrorLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_error_log, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUploadErrorLogBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the caller attaches the returned view.
        return (DialogUploadErrorLogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_error_log, null, false, component);
    }
    public static DialogUploadErrorLogBinding bind(@NonNull View view) {
        // The view passed in must be the root of this layout.
        return (DialogUploadErrorLogBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_upload_error_log);
    }

    public DialogUploadErrorLogBinding(DataBindingComponent _bindingComponent, View _root
, AppCompatImageView closeBtn, SleTextButton uploadBtn) {
        // The 0 means there are no observed fields, and so no onFieldChange slots.
        super((Object) _bindingComponent, _root, 0);
        this.closeBtn = closeBtn;
        this.uploadBtn = uploadBtn;
    }
    public final AppCompatImageView closeBtn;
    public final SleTextButton uploadBtn;
}
