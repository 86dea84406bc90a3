/*
 * What Hilt_App's ApplicationComponentManager calls, once, to build the app's component: the
 * hand-written singleton graph for this application.
 */
package supplier

import android.app.Application
import dagger.hilt.android.internal.managers.ComponentSupplier
import tech.zenreren.painless.SingletonComponentImpl

class AppComponentSupplier(private val application: Application) : ComponentSupplier {
    override fun get(): Any = SingletonComponentImpl(application)
}
