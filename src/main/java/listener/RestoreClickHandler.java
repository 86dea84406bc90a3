package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.JoinProActivity;

/** Click listener of activity_join_pro (sw600dp-land): close: hands the click to JoinProActivity.ClickProxy.goBack(). */
public final class RestoreClickHandler implements Function0<Unit> {
    public JoinProActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.goBack();
        return Unit.INSTANCE;
    }
}
