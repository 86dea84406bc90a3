/*
 * A further concrete binding for the word mini popup, with the same 19-entry id table in the same
 * order as PopupWordMiniBindingImpl. Its flag handling is also the same: invalidateAll sets the
 * flag to 1, executeBindings resets it, and hasPendingBindings checks it. A caller holding a
 * PopupWordMiniBinding sees the same fields and the same behaviour whichever of the three
 * subclasses it receives.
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

public class PopupWordMiniBindingSw600dpLandImpl extends PopupWordMiniBinding {

	/**
	 * Maps each view id to a distinct index from 1 to 19. It is built once in the static
	 * initializer and shared by all instances.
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
	 * Holds 1 between invalidateAll and the next executeBindings, and 0 otherwise. The lock around
	 * every access keeps the long consistent across threads.
	 */
	public long dirtyFlags;

	public PopupWordMiniBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, CardView actionDel, CardView actionStar, AppCompatImageView addTagIv, AppCompatImageView arrowIcon, AppCompatTextView contentTv, RecyclerView definitionRv, AppCompatTextView delContent, AppCompatImageView delIv, LinearLayout localFoundLl, LinearLayout notFoundLl, AppCompatTextView phoneticTv, CardView popupLayout, AppCompatImageView speakIv, AppCompatTextView starContent, AppCompatImageView starIv, SleTextButton tagTv, AppCompatTextView translationTv, SleTextButton webSearchBtn, AppCompatTextView wordTv) {
		// Forwards the views unchanged and in declaration order, so each public field in the
		// superclass receives the view of the same name.
		super(bindingComponent, root, actionDel, actionStar, addTagIv, arrowIcon, contentTv, definitionRv, delContent, delIv, localFoundLl, notFoundLl, phoneticTv, popupLayout, speakIv, starContent, starIv, tagTv, translationTv, webSearchBtn, wordTv);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		// Called outside the lock, after the flag is set, so the rebind it triggers observes
		// pending work.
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
		// Nothing is kept, and the result is true regardless of the id passed.
		boolean variableSet = true;
			return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false for every field, so observed changes never request a rebind here.
		return false;
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// Resets the flag and does nothing else, so repeated rebinds are cheap and leave the
			// views untouched.
			this.dirtyFlags = 0;
		}
	}
}
