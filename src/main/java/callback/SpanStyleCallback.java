package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity;

/** Click listener of activity_word_more_setting: word book row: hands the click to WordMoreSettingActivity.ClickProxy.chooseCustomDict(). */
public final class SpanStyleCallback implements Function0<Unit> {
    public WordMoreSettingActivity.ClickProxy value;

    @Override
    public Unit invoke() {
        value.chooseCustomDict();
        return Unit.INSTANCE;
    }
}
