package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.SlideActivity;

/** Click listener of activity_slide: speak: hands the click to SlideActivity.ClickProxy.toSpeak(). */
public final class SpeakClickListener implements Function0<Unit> {
    public SlideActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toSpeak();
        return Unit.INSTANCE;
    }
}
