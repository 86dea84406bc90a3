package listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.SlideActivity;

/** Click listener of activity_slide: hide translation: hands the click to SlideActivity.ClickProxy.toggleHideTranslate(). */
public final class HideTranslateClickListener implements Function0<Unit> {
    public SlideActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toggleHideTranslate();
        return Unit.INSTANCE;
    }
}
