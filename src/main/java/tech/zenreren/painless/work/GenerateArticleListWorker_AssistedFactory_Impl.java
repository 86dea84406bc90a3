/*
 * Concrete factory for GenerateArticleListWorker; its single create method receives the Context
 * and WorkerParameters that WorkManager supplies for each worker run.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.ArticleRepository;
import javax.inject.Provider;

public final class GenerateArticleListWorker_AssistedFactory_Impl implements
    GenerateArticleListWorker_AssistedFactory {
  private final Provider<ArticleRepository> articleRepository;

  public GenerateArticleListWorker_AssistedFactory_Impl(Provider<ArticleRepository> articleRepository) {
    this.articleRepository = articleRepository;
  }

  @Override
  public final GenerateArticleListWorker create(Context context, WorkerParameters parameters) {
    return new GenerateArticleListWorker(context, parameters, articleRepository.get());
  }
}
