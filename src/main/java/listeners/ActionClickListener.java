package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.SlideActivity;

/** Click listener of activity_slide: mode: hands the click to SlideActivity.ClickProxy.toggleMode(). */
public final class ActionClickListener implements Function0<Unit> {
    public SlideActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toggleMode();
        return Unit.INSTANCE;
    }
}
