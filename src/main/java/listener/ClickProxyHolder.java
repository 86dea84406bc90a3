package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GuideActivity;

/** Click listener of list_item_guide (sw600dp-port): sign in: hands the click to GuideActivity.ClickProxy.signIn(). */
public final class ClickProxyHolder implements Function0<Unit> {
    public GuideActivity.ClickProxy value;

    @Override
    public Unit invoke() {
        value.signIn();
        return Unit.INSTANCE;
    }
}
