package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.JoinProActivity;

/** Click listener of activity_join_pro: user agreement: hands the click to JoinProActivity.ClickProxy.toConditions(). */
public final class VClickHandler implements Function0<Unit> {
    public JoinProActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toConditions();
        return Unit.INSTANCE;
    }
}
