package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.ProfileActivity;

/** Click listener of activity_profile: delete account: hands the click to ProfileActivity.ClickProxy.logoff(). */
public final class ProfileTextClickListener implements Function0<Unit> {
    public ProfileActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.logoff();
        return Unit.INSTANCE;
    }
}
