package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.fragment.SearchFragment;

/** Click listener of fragment_search (sw600dp-land): the no-match web-search button: hands the click to SearchFragment.ClickProxy.webSearch(). */
public final class LandRemoveClickHandler implements Function0<Unit> {
    public SearchFragment.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.webSearch();
        return Unit.INSTANCE;
    }
}
