package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.MoreSettingActivity;

/** Click listener of activity_more_setting: second row: hands the click to MoreSettingActivity.ClickProxy.toUploadLog(). */
public final class MoreSettingGroupClickListener implements Function0<Unit> {
    public MoreSettingActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.toUploadLog();
        return Unit.INSTANCE;
    }
}
