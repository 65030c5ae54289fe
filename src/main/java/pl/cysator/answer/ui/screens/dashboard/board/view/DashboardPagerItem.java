/*
 * Maps each dashboard tab to its pager page index through getId; each id happens to equal the
 * constant's ordinal.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

/**
 * The dashboard tabs in pager order. Each id is the tab's page index.
 */
public enum DashboardPagerItem {
    HOME(0),
    CATEGORIES(1),
    SEARCH(2),
    CLOSET(3),
    BASKET(4);

    private final int id;

    DashboardPagerItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
