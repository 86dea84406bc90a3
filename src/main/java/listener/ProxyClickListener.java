package listener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.fragment.StatisticsFragment;

/** Click listener of fragment_statistics (sw600dp-land): coupon banner and chart cards: hands the click to StatisticsFragment.ClickProxy.go2Heatmap(). */
public final class ProxyClickListener implements Function0<Unit> {
    public StatisticsFragment.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.go2Heatmap();
        return Unit.INSTANCE;
    }
}
