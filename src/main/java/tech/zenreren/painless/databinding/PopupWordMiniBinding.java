/*
 * Holds typed references to the 19 views of the word mini popup and provides the static entry
 * points that inflate popup_word_mini or attach to a hierarchy already inflated. Three concrete
 * subclasses in this package forward their arguments to this constructor in the same order. Each
 * of them keeps an identical id table and rebind flag. No observable fields are registered with
 * the superclass, and the subclasses write nothing to the views on rebind, so every view shows
 * only what callers set through these public final fields.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

abstract public class PopupWordMiniBinding extends androidx.databinding.ViewDataBinding {
	/**
	 * Six parameters are AppCompatTextView, five are AppCompatImageView and three are CardView. A
	 * reordering at a call site therefore compiles yet stores the wrong view in a field, which
	 * only shows up at runtime.
	 */
	public PopupWordMiniBinding(DataBindingComponent bindingComponent, View viewRoot, CardView actionDel, CardView actionStar, AppCompatImageView addTagIv, AppCompatImageView arrowIcon, AppCompatTextView contentTv, RecyclerView definitionRv, AppCompatTextView delContent, AppCompatImageView delIv, LinearLayout localFoundLl, LinearLayout notFoundLl, AppCompatTextView phoneticTv, CardView popupLayout, AppCompatImageView speakIv, AppCompatTextView starContent, AppCompatImageView starIv, SleTextButton tagTv, AppCompatTextView translationTv, SleTextButton webSearchBtn, AppCompatTextView wordTv) {
		// The 0 tells the superclass there are no observable local fields, which matches the
		// subclasses' onFieldChange never reacting.
		super((Object) bindingComponent, viewRoot, 0);
		this.actionDel = actionDel;
		this.actionStar = actionStar;
		this.addTagIv = addTagIv;
		this.arrowIcon = arrowIcon;
		this.contentTv = contentTv;
		this.definitionRv = definitionRv;
		this.delContent = delContent;
		this.delIv = delIv;
		this.localFoundLl = localFoundLl;
		this.notFoundLl = notFoundLl;
		this.phoneticTv = phoneticTv;
		this.popupLayout = popupLayout;
		this.speakIv = speakIv;
		this.starContent = starContent;
		this.starIv = starIv;
		this.tagTv = tagTv;
		this.translationTv = translationTv;
		this.webSearchBtn = webSearchBtn;
		this.wordTv = wordTv;
	}

	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView actionDel;
	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView actionStar;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView addTagIv;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView contentTv;
	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView definitionRv;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView delContent;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView delIv;
	@androidx.annotation.NonNull
	public final LinearLayout localFoundLl;
	@androidx.annotation.NonNull
	public final LinearLayout notFoundLl;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView phoneticTv;
	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView popupLayout;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView speakIv;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView starContent;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView starIv;
	@androidx.annotation.NonNull
	public final com.freddy.silhouette.widget.button.SleTextButton tagTv;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView translationTv;
	@androidx.annotation.NonNull
	public final com.freddy.silhouette.widget.button.SleTextButton webSearchBtn;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView wordTv;

	@NonNull
	public static PopupWordMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot false, the parent only supplies layout params, and the returned root
		// must be added by the caller.
		return (PopupWordMiniBinding)inflateInternal(inflater, R.layout.popup_word_mini, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static PopupWordMiniBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root's layout params are not resolved until the caller
		// places the view.
		return (PopupWordMiniBinding)inflateInternal(inflater, R.layout.popup_word_mini, null, false, DataBindingUtil.getDefaultComponent());
	}
	public static PopupWordMiniBinding bind(@NonNull View view) {
		// The result is typed as the abstract class, so any of the three concrete subclasses may
		// come back; code using it should rely only on the fields declared here.
		return (PopupWordMiniBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_word_mini);
	}
}
