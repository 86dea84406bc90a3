package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GuideActivity;

/** Click listener of list_item_guide: skip (the page link): hands the click to GuideActivity.ClickProxy.skip(). */
public final class GuideClickHandler implements Function0<Unit> {
    public GuideActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.skip();
        return Unit.INSTANCE;
    }
}
