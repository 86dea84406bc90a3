/*
 * Builds InitCurrentDictWorker objects for WorkManager. The context and worker parameters come
 * from whoever calls create. The database, DAO and custom dictionary repository come from injected
 * providers. Each create call asks all three providers for a value at that moment, so the worker
 * gets whatever they supply then.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.local.AppDataBase;
import tech.zenreren.painless.data.local.dao.ExtDictDao;
import tech.zenreren.painless.data.repository.CustomDictRepository;
import javax.inject.Provider;

public final class InitCurrentDictWorker_AssistedFactory_Impl implements
    InitCurrentDictWorker_AssistedFactory {
  private final Provider<AppDataBase> db;
  private final Provider<ExtDictDao> extDictDao;
  private final Provider<CustomDictRepository> customDictRepository;

  public InitCurrentDictWorker_AssistedFactory_Impl(Provider<AppDataBase> db, Provider<ExtDictDao> extDictDao, Provider<CustomDictRepository> customDictRepository) {
    this.db = db;
    this.extDictDao = extDictDao;
    this.customDictRepository = customDictRepository;
  }

  /**
   * Passes the runtime pair first and the provider values after, in the order the worker
   * constructor expects.
   */
  @Override
  public final InitCurrentDictWorker create(Context context, WorkerParameters parameters) {
    return new InitCurrentDictWorker(context, parameters, db.get(), extDictDao.get(), customDictRepository.get());
  }
}
