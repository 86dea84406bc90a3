/*
 * Holds the five named views of the activity_web_search layout, namely back button, no-network
 * layout, tag list, title text and web container, and provides static factories for the binding.
 * The inflate overloads inflate the layout through the default binding component, the short form
 * without a parent and without attaching, while bind wraps a view that is already inflated.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView goBack;
    @NonNull
    public final android.widget.LinearLayout noNetworkRl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final android.widget.FrameLayout webContainer;

    public ActivityWebSearchBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
            , androidx.appcompat.widget.AppCompatImageView goBackButton
            , android.widget.LinearLayout noNetworkLayout
            , androidx.recyclerview.widget.RecyclerView tagRecyclerView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , android.widget.FrameLayout webContainer
    ) {
        // No observed local fields are reserved, since this binding keeps no variables.
        super((Object) _bindingComponent, _root, 0);
        this.goBack = goBackButton;
        this.noNetworkRl = noNetworkLayout;
        this.tagRv = tagRecyclerView;
        this.title = titleText;
        this.webContainer = webContainer;
    }

    @NonNull
    public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null.
        return inflateInternal(inflater, tech.zenreren.painless.R.layout.activity_web_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, tech.zenreren.painless.R.layout.activity_web_search, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebSearchBinding bind(@NonNull android.view.View view) {
        // Recovers the binding for an existing activity_web_search view and casts it to this type.
        return (ActivityWebSearchBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, tech.zenreren.painless.R.layout.activity_web_search);
    }
}
