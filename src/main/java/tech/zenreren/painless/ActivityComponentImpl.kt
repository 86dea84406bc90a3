/*
 * One activity's component in the hand-written graph (see SingletonComponentImpl). It is what each
 * Hilt_ activity base gets from generatedComponent(): it implements every activity's injector type,
 * and the bases fill their @Inject fields from singletonComponent's providers. It also gives
 * DefaultViewModelFactories the view model factory and FragmentComponentManager the fragment
 * components.
 */
package tech.zenreren.painless

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import injection.WXEntryComponent
import injection.WXPayEntryComponent
import tech.zenreren.painless.ui.SaveAsProxyComponent
import tech.zenreren.painless.ui.WebComponent
import tech.zenreren.painless.ui.activity.ArticleDetailComponent
import tech.zenreren.painless.ui.activity.ContactComponent
import tech.zenreren.painless.ui.activity.CustomDictComponent
import tech.zenreren.painless.ui.activity.CustomDictDetailComponent
import tech.zenreren.painless.ui.activity.FontScaleComponent
import tech.zenreren.painless.ui.activity.FrequencyComponent
import tech.zenreren.painless.ui.activity.GeneratePrivateArticleComponent
import tech.zenreren.painless.ui.activity.GooglePlayPaywallComponent
import tech.zenreren.painless.ui.activity.GuideComponent
import tech.zenreren.painless.ui.activity.HelpComponent
import tech.zenreren.painless.ui.activity.JoinProComponent
import tech.zenreren.painless.ui.activity.LanguageComponent
import tech.zenreren.painless.ui.activity.MainComponent
import tech.zenreren.painless.ui.activity.MoreSettingComponent
import tech.zenreren.painless.ui.activity.NotificationComponent
import tech.zenreren.painless.ui.activity.ProfileComponent
import tech.zenreren.painless.ui.activity.SearchComponent
import tech.zenreren.painless.ui.activity.ShowLearnedComponent
import tech.zenreren.painless.ui.activity.SlideComponent
import tech.zenreren.painless.ui.activity.SplashActivity_GeneratedInjector
import tech.zenreren.painless.ui.activity.ThemeActivity_GeneratedInjector
import tech.zenreren.painless.ui.activity.WebSearchActivity_GeneratedInjector
import tech.zenreren.painless.ui.activity.WordDetailActivity_GeneratedInjector
import tech.zenreren.painless.ui.activity.WordMoreSettingActivity_GeneratedInjector
import tech.zenreren.painless.ui.activity.WordStatActivity_GeneratedInjector

/**
 * It holds only the singleton graph and no per-activity state, so every activity component built
 * from it shares the same scoped objects, and building one per activity costs just this object.
 * The injector interfaces it lists are what let each Hilt_ activity base cast generatedComponent()
 * to its own type; the fields those bases fill come from singletonComponent's providers, not from
 * anything held here.
 */
class ActivityComponentImpl(@JvmField val singletonComponent: SingletonComponentImpl) :
    ActivityComponent,
    GeneratedComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    ArticleDetailComponent,
    ContactComponent,
    CustomDictComponent,
    CustomDictDetailComponent,
    FontScaleComponent,
    FrequencyComponent,
    GeneratePrivateArticleComponent,
    GooglePlayPaywallComponent,
    GuideComponent,
    HelpComponent,
    JoinProComponent,
    LanguageComponent,
    MainComponent,
    MoreSettingComponent,
    NotificationComponent,
    ProfileComponent,
    SearchComponent,
    ShowLearnedComponent,
    SlideComponent,
    SplashActivity_GeneratedInjector,
    ThemeActivity_GeneratedInjector,
    WebSearchActivity_GeneratedInjector,
    WordDetailActivity_GeneratedInjector,
    WordMoreSettingActivity_GeneratedInjector,
    WordStatActivity_GeneratedInjector,
    SaveAsProxyComponent,
    WebComponent,
    WXEntryComponent,
    WXPayEntryComponent {

    /**
     * Delegates to the singleton graph, whose internalFactoryFactory builds a new
     * InternalFactoryFactory on each call but always over the same view model provider map, so
     * every activity sees one set of view model bindings.
     */
    override fun getHiltInternalFactoryFactory() = singletonComponent.internalFactoryFactory()

    /**
     * A fresh builder on each call. Its fragment() ignores the fragment and returns the builder
     * itself, because the fragment component carries no per-fragment bindings.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        override fun fragment(fragment: androidx.fragment.app.Fragment) = this
        // Each build() makes a new FragmentComponentImpl over the same singleton graph, so
        // fragments share the activity's scoped objects.
        override fun build() = FragmentComponentImpl(singletonComponent)
    }

    // ShowLearnedActivity and the WeChat activities have no members to inject.
    override fun injectActivity() = Unit

    override fun injectWXEntryActivity() = Unit

    override fun injectWXPayEntryActivity() = Unit
}
