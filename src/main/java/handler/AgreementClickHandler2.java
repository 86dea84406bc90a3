package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.JoinProActivity;

/** Click listener of activity_join_pro (sw600dp-port): user agreement: hands the click to JoinProActivity.ClickProxy.toConditions(). */
public final class AgreementClickHandler2 implements Function0<Unit> {
    public JoinProActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toConditions();
        return Unit.INSTANCE;
    }
}
