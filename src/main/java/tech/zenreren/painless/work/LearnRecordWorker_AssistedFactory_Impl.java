package tech.zenreren.painless.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.LearnedRepository;
import tech.zenreren.painless.data.repository.CustomDictRepository;
import tech.zenreren.painless.data.local.AppDataBase;
import javax.inject.Provider;

public final class LearnRecordWorker_AssistedFactory_Impl implements LearnRecordWorker_AssistedFactory {
  private final Provider<LearnedRepository> repositoryProvider;
  private final Provider<CustomDictRepository> customDictRepositoryProvider;
  private final Provider<AppDataBase> dbProvider;

  public LearnRecordWorker_AssistedFactory_Impl(Provider<LearnedRepository> repositoryProvider, Provider<CustomDictRepository> customDictRepositoryProvider, Provider<AppDataBase> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customDictRepositoryProvider = customDictRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    return new LearnRecordWorker(context, parameters, repositoryProvider.get(), customDictRepositoryProvider.get(), dbProvider.get());
  }
}
