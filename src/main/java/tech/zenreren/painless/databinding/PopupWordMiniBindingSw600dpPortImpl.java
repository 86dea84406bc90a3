/*
 * Another concrete binding for the word mini popup that matches PopupWordMiniBindingImpl in its
 * 19-entry id table and its single rebind flag. invalidateAll marks the flag and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 * No variables or fields are bound, so views change only through direct calls on the inherited
 * public fields.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;

import tech.zenreren.painless.R;

public class PopupWordMiniBindingSw600dpPortImpl extends PopupWordMiniBinding {

	/**
	 * Each of the 19 view ids gets its own index, from 1 for popup_layout to 19 for
	 * web_search_btn, filled once when the class loads.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	static {
		sViewIds.put(R.id.popup_layout, 1);
		sViewIds.put(R.id.local_found_ll, 2);
		sViewIds.put(R.id.word_tv, 3);
		sViewIds.put(R.id.speak_iv, 4);
		sViewIds.put(R.id.arrow_icon, 5);
		sViewIds.put(R.id.phonetic_tv, 6);
		sViewIds.put(R.id.definition_rv, 7);
		sViewIds.put(R.id.translation_tv, 8);
		sViewIds.put(R.id.tag_tv, 9);
		sViewIds.put(R.id.add_tag_iv, 10);
		sViewIds.put(R.id.action_star, 11);
		sViewIds.put(R.id.star_iv, 12);
		sViewIds.put(R.id.star_content, 13);
		sViewIds.put(R.id.action_del, 14);
		sViewIds.put(R.id.del_iv, 15);
		sViewIds.put(R.id.del_content, 16);
		sViewIds.put(R.id.not_found_ll, 17);
		sViewIds.put(R.id.content_tv, 18);
		sViewIds.put(R.id.web_search_btn, 19);
	}
	/**
	 * Holds 0 when nothing is pending and 1 after invalidateAll. Access is always synchronized, so
	 * the 64-bit write is atomic.
	 */
	public long dirtyFlags;

	public PopupWordMiniBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, CardView actionDel, CardView actionStar, AppCompatImageView addTagIv, AppCompatImageView arrowIcon, AppCompatTextView contentTv, RecyclerView definitionRv, AppCompatTextView delContent, AppCompatImageView delIv, LinearLayout localFoundLl, LinearLayout notFoundLl, AppCompatTextView phoneticTv, CardView popupLayout, AppCompatImageView speakIv, AppCompatTextView starContent, AppCompatImageView starIv, SleTextButton tagTv, AppCompatTextView translationTv, SleTextButton webSearchBtn, AppCompatTextView wordTv) {
		// Argument order must match the superclass exactly, because several neighbouring
		// parameters share a type.
		super(bindingComponent, root, actionDel, actionStar, addTagIv, arrowIcon, contentTv, definitionRv, delContent, delIv, localFoundLl, notFoundLl, phoneticTv, popupLayout, speakIv, starContent, starIv, tagTv, translationTv, webSearchBtn, wordTv);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Requested after releasing the lock, so the rebind path can take it without contention
		// from this method.
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)  {
		// Any id and value are accepted and ignored, and the method reports true.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Never reports a change, so field notifications cannot set the flag.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Only resets the flag; hasPendingBindings then returns false.
			this.dirtyFlags = 0;
		}
	}
}
