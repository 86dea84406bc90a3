package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.MoreSettingActivity;

/** Click listener of activity_more_setting: third row: hands the click to MoreSettingActivity.ClickProxy.toReport(). */
public final class MoreSettingTextClickListener implements Function0<Unit> {
    public MoreSettingActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toReport();
        return Unit.INSTANCE;
    }
}
