package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.fragment.StatisticsFragment;

/** Click listener of fragment_statistics (sw600dp-port): today card: hands the click to StatisticsFragment.ClickProxy.go2TodayWordStat(). */
public final class BottomLayoutClickListener implements Function0<Unit> {
    public StatisticsFragment.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.go2TodayWordStat();
        return Unit.INSTANCE;
    }
}
