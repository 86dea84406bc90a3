package tech.zenreren.painless.ui.fragment

/**
 * Waits for the user view model to refresh its chart data, and only then updates the UI.
 */
internal suspend fun StatisticsFragment.refreshUserAndUi() {
    userViewModel.updateCharData()
    updateUI()
}
