package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.MoreSettingActivity;

/** Click listener of activity_more_setting: first row: hands the click to MoreSettingActivity.ClickProxy.toIcp(). */
public final class MoreSettingRowClickListener implements Function0<Unit> {
    public MoreSettingActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toIcp();
        return Unit.INSTANCE;
    }
}
