/*
 * Implements Kotlin's Function0<Unit>, so Kotlin code can call it as a no-argument lambda;
 * clickProxy must be assigned before invoke() runs, which returns Unit.INSTANCE.
 */
package clickactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleActivity;

/** Click listener of activity_generate_private_article: generate: hands the click to GeneratePrivateArticleActivity.ClickProxy.generateArticle(). */
public final class GenerateArticleClickAction implements Function0<Unit> {
    public GeneratePrivateArticleActivity.ClickProxy clickProxy;

    @Override
    public Unit invoke() {
        clickProxy.generateArticle();
        return Unit.INSTANCE;
    }
}
