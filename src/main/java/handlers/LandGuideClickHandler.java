package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GuideActivity;

/** Click listener of list_item_guide (sw600dp-land): sign in: hands the click to GuideActivity.ClickProxy.signIn(). */
public final class LandGuideClickHandler implements Function0<Unit> {
    public GuideActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.signIn();
        return Unit.INSTANCE;
    }
}
