/*
 * Concrete factory for AudioDownloadWorker; its single create method receives the Context and
 * WorkerParameters that WorkManager supplies for each run.
 */
package tech.zenreren.painless.work;

import android.content.Context;
import androidx.work.WorkerParameters;

public final class AudioDownloadWorker_AssistedFactory_Impl implements
    AudioDownloadWorker_AssistedFactory {

  @Override
  public final AudioDownloadWorker create(Context context, WorkerParameters parameters) {
    return new AudioDownloadWorker(context, parameters);
  }
}
