/*
 * Concrete factory for FileImportWorker; its single create method receives the Context and
 * WorkerParameters that WorkManager supplies for each run.
 */
package tech.zenreren.painless.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import tech.zenreren.painless.data.repository.CustomDictRepository;
import javax.inject.Provider;

public final class FileImportWorker_AssistedFactory_Impl implements
    FileImportWorker_AssistedFactory {
  private final Provider<CustomDictRepository> repositoryProvider;

  public FileImportWorker_AssistedFactory_Impl(Provider<CustomDictRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final FileImportWorker create(Context context, WorkerParameters parameters) {
    return new FileImportWorker(context, parameters, repositoryProvider.get());
  }
}
