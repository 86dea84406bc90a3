package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GuideActivity;

/** Click listener of list_item_guide (sw600dp-port): skip (the page link): hands the click to GuideActivity.ClickProxy.skip(). */
public final class ClickProxyHolder implements Function0<Unit> {
    public GuideActivity.ClickProxy value;

    @Override
    public Unit invoke() {
        value.skip();
        return Unit.INSTANCE;
    }
}
