/*
 * Declares the Hilt assisted factory type that builds LearnRecordWorker instances.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface LearnRecordWorker_AssistedFactory extends WorkerAssistedFactory<LearnRecordWorker> {
}
