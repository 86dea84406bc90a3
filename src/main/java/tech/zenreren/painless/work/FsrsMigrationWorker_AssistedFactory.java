/*
 * Ties the generic WorkerAssistedFactory contract to FsrsMigrationWorker as its worker type.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FsrsMigrationWorker_AssistedFactory extends
    WorkerAssistedFactory<FsrsMigrationWorker> {
}
