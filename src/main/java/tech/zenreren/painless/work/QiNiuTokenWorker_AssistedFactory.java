/*
 * Declares the Hilt assisted factory type that builds QiNiuTokenWorker instances.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface QiNiuTokenWorker_AssistedFactory extends WorkerAssistedFactory<QiNiuTokenWorker> {
}
