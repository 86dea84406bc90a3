/*
 * One fragment's component in the hand-written graph (see SingletonComponentImpl). Each Hilt_
 * fragment base casts generatedComponent() to its injector type and fills its @Inject fields from
 * singletonComponent's providers; DefaultViewModelFactories gets the view model factory from it.
 */
package tech.zenreren.painless

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import tech.zenreren.painless.ui.fragment.ArticleFragmentComponent
import tech.zenreren.painless.ui.fragment.ChartFragmentComponent
import tech.zenreren.painless.ui.fragment.DictGroupFragmentComponent
import tech.zenreren.painless.ui.fragment.HomeFragmentComponent
import tech.zenreren.painless.ui.fragment.RankFragmentComponent
import tech.zenreren.painless.ui.fragment.SearchFragmentComponent
import tech.zenreren.painless.ui.fragment.SettingFragmentComponent
import tech.zenreren.painless.ui.fragment.StatisticsFragmentComponent
import tech.zenreren.painless.ui.fragment.pager.FragmentWordAffixComponent
import tech.zenreren.painless.ui.fragment.pager.FragmentWordBasicComponent
import tech.zenreren.painless.ui.fragment.pager.FragmentWordDerivativesComponent
import tech.zenreren.painless.ui.fragment.pager.FragmentWordSynonymsAntonymsComponent

/**
 * Like the activity component, it keeps nothing but the singleton graph, so fragments get the same
 * scoped repositories and database as activities and workers. A fragment reaches it through
 * ActivityComponentImpl.fragmentComponentBuilder, which makes a new one on each build().
 */
class FragmentComponentImpl(@JvmField val singletonComponent: SingletonComponentImpl) :
    FragmentComponent,
    GeneratedComponent,
    ArticleFragmentComponent,
    ChartFragmentComponent,
    DictGroupFragmentComponent,
    HomeFragmentComponent,
    RankFragmentComponent,
    SearchFragmentComponent,
    SettingFragmentComponent,
    StatisticsFragmentComponent,
    FragmentWordAffixComponent,
    FragmentWordBasicComponent,
    FragmentWordDerivativesComponent,
    FragmentWordSynonymsAntonymsComponent,
    DefaultViewModelFactories.FragmentEntryPoint {

    /**
     * Same source as the activity component: a new InternalFactoryFactory over the singleton
     * graph's one view model map, so a fragment's view models come from the same providers as its
     * activity's.
     */
    override fun getHiltInternalFactoryFactory() = singletonComponent.internalFactoryFactory()
}
