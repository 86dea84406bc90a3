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
	public PopupWordMiniBinding(DataBindingComponent bindingComponent, View viewRoot, CardView popupLayout, CardView localFoundLayout, AppCompatImageView wordText, AppCompatImageView speakIcon, AppCompatTextView arrowIcon, RecyclerView phoneticText, AppCompatTextView definitionList, AppCompatImageView translationText, LinearLayout tagText, LinearLayout addTagIcon, AppCompatTextView actionStar, CardView starIcon, AppCompatImageView starContent, AppCompatTextView actionDelete, AppCompatImageView deleteIcon, SleTextButton deleteContent, AppCompatTextView notFoundLayout, SleTextButton contentText, AppCompatTextView webSearchButton) {
		// The 0 tells the superclass there are no observable local fields, which matches the
		// subclasses' onFieldChange never reacting.
		super((Object) bindingComponent, viewRoot, 0);
		this.popupLayout = popupLayout;
		this.localFoundLayout = localFoundLayout;
		this.wordText = wordText;
		this.speakIcon = speakIcon;
		this.arrowIcon = arrowIcon;
		this.phoneticText = phoneticText;
		this.definitionList = definitionList;
		this.translationText = translationText;
		this.tagText = tagText;
		this.addTagIcon = addTagIcon;
		this.actionStar = actionStar;
		this.starIcon = starIcon;
		this.starContent = starContent;
		this.actionDelete = actionDelete;
		this.deleteIcon = deleteIcon;
		this.deleteContent = deleteContent;
		this.notFoundLayout = notFoundLayout;
		this.contentText = contentText;
		this.webSearchButton = webSearchButton;
	}

	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView popupLayout;
	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView localFoundLayout;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView wordText;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView speakIcon;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView arrowIcon;
	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView phoneticText;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView definitionList;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView translationText;
	@androidx.annotation.NonNull
	public final LinearLayout tagText;
	@androidx.annotation.NonNull
	public final LinearLayout addTagIcon;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView actionStar;
	@androidx.annotation.NonNull
	public final androidx.cardview.widget.CardView starIcon;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView starContent;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView actionDelete;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
	@androidx.annotation.NonNull
	public final com.freddy.silhouette.widget.button.SleTextButton deleteContent;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView notFoundLayout;
	@androidx.annotation.NonNull
	public final com.freddy.silhouette.widget.button.SleTextButton contentText;
	@androidx.annotation.NonNull
	public final androidx.appcompat.widget.AppCompatTextView webSearchButton;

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
