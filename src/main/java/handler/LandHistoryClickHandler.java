package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.fragment.SearchFragment;

/** Click listener of fragment_search (sw600dp-land): field icon: hands the click to SearchFragment.ClickProxy.clearSearch(). */
public final class LandHistoryClickHandler implements Function0<Unit> {
    public SearchFragment.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.clearSearch();
        return Unit.INSTANCE;
    }
}
