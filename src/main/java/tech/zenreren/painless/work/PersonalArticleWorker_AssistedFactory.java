/*
 * Declares the Hilt assisted factory type that builds PersonalArticleWorker instances.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface PersonalArticleWorker_AssistedFactory extends WorkerAssistedFactory<PersonalArticleWorker> {
}
