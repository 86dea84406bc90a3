/*
 * Declares the Hilt assisted factory type that builds InitCurrentDictWorker instances.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface InitCurrentDictWorker_AssistedFactory extends WorkerAssistedFactory<InitCurrentDictWorker> {
}
