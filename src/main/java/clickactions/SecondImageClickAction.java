package clickactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;

/** Click listener of activity_generate_private_article: help icon: hands the click to GeneratePrivateArticleActivity.ClickProxy.help(). */
public final class SecondImageClickAction implements Function0<Unit> {
    public GeneratePrivateArticleActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.help();
        return Unit.INSTANCE;
    }
}
