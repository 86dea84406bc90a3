package tech.zenreren.painless.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.local.AppDataBase;
import tech.zenreren.painless.data.local.dao.ExtDictDao;
import tech.zenreren.painless.data.repository.CustomDictRepository;
import javax.inject.Provider;

public final class InitCurrentDictWorker_AssistedFactory_Impl implements InitCurrentDictWorker_AssistedFactory {
  private final Provider<AppDataBase> dbProvider;
  private final Provider<ExtDictDao> extDictDaoProvider;
  private final Provider<CustomDictRepository> customDictRepositoryProvider;

  public InitCurrentDictWorker_AssistedFactory_Impl(Provider<AppDataBase> dbProvider, Provider<ExtDictDao> extDictDaoProvider, Provider<CustomDictRepository> customDictRepositoryProvider) {
    this.dbProvider = dbProvider;
    this.extDictDaoProvider = extDictDaoProvider;
    this.customDictRepositoryProvider = customDictRepositoryProvider;
  }

  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    return new InitCurrentDictWorker(context, parameters, dbProvider.get(), extDictDaoProvider.get(), customDictRepositoryProvider.get());
  }
}
