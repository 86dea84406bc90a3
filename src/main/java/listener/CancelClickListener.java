package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.fragment.SearchFragment;

/** Click listener of fragment_search: cancel: hands the click to SearchFragment.ClickProxy.endSearch(). */
public final class CancelClickListener implements Function0<Unit> {
    public SearchFragment.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.endSearch();
        return Unit.INSTANCE;
    }
}
