/*
 * Wraps the list_item_word layout, a full word card, and exposes every one of its identified views
 * as a final typed field. These include plain dividers and containers, several RecyclerViews, a
 * ViewPager2 with a TabLayout, an AutoResizeTextView for the word, and a
 * FadeOutParticleConstraintLayout. Two fields, includeCn and includeEn, are nested
 * LayoutFlowContentBinding objects rather than views, so their own views are reached through them.
 * As in the other bindings, the inflate overloads and bind resolve the layout through
 * ViewDataBinding with the default DataBindingComponent, and no variable setters are declared on
 * this type.
 */
package tech.zenreren.painless.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lb.auto_fit_textview.AutoResizeTextView;

import tech.zenreren.painless.R;
import tech.zenreren.painless.ui.view.AloneRecyclerView;
import tech.zenreren.painless.ui.widgets.fadeoutparticle.FadeOutParticleConstraintLayout;

public abstract class ListItemWordBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradientLine;

  @NonNull
  public final View cursor;

  @NonNull
  public final View definitionBottomFade;

  @NonNull
  public final FrameLayout definitionRvContainer;

  @NonNull
  public final View definitionTopFade;

  @NonNull
  public final TabLayout dslTabView;

  /**
   * A binding object for an included layout, not a view; it shares its type with includeEn, so the
   * two differ only by position in the constructor.
   */
  @NonNull
  public final LayoutFlowContentBinding includeCn;

  @NonNull
  public final LinearLayout flowContextModeView;

  @NonNull
  public final AppCompatImageView icCheckMore;

  @NonNull
  public final RecyclerView keywordsRv;

  @NonNull
  public final LinearLayout miniBottomView;

  @NonNull
  public final LayoutFlowContentBinding includeEn;

  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final RecyclerView miniTranslationRv;

  @NonNull
  public final ConstraintLayout normalBottomView;

  /**
   * A custom RecyclerView subclass, unlike the four plain RecyclerView fields.
   */
  @NonNull
  public final AloneRecyclerView normalModeDefinitionRv;

  @NonNull
  public final LinearLayout normalModeView;

  @NonNull
  public final AppCompatTextView phoneticTv;

  @NonNull
  public final LinearLayout phoneticView;

  /**
   * The custom particle layout class is the declared type, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final FadeOutParticleConstraintLayout particleLayout;

  @NonNull
  public final AppCompatTextView sentenceTranslateTv;

  @NonNull
  public final AppCompatTextView sentenceTv;

  @NonNull
  public final AppCompatImageView speakerIv;

  @NonNull
  public final RecyclerView spellModeDefinitionRv;

  @NonNull
  public final ConstraintLayout spellModeView;

  @NonNull
  public final AppCompatTextView spellSentenceTv;

  @NonNull
  public final AppCompatTextView spellTranslateTv;

  @NonNull
  public final RelativeLayout spellWordRl;

  /**
   * The word view is an AutoResizeTextView from the auto_fit_textview library rather than an
   * AppCompatTextView.
   */
  @NonNull
  public final AutoResizeTextView spellWordTv;

  @NonNull
  public final View topGradientLine;

  @NonNull
  public final LinearLayout translateView;

  @NonNull
  public final RecyclerView translationRv;

  /**
   * Paired in the layout with tabLayout; this class only holds the two references and links
   * nothing.
   */
  @NonNull
  public final ViewPager2 wordContentPager;

  @NonNull
  public final AppCompatTextView wordTv;

  /**
   * Arguments bind by position only. The list holds five View, five LinearLayout, six
   * AppCompatTextView, four RecyclerView and two LayoutFlowContentBinding values, so a misordered
   * call from a subclass still compiles but fills the wrong fields.
   */
  public ListItemWordBinding(DataBindingComponent _bindingComponent, View _root,
      View bottomDivider, View leftDivider, View rightDivider, FrameLayout contentFrame,
      View topDivider, TabLayout tabLayout, LayoutFlowContentBinding includeCn,
      LinearLayout actionsContainer, AppCompatImageView imageView, RecyclerView collocationList,
      LinearLayout cnDesTagRow, LayoutFlowContentBinding includeEn, FrameLayout innerFrame,
      RecyclerView enDesList, ConstraintLayout examplesLayout, AloneRecyclerView aloneList,
      LinearLayout translationRow, AppCompatTextView anLabel, LinearLayout explainResThLayout,
      FadeOutParticleConstraintLayout particleLayout, AppCompatTextView countText,
      AppCompatTextView expandLabel, AppCompatImageView favoriteIcon, RecyclerView imgAreaList,
      ConstraintLayout wordInfoLayout, AppCompatTextView hintText, AppCompatTextView levelText,
      RelativeLayout headerLayout, AutoResizeTextView autoWordText, View dividerView,
      LinearLayout synonymsContainer, RecyclerView mnemonicList, ViewPager2 pager,
      AppCompatTextView meaningText) {
    // Unlike the other bindings in this package, this one passes 2 as the observed-field count; it
    // is also the only one holding two nested bindings.
    super((Object) _bindingComponent, _root, 2);
    this.bottomGradientLine = bottomDivider;
    this.cursor = leftDivider;
    this.definitionBottomFade = rightDivider;
    this.definitionRvContainer = contentFrame;
    this.definitionTopFade = topDivider;
    this.dslTabView = tabLayout;
    this.includeCn = includeCn;
    this.flowContextModeView = actionsContainer;
    this.icCheckMore = imageView;
    this.keywordsRv = collocationList;
    this.miniBottomView = cnDesTagRow;
    this.includeEn = includeEn;
    this.innerFrame = innerFrame;
    this.miniTranslationRv = enDesList;
    this.normalBottomView = examplesLayout;
    this.normalModeDefinitionRv = aloneList;
    this.normalModeView = translationRow;
    this.phoneticTv = anLabel;
    this.phoneticView = explainResThLayout;
    this.particleLayout = particleLayout;
    this.sentenceTranslateTv = countText;
    this.sentenceTv = expandLabel;
    this.speakerIv = favoriteIcon;
    this.spellModeDefinitionRv = imgAreaList;
    this.spellModeView = wordInfoLayout;
    this.spellSentenceTv = hintText;
    this.spellTranslateTv = levelText;
    this.spellWordRl = headerLayout;
    this.spellWordTv = autoWordText;
    this.topGradientLine = dividerView;
    this.translateView = synonymsContainer;
    this.translationRv = mnemonicList;
    this.wordContentPager = pager;
    this.wordTv = meaningText;
  }

  @NonNull
  public static ListItemWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation builds the whole card, including both included layouts, before the cast; the cast
    // only succeeds if list_item_word maps to this binding type.
    return (ListItemWordBinding)inflateInternal(inflater, R.layout.list_item_word, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the card's root are not resolved against any container.
    return (ListItemWordBinding)inflateInternal(inflater, R.layout.list_item_word, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemWordBinding bind(@NonNull View view) {
    // Rebinds a card view that already exists, for example a recycled list row, to a binding
    // instead of inflating a new one.
    return (ListItemWordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_word);
  }
}
