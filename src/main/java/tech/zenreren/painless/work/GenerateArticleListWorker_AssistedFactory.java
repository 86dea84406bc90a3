/*
 * Ties the generic WorkerAssistedFactory contract to GenerateArticleListWorker as its worker type.
 */
package tech.zenreren.painless.work;

import androidx.hilt.work.WorkerAssistedFactory;

public interface GenerateArticleListWorker_AssistedFactory extends
    WorkerAssistedFactory<GenerateArticleListWorker> {
}
