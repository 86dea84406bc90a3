package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.fragment.SearchFragment;

/** Click listener of fragment_search (sw600dp-land): the search bar (its click is switched off while a search runs): hands the click to SearchFragment.ClickProxy.startSearch(). */
public final class LandSubmitClickHandler implements Function0<Unit> {
    public SearchFragment.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.startSearch();
        return Unit.INSTANCE;
    }
}
