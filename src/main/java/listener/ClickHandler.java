package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.ContactActivity;

/** Click listener of activity_contact: the account row: hands the click to ContactActivity.ClickProxy.toEmail(). */
public final class ClickHandler implements Function0<Unit> {
    public ContactActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toEmail();
        return Unit.INSTANCE;
    }
}
