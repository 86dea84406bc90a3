package clickactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;

/** Click listener of activity_generate_private_article: back icon: hands the click to GeneratePrivateArticleActivity.ClickProxy.goBack(). */
public final class FirstImageClickAction implements Function0<Unit> {
    public GeneratePrivateArticleActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.goBack();
        return Unit.INSTANCE;
    }
}
