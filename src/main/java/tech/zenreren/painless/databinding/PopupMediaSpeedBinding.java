/*
 * Holds typed references to the views of the media-speed popup layout, and offers static factories
 * that either inflate that layout or attach to one already inflated. The constructor receives
 * every view already resolved and stores each in a public final field. Callers reach the radio
 * group and its three buttons and containers directly once inflate or bind returns. The superclass
 * is told there are zero observable local fields, so the binding never watches data objects, and
 * its rebind bookkeeping is supplied by PopupMediaSpeedBindingImpl.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tech.zenreren.painless.R;

abstract public class PopupMediaSpeedBinding extends androidx.databinding.ViewDataBinding {
	public PopupMediaSpeedBinding(DataBindingComponent bindingComponent, View viewRoot, AppCompatRadioButton fastRadioButton, ConstraintLayout fastSpeedLayout, AppCompatRadioButton slowRadioButton, ConstraintLayout slowSpeedLayout, RadioGroup speedRadioGroup, AppCompatRadioButton standardRadioButton, ConstraintLayout standardSpeedLayout) {
		// The cast to Object selects the superclass constructor that takes an untyped component,
		// and the 0 registers no observable fields to track.
		super((Object) bindingComponent, viewRoot, 0);
		this.fastRadioButton = fastRadioButton;
		this.fastSpeedLayout = fastSpeedLayout;
		this.slowRadioButton = slowRadioButton;
		this.slowSpeedLayout = slowSpeedLayout;
		// Three of the parameters share the AppCompatRadioButton type and three share
		// ConstraintLayout, so swapping two of them at a call site still compiles but puts the
		// wrong view in a field.
		this.speedRadioGroup = speedRadioGroup;
		this.standardRadioButton = standardRadioButton;
		this.standardSpeedLayout = standardSpeedLayout;
	}

	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatRadioButton fastRadioButton;
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout fastSpeedLayout;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatRadioButton slowRadioButton;
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout slowSpeedLayout;
	@androidx.annotation.NonNull
	public final RadioGroup speedRadioGroup;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatRadioButton standardRadioButton;
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout standardSpeedLayout;

	@NonNull
	public static PopupMediaSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, the parent only supplies layout params, and the returned root
		// stays detached until the caller adds it.
		return (PopupMediaSpeedBinding)inflateInternal(inflater, R.layout.popup_media_speed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static PopupMediaSpeedBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, layout params on the root element are not resolved against any
		// container, and the caller must add the root view itself.
		return (PopupMediaSpeedBinding)inflateInternal(inflater, R.layout.popup_media_speed, null, false, DataBindingUtil.getDefaultComponent());
	}
	public static PopupMediaSpeedBinding bind(@NonNull View view) {
		// Reuses views that are already inflated instead of creating new ones; the layout id tells
		// the library which binding to build for them.
		return (PopupMediaSpeedBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_media_speed);
	}
}
