/*
 * Builds QiNiuTokenWorker objects for WorkManager. It combines the caller's context and parameters
 * with a token repository that is taken from its provider on every create call.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.TokenRepository;
import javax.inject.Provider;

public final class QiNiuTokenWorker_AssistedFactory_Impl implements
    QiNiuTokenWorker_AssistedFactory {
  private final Provider<TokenRepository> repository;

  public QiNiuTokenWorker_AssistedFactory_Impl(Provider<TokenRepository> repository) {
    this.repository = repository;
  }

  @Override
  public final QiNiuTokenWorker create(Context context, WorkerParameters parameters) {
    return new QiNiuTokenWorker(context, parameters, repository.get());
  }
}
