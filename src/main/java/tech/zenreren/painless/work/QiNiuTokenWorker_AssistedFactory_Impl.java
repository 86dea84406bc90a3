package tech.zenreren.painless.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class QiNiuTokenWorker_AssistedFactory_Impl implements QiNiuTokenWorker_AssistedFactory {
  @Override
  public final ListenableWorker create(Context context, WorkerParameters parameters) {
    // Always throws a NullPointerException.
    throw null;
  }
}
