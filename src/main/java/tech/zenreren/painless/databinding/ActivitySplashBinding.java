/*
 * Declares the splash layout's binding. It exposes syncTv and inflates or binds the
 * activity_splash layout through the library's default component, returning the concrete binding
 * that the library maps to that layout.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final AppCompatTextView syncTv;

    public ActivitySplashBinding(
            DataBindingComponent bindingComponent,
            View root,
            AppCompatTextView syncTv
    ) {
        // The last argument 0 means this layout registers no observables.
        super((Object) bindingComponent, root, 0);
        this.syncTv = syncTv;
    }

    /**
     * Inflates activity_splash into root, attaching it only when attachToRoot is true; root may be
     * null.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ((ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, defaultComponent));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attachment.
        return ((ActivitySplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, defaultComponent));
    }

    /**
     * Wraps an activity_splash view that is already inflated instead of inflating a new one.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return (ActivitySplashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
    }
}
