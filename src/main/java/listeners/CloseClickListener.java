package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.SlideActivity;

/** Click listener of activity_slide: close: hands the click to SlideActivity.ClickProxy.toClose(). */
public final class CloseClickListener implements Function0<Unit> {
    public SlideActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toClose();
        return Unit.INSTANCE;
    }
}
