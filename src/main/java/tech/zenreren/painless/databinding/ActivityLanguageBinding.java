/*
 * Typed binding for the language screen, exposing the root FrameLayout, the language RecyclerView
 * and the included toolbar binding. Instances come from inflating activity_language or from
 * binding an already inflated view. The concrete subclass supplies these fields from its mapped
 * view array.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.zenreren.painless.R;

public abstract class ActivityLanguageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView languageList;

    @NonNull
    public final LayoutToolbarBinding toolbarBinding;

    public ActivityLanguageBinding(View view, FrameLayout rootLayout, DataBindingComponent component, RecyclerView languageList, LayoutToolbarBinding toolbarBinding) {
        // The last argument reserves one observer slot, which the subclass uses to watch the
        // toolbar include.
        super((Object) component, view, 1);
        this.languageList = languageList;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
    }


    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads use the default binding component; attachToRoot has effect only
        // with a non-null root.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload creates a view with no parent and does not attach it.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLanguageBinding bind(@NonNull View view) {
        // Works on a view already inflated from activity_language and casts the result to this
        // type.
        return (ActivityLanguageBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_language);
    }
}
