/*
 * Concrete factory for FsrsMigrationWorker; its single create method receives the Context and
 * WorkerParameters that WorkManager supplies for each run.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.local.AppDataBase;
import javax.inject.Provider;

public final class FsrsMigrationWorker_AssistedFactory_Impl implements
    FsrsMigrationWorker_AssistedFactory {
  private final Provider<AppDataBase> db;

  public FsrsMigrationWorker_AssistedFactory_Impl(Provider<AppDataBase> db) {
    this.db = db;
  }

  @Override
  public final FsrsMigrationWorker create(Context context, WorkerParameters parameters) {
    return new FsrsMigrationWorker(context, parameters, db.get());
  }
}
