/*
 * Stores two counters that the query's owner moves on after each response, as the details pager
 * presenter does. It answers whether the first page is next and whether all pages are in.
 */
package pl.cysator.answer.ui.screens.dashboard.products.model;

/**
 * Page state of a product query: the next page to load (pages count from 1) and how many pages
 * the last response said there are.
 */
public class Pagination {

    /**
     * A boxed Integer, so it may be set to null; then isFirstPage and allPagesLoaded are both
     * false.
     */
    private Integer pageToLoad = 1;
    private int pagesCount = 0;

    public Integer getPageToLoad() {
        return pageToLoad;
    }

    public void setPageToLoad(Integer pageToLoad) {
        this.pageToLoad = pageToLoad;
    }

    public int getPagesCount() {
        return pagesCount;
    }

    public void setPagesCount(int pagesCount) {
        this.pagesCount = pagesCount;
    }

    /**
     * After one page loads, pageToLoad is 2 and this turns false.
     */
    public boolean isFirstPage() {
        return pageToLoad != null && pageToLoad == 1;
    }

    /**
     * True once the next page would be past the last one. For example, 3 pages are all loaded when
     * page 4 is next. Before a first response the count is 0, so only the first load may run.
     */
    public boolean allPagesLoaded() {
        return pageToLoad != null && pageToLoad > pagesCount;
    }
}
