package components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.vdb.SearchData;

/** Click listener of dialog_dict_tag: search button: calls SearchData.startSearch() on its target. */
public final class FragmentWordBasicComponent implements Function0<Unit> {
    public SearchData target;

    public FragmentWordBasicComponent(int id) {
    }

    @Override
    public Unit invoke() {
        target.startSearch();
        return Unit.INSTANCE;
    }
}
