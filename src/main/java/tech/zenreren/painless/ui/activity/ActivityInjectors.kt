/*
 * The injector types the Hilt_ bases in this package cast their component to (Hilt generates one
 * per entry point). ActivityComponentImpl or FragmentComponentImpl implements them all.
 */
package tech.zenreren.painless.ui.activity

interface ArticleDetailComponent
interface ContactComponent
interface CustomDictComponent
interface CustomDictDetailComponent
interface FontScaleComponent
interface FrequencyComponent
interface GeneratePrivateArticleComponent
interface GooglePlayPaywallComponent
interface GuideComponent
interface HelpComponent
interface JoinProComponent
interface LanguageComponent
interface MainComponent
interface MoreSettingComponent
interface NotificationComponent
interface ProfileComponent
interface SearchComponent
interface ShowLearnedComponent {
    fun injectActivity()
}
interface SlideComponent
interface SplashActivity_GeneratedInjector
interface ThemeActivity_GeneratedInjector
interface WebSearchActivity_GeneratedInjector
interface WordDetailActivity_GeneratedInjector
interface WordMoreSettingActivity_GeneratedInjector
interface WordStatActivity_GeneratedInjector
