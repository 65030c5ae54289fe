/*
 * Three display modes for history points: active only, inactive only, or all.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models

enum class AnswearClubHistoryDisplayMode {
    ACTIVE_POINTS_ONLY,
    INACTIVE_POINTS_ONLY,
    ALL
}
