package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.ProfileActivity;

/** Click listener of activity_profile: log out: hands the click to ProfileActivity.ClickProxy.logout(). */
public final class ProfileRowClickListener implements Function0<Unit> {
    public ProfileActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.logout();
        return Unit.INSTANCE;
    }
}
