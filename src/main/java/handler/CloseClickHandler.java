package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.JoinProActivity;

/** Click listener of activity_join_pro (sw600dp-port): close: hands the click to JoinProActivity.ClickProxy.goBack(). */
public final class CloseClickHandler implements Function0<Unit> {
    public JoinProActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.goBack();
        return Unit.INSTANCE;
    }
}
