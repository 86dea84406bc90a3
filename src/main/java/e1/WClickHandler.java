package e1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.JoinProActivity;

/** Click listener of activity_join_pro: privacy policy: hands the click to JoinProActivity.ClickProxy.toPrivacy(). */
public final class WClickHandler implements Function0<Unit> {
    public JoinProActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toPrivacy();
        return Unit.INSTANCE;
    }
}
