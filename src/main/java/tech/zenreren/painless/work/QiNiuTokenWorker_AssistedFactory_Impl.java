package tech.zenreren.painless.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.TokenRepository;
import javax.inject.Provider;

public final class QiNiuTokenWorker_AssistedFactory_Impl implements QiNiuTokenWorker_AssistedFactory {
  private final Provider<TokenRepository> repositoryProvider;

  public QiNiuTokenWorker_AssistedFactory_Impl(Provider<TokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    return new QiNiuTokenWorker(context, parameters, repositoryProvider.get());
  }
}
