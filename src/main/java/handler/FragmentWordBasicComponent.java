package handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GooglePlayPaywallActivity;

/** Click listener of activity_google_paywall: close: calls GooglePlayPaywallActivity.goBack() on its target. */
public final class FragmentWordBasicComponent implements Function0<Unit> {
    public GooglePlayPaywallActivity target;

    public FragmentWordBasicComponent(int id) {
    }

    @Override
    public Unit invoke() {
        target.goBack();
        return Unit.INSTANCE;
    }
}
