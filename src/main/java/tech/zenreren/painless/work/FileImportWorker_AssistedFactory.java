/*
 * Ties the generic WorkerAssistedFactory contract to FileImportWorker as its worker type.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FileImportWorker_AssistedFactory extends
    WorkerAssistedFactory<FileImportWorker> {
}
