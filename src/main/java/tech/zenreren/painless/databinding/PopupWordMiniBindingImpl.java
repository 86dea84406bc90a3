/*
 * Supplies the concrete rebind bookkeeping for the word mini popup binding: invalidateAll raises
 * one flag, executeBindings lowers it, and hasPendingBindings reads it under the same lock.
 * Nothing is bound from variables or observable fields, so a rebind leaves every view as callers
 * last set it.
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

public class PopupWordMiniBindingImpl extends PopupWordMiniBinding {

	/**
	 * Gives each of the 19 view ids a distinct index from 1 to 19. The table is public and static,
	 * filled once at class load and shared by every instance.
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
	 * Holds 1 while a rebind is pending and 0 otherwise. All access is inside synchronized(this),
	 * so the 64-bit value is never read half written.
	 */
	public long dirtyFlags;

	public PopupWordMiniBindingImpl(DataBindingComponent bindingComponent, View root, CardView actionDel, CardView actionStar, AppCompatImageView addTagIv, AppCompatImageView arrowIcon, AppCompatTextView contentTv, RecyclerView definitionRv, AppCompatTextView delContent, AppCompatImageView delIv, LinearLayout localFoundLl, LinearLayout notFoundLl, AppCompatTextView phoneticTv, CardView popupLayout, AppCompatImageView speakIv, AppCompatTextView starContent, AppCompatImageView starIv, SleTextButton tagTv, AppCompatTextView translationTv, SleTextButton webSearchBtn, AppCompatTextView wordTv) {
		// Passes the views on in exactly the order the superclass constructor expects; a mismatch
		// among same-typed views would not be caught when compiling.
		super(bindingComponent, root, actionDel, actionStar, addTagIv, arrowIcon, contentTv, definitionRv, delContent, delIv, localFoundLl, notFoundLl, phoneticTv, popupLayout, speakIv, starContent, starIv, tagTv, translationTv, webSearchBtn, wordTv);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Requested only after the flag is set and the lock is released, so the scheduled rebind
		// finds work pending.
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
		// Keeps no reference to the value and answers true for any id.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always reports no change, so no field notification ever marks this binding dirty; only
		// invalidateAll does.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
			// until the next invalidateAll.
			this.dirtyFlags = 0;
		}
	}
}
