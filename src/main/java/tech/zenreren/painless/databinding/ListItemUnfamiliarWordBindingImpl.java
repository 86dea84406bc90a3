/*
 * Binds a LearnedWordAndQuality to the unfamiliar-word row. The public constructor maps the row's
 * views into an index array, hands them to the base fields and calls invalidateAll, so the first
 * executeBindings writes the word and its phonetic. setLearnedWord, or setVariable with id 18,
 * stores the value, sets a dirty bit and requests a rebind. executeBindings takes a snapshot of
 * the flags and clears them under the lock, then reads the word and updates the views outside it.
 */
package tech.zenreren.painless.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import tech.zenreren.painless.R;
import tech.zenreren.painless.data.local.table.LearnedWordAndQuality;

public class ListItemUnfamiliarWordBindingImpl extends ListItemUnfamiliarWordBinding {

  // view ids mapped to their binding indexes
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only translation_tv is looked up by id. Indexes 0 to 2 are filled by mapBindings from tagged
    // views, and the constructor clears those tags afterwards.
    sViewsWithIds.put(R.id.translation_tv, 3);
  }

  /**
   * Exists only in this class, not on the base type, and takes the phonetic string.
   */
  public final AppCompatTextView phoneticText;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any rebind can read it.
   */
  public long mDirtyFlags = -1 ;
  public ListItemUnfamiliarWordBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The array size 4 covers indexes 0 to 3: root layout, word, phonetic and translation views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ListItemUnfamiliarWordBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Index 0 is rootLayout, 3 is translationText and 1 is wordText; index 2 goes to phoneticText
    // below.
    super(bindingComponent, root
      , (android.widget.RelativeLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    this.rootLayout.setTag(null);
    this.phoneticText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.phoneticText.setTag(null);
    this.wordText.setTag(null);
    // Stores this binding on the root view's tag so it can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1 means learnedWord changed. executeBindings
      // tests the mask 0x3, so either bit causes an update: for example 0x2 & 0x3 = 2, which is
      // not zero.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 18 is the only one routed to setLearnedWord; any other id returns false and leaves the
    // binding unchanged.
    if (18 == variableId) {
      setLearnedWord((tech.zenreren.painless.data.local.table.LearnedWordAndQuality) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLearnedWord(LearnedWordAndQuality LearnedWord) {
    this.mLearnedWord = LearnedWord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change callbacks on this binding about id 18 before requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the flags and clearing them in one locked step means a setLearnedWord that arrives
      // during the view updates sets a fresh bit and triggers another pass, so the change is not
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String displayWord = null;
    java.lang.String learnedWordWord = null;
    java.lang.String learnedWordShowPhonetic = null;
    tech.zenreren.painless.data.local.table.LearnedWordAndQuality learnedWord = mLearnedWord;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null learnedWord both strings stay null, so both text views receive null.
                if (learnedWord != null) {
                    // read LearnedWord.word
                    learnedWordWord = learnedWord.getWord();
                    // read LearnedWord.showPhonetic
                    learnedWordShowPhonetic = learnedWord.getShowPhonetic();
                }


                if (learnedWord != null) {
                    // read @{LearnedWord.word}
                    displayWord = learnedWordWord;
                }
    }
    // Only the phonetic and word views are written; translationText is never set by this method.
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneticText, learnedWordShowPhonetic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordText, displayWord);
        }
    }
}
