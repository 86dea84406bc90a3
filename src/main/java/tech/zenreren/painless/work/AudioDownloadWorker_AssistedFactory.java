/*
 * Ties the generic WorkerAssistedFactory contract to AudioDownloadWorker as its worker type.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface AudioDownloadWorker_AssistedFactory extends
    WorkerAssistedFactory<AudioDownloadWorker> {
}
