/*
 * The injector types the Hilt_ bases in this package cast their component to (Hilt generates one
 * per entry point). ActivityComponentImpl or FragmentComponentImpl implements them all.
 */
package tech.zenreren.painless.ui.fragment

interface ArticleFragmentComponent
interface ChartFragmentComponent
interface DictGroupFragmentComponent
interface HomeFragmentComponent
interface RankFragmentComponent
interface SearchFragmentComponent
interface SettingFragmentComponent
interface StatisticsFragmentComponent
