/*
 * Holds typed references to seven views of the layout_flow_content layout. It offers three ways to
 * get an instance: inflating with a parent, inflating without one, or binding a view tree that is
 * already inflated. Each path goes through ViewDataBinding with the default DataBindingComponent
 * and casts the result, so the binding found for the layout has to be this type or a subclass. The
 * class declares no variables, and its view fields are assigned once, in the constructor.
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

import tech.zenreren.painless.R;

public abstract class LayoutFlowContentBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView authorTv;
    public final androidx.appcompat.widget.AppCompatImageView avatarIv;
    public final com.freddy.silhouette.widget.layout.SleRelativeLayout avatarRl;
    public final androidx.appcompat.widget.AppCompatImageView defaultIv;
    public final androidx.appcompat.widget.AppCompatTextView englishTv;
    public final android.widget.RelativeLayout contentLayout;
    public final androidx.appcompat.widget.AppCompatTextView translateTv;
    public LayoutFlowContentBinding(DataBindingComponent _bindingComponent, View _root, androidx.appcompat.widget.AppCompatTextView authorTv, androidx.appcompat.widget.AppCompatImageView avatarIv, com.freddy.silhouette.widget.layout.SleRelativeLayout avatarRl, androidx.appcompat.widget.AppCompatImageView defaultIv, androidx.appcompat.widget.AppCompatTextView englishTv, android.widget.RelativeLayout contentLayout, androidx.appcompat.widget.AppCompatTextView translateTv) {
        // The 0 tells ViewDataBinding that this layout has no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.authorTv = authorTv;
        this.avatarIv = avatarIv;
        this.avatarRl = avatarRl;
        this.defaultIv = defaultIv;
        this.englishTv = englishTv;
        this.contentLayout = contentLayout;
        this.translateTv = translateTv;
    }
    @NonNull
    public static LayoutFlowContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (LayoutFlowContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_flow_content, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static LayoutFlowContentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Same as the three-argument form with a null parent and attaching turned off.
        return (LayoutFlowContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_flow_content, null, false, defaultComponent);
    }
    /**
     * view is expected to be the root of a layout_flow_content tree; the binding found for it is
     * cast to this type.
     */
    public static LayoutFlowContentBinding bind(@NonNull View view) {
        return (LayoutFlowContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_flow_content);
    }
}
