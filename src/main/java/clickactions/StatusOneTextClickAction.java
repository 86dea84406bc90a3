package clickactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;

/** Click listener of activity_generate_private_article: trial text: hands the click to GeneratePrivateArticleActivity.ClickProxy.trial(). */
public final class StatusOneTextClickAction implements Function0<Unit> {
    public GeneratePrivateArticleActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.trial();
        return Unit.INSTANCE;
    }
}
