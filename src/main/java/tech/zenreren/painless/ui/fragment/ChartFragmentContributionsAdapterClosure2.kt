/*
 * Factory that builds a new DateContributionsAdapter on each call, so no adapter instance is
 * shared.
 */
package tech.zenreren.painless.ui.fragment

import tech.zenreren.painless.ui.widgets.DateContributionsAdapter

object ChartFragmentContributionsAdapterClosure2 : () -> DateContributionsAdapter {

    override fun invoke(): DateContributionsAdapter = DateContributionsAdapter()

}
