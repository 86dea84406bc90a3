/*
 * Builds LearnRecordWorker objects for WorkManager. The context and worker parameters come from
 * the caller of create. The learned repository, custom dictionary repository and database are each
 * read from an injected provider on every create call. Constructor injection fixes which providers
 * are used, and create only combines their current values with the runtime arguments.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.LearnedRepository;
import tech.zenreren.painless.data.repository.CustomDictRepository;
import tech.zenreren.painless.data.local.AppDataBase;
import javax.inject.Provider;

public final class LearnRecordWorker_AssistedFactory_Impl implements
    LearnRecordWorker_AssistedFactory {
  private final Provider<LearnedRepository> repository;
  private final Provider<CustomDictRepository> customDictRepository;
  private final Provider<AppDataBase> db;

  public LearnRecordWorker_AssistedFactory_Impl(Provider<LearnedRepository> repository, Provider<CustomDictRepository> customDictRepository, Provider<AppDataBase> db) {
    this.repository = repository;
    this.customDictRepository = customDictRepository;
    this.db = db;
  }

  /**
   * The argument order here must match the worker constructor: repository, customDictRepository,
   * then db.
   */
  @Override
  public final LearnRecordWorker create(Context context, WorkerParameters parameters) {
    return new LearnRecordWorker(context, parameters, repository.get(), customDictRepository.get(), db.get());
  }
}
