/*
 * On each attach, loads the club points balance, plus the first page of the CURRENT and FUTURE
 * histories if they are still empty. Each page is appended to its model, and the view gets both
 * the full model and the new page. The requests map allows one live request per list, so repeated
 * end-of-list calls do not fetch the same page twice. Tapping an item opens the order or the
 * return it was created for.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.mvp

import io.reactivex.disposables.Disposable
import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp
import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryItem
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse
import pl.cysator.answer.communication.internal.model.enums.AnswearClubEventType
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryDisplayMode
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryModel

/**
 * Loads the club points and pages through the active (CURRENT) and not yet active (FUTURE) points
 * history, one request per list at a time.
 */
class AnswearClubHistoryPresenterImp(
    private val userExecutor: UserExecutor,
    private val displayMode: AnswearClubHistoryDisplayMode
) : MvpPresenterImp<AnswearClubHistoryView>(), AnswearClubHistoryPresenter {

    /**
     * The models outlive view attachments. A lastLoadedPage of 0 means no page of that list has
     * arrived yet.
     */
    private val currentModel = AnswearClubHistoryModel(AnswearClubHistoryFilterType.CURRENT)
    private val futureModel = AnswearClubHistoryModel(AnswearClubHistoryFilterType.FUTURE)

    /**
     * Holds the Disposable of the latest page request for each filter type. An entry that is not
     * yet disposed blocks a new request for that list.
     */
    private val requests = mutableMapOf<AnswearClubHistoryFilterType, Disposable?>()

    override fun onViewAttached() {
        super.onViewAttached()
        // The points balance is requested again on every attach, while history pages load only if
        // missing.
        loadACPoints()
        if (currentModel.lastLoadedPage == 0) {
            loadNextPage(currentModel)
        }
        if (futureModel.lastLoadedPage == 0) {
            loadNextPage(futureModel)
        }
    }

    override fun onEndOfListAchieved(answearClubHistoryModel: AnswearClubHistoryModel) {
        if (answearClubHistoryModel.hasItemsToLoad()) {
            loadNextPage(answearClubHistoryModel)
        }
    }

    override fun onProductHistoryItemClick(item: AnswearClubHistoryItem) {
        // Items with no createdFor are ignored. Event types other than the two below have no
        // action.
        val identifier = item.createdFor ?: return
        when (identifier.type) {
            AnswearClubEventType.PURCHASE -> view.showOrderDetails(identifier.number)
            AnswearClubEventType.PURCHASE_RETURN -> view.showPurchaseReturn(identifier.number)
        }
    }

    private fun loadACPoints() {
        execute(userExecutor.aCPoints, ::onACPointsLoaded, ::onError)
    }

    private fun onACPointsLoaded(points: ACPointsResponse) {
        if (isViewAttached) {
            view.showACPoints(points)
        }
    }

    private fun loadNextPage(model: AnswearClubHistoryModel) {
        val request = requests[model.type]
        if (request != null && !request.isDisposed) {
            return
        }
        // The page number comes from the model. ITEMS_PER_PAGE limits the size of each page.
        requests[model.type] = execute(
            userExecutor.getAnswearClubHistory(model.getNextPageToLoad(), ITEMS_PER_PAGE, model.type),
            { response: AnswearClubHistoryResponse -> onHistoryLoaded(model, response) },
            ::onError
        )
    }

    private fun onHistoryLoaded(model: AnswearClubHistoryModel, response: AnswearClubHistoryResponse) {
        // The model is updated even while the view is detached, so the next attach neither reloads
        // nor loses this page. For example, the first response moves lastLoadedPage from 0 to 1
        // and appends up to 10 items.
        model.lastLoadedPage += 1
        model.itemsCount = response.count
        model.items.addAll(response.items)
        if (!isViewAttached) {
            return
        }
        view.showLoadedHistory(model, response)
        // A screen opened for one kind of points shows that list as soon as its first page is in.
        if (model.lastLoadedPage == 1 && model.type == typeShownFirst()) {
            view.showPointsList(displayMode)
        }
    }

    /**
     * ALL maps to null, which never equals a model type, so showPointsList is never called in that
     * mode.
     */
    private fun typeShownFirst(): AnswearClubHistoryFilterType? = when (displayMode) {
        AnswearClubHistoryDisplayMode.ACTIVE_POINTS_ONLY -> AnswearClubHistoryFilterType.CURRENT
        AnswearClubHistoryDisplayMode.INACTIVE_POINTS_ONLY -> AnswearClubHistoryFilterType.FUTURE
        AnswearClubHistoryDisplayMode.ALL -> null
    }

    companion object {
        /**
         * The page size sent with every history request.
         */
        private const val ITEMS_PER_PAGE = 10
    }
}
