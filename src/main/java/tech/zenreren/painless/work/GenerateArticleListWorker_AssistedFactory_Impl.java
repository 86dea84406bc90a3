/*
 * Concrete factory for GenerateArticleListWorker; its single create method receives the Context
 * and WorkerParameters that WorkManager supplies for each worker run.
 */
package tech.zenreren.painless.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class GenerateArticleListWorker_AssistedFactory_Impl implements
    GenerateArticleListWorker_AssistedFactory {
  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    throw null;
  }
}
