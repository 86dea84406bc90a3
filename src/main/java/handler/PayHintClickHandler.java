package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.JoinProActivity;

/** Click listener of activity_join_pro (sw600dp-port): restore purchase (restorePurchaseTv, shown to Pro users): hands the click to JoinProActivity.ClickProxy.restore(). */
public final class PayHintClickHandler implements Function0<Unit> {
    public JoinProActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.restore();
        return Unit.INSTANCE;
    }
}
