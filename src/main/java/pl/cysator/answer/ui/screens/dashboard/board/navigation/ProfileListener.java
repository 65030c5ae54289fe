/*
 * Callback that the dashboard receives for logo, back and rate-app clicks in the profile drawer.
 */
package pl.cysator.answer.ui.screens.dashboard.board.navigation;

/**
 * Clicks in the profile drawer that the dashboard handles itself.
 */
public interface ProfileListener {

    void onLogoClick();

    void onBackClick();

    void onRateApplicationClick();
}
