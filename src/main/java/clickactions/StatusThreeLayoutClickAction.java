package clickactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;

/** Click listener of activity_generate_private_article: Pro card: hands the click to GeneratePrivateArticleActivity.ClickProxy.joinPro(). */
public final class StatusThreeLayoutClickAction implements Function0<Unit> {
    public GeneratePrivateArticleActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.joinPro();
        return Unit.INSTANCE;
    }
}
