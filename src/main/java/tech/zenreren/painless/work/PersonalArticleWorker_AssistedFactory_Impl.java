/*
 * Builds PersonalArticleWorker objects for WorkManager. The context and worker parameters come
 * from the caller, and the article and learned repositories come from injected providers. Both
 * providers are read on each create call, so no repository reference is cached in this factory.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.ArticleRepository;
import tech.zenreren.painless.data.repository.LearnedRepository;
import javax.inject.Provider;

public final class PersonalArticleWorker_AssistedFactory_Impl implements
    PersonalArticleWorker_AssistedFactory {
  private final Provider<ArticleRepository> repository;
  private final Provider<LearnedRepository> learnedRepository;

  public PersonalArticleWorker_AssistedFactory_Impl(Provider<ArticleRepository> repository, Provider<LearnedRepository> learnedRepository) {
    this.repository = repository;
    this.learnedRepository = learnedRepository;
  }

  @Override
  public final PersonalArticleWorker create(Context context, WorkerParameters parameters) {
    return new PersonalArticleWorker(context, parameters, repository.get(), learnedRepository.get());
  }
}
