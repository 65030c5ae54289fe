/*
 * Shows the user's club points as two totals (available and not yet active) and, on tap, expands a
 * MotionLayout into a detail view with a paged history list for each type. The presenter is built
 * from the intent's display mode and pushes data back through showACPoints and showLoadedHistory.
 * The activity keeps the latest model per type in currentModel and futureModel, and selectedFilter
 * tracks which list is open. Taps open, switch or collapse the lists, and reaching the end of an
 * open list asks the presenter for the next page. That page is appended only while its type is
 * still the selected one.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.transitionseverywhere.TransitionManager

import javax.inject.Inject

import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.communication.analytics.AnalyticsScreenType
import pl.cysator.answer.communication.internal.model.ACPointsResponse
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryItem
import pl.cysator.answer.communication.internal.model.AnswearClubHistoryResponse
import pl.cysator.answer.communication.internal.model.enums.AnswearClubHistoryFilterType
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ActivityAnswearClubHistoryBinding
import pl.cysator.answer.domain.analytics.AnalyticsExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryDisplayMode
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryModel
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.mvp.AnswearClubHistoryPresenter
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.mvp.AnswearClubHistoryPresenterImp
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.mvp.AnswearClubHistoryView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.OrderDetailsActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundDetailsActivity

class AnswearClubHistoryActivity : MvpActivity<AnswearClubHistoryView>(), AnswearClubHistoryView {

    private lateinit var binding: ActivityAnswearClubHistoryBinding
    private lateinit var presenter: AnswearClubHistoryPresenter
    @Inject
    lateinit var analyticsExecutor: AnalyticsExecutor
    @Inject
    lateinit var priceMapper: NetworkPriceMapper
    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Latest model received for each type, replaced by every showLoadedHistory call of that type.
     * While a model is null or has no items, showActivePoints and showFuturePoints do nothing.
     */
    private var currentModel: AnswearClubHistoryModel? = null
    private var futureModel: AnswearClubHistoryModel? = null
    /**
     * The list that is currently open, or null when collapsed. It decides whether a newly loaded
     * page is appended, and which way the toggles go.
     */
    private var selectedFilter: AnswearClubHistoryFilterType? = null

    /**
     * Lazy, so the injected priceMapper is read only on first access in setupRecyclerViews, after
     * injection has run.
     */
    private val futureAdapter: AnswearClubHistoryAdapter by lazy {
        AnswearClubHistoryAdapter(AnswearClubHistoryFilterType.FUTURE, priceMapper, mutableListOf())
    }
    private val currentAdapter: AnswearClubHistoryAdapter by lazy {
        AnswearClubHistoryAdapter(AnswearClubHistoryFilterType.CURRENT, priceMapper, mutableListOf())
    }

    /**
     * Read from the intent on every access. The intent must carry the "display_mode" extra that
     * getStartingIntent writes, because the cast is to a non-null type.
     */
    private val displayMode: AnswearClubHistoryDisplayMode get() = intent?.extras?.getSerializable("display_mode") as AnswearClubHistoryDisplayMode

    private val transitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            //no-op
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float,
        ) {
            // no-op
        }

        // Reaching R.id.end swaps the summary layout for the details layout. Any other end state
        // recomputes the summary expand icons from the stored models, so a type whose model has no
        // items loses its icon.
        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            val relevantModels = listOf(currentModel, futureModel)
            if (currentId == R.id.end) {
                binding.acPointsDetailsLayout.setVisible(true)
                binding.acPointsLayout.setVisible(false, true)
            } else {
                relevantModels.filterNotNull().forEach {
                    updateExpandIcon(it.type, it.items.isNotEmpty())
                }
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float,
        ) {
            // no-op
        }
    }

    /**
     * Uses the injected userExecutor, so injection must already have happened. The presenter is
     * also kept in a field so listeners and adapters can call it directly.
     */
    override fun createPresenter(): MvpPresenter<AnswearClubHistoryView> {
        presenter = AnswearClubHistoryPresenterImp(userExecutor, displayMode)
        return presenter
    }

    override fun getScreenViewType(): AnalyticsScreenType = AnalyticsScreenType.ANSWEAR_CLUB

    /**
     * For example, a screen opened with the default ALL mode shows the general club title, while
     * the single-type modes name the points shown.
     */
    override fun getToolbarTitleRes(): Int = when (displayMode) {
        AnswearClubHistoryDisplayMode.ACTIVE_POINTS_ONLY -> R.string.answear_club_premium_program_active_points_text
        AnswearClubHistoryDisplayMode.INACTIVE_POINTS_ONLY -> R.string.answear_club_premium_program_inactive_points_text
        AnswearClubHistoryDisplayMode.ALL -> R.string.answear_club_toolbar_title
    }

    override fun inflateLayout(): View {
        binding = ActivityAnswearClubHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    /**
     * setupListeners reads presenter, so createPresenter must have run by the time super.onCreate
     * returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerViews()
        setupListeners()
    }

    override fun getToolbar(): AnsToolbarView {
        return binding.answearToolbar
    }

    override fun shouldDisplayBackButton(): Boolean {
        return true
    }

    /**
     * pointsAvailable fills both the summary and detail texts for active points, and
     * notActivePoints fills both for future points, so the collapsed and expanded views show the
     * same formatted amounts.
     */
    override fun showACPoints(points: ACPointsResponse) {
        binding.acCurrentPointsTv.text = priceMapper.mapToPrice(points.pointsAvailable).amountFormatted
        binding.acFuturePointsTv.text = priceMapper.mapToPrice(points.notActivePoints).amountFormatted
        binding.activePointsDetailsPointsTv.text = priceMapper.mapToPrice(points.pointsAvailable).amountFormatted
        binding.futurePointsDetailsPointsTv.text = priceMapper.mapToPrice(points.notActivePoints).amountFormatted
    }

    /**
     * ALL pages are neither stored nor given an icon. For example, if a FUTURE page arrives while
     * CURRENT is open, futureModel and its icon are updated but futureAdapter is left alone. Those
     * items reach the list later only through showPointsModel.
     */
    override fun showLoadedHistory(
        answearClubHistoryModel: AnswearClubHistoryModel,
        response: AnswearClubHistoryResponse,
    ) {
        when (answearClubHistoryModel.type) {
            AnswearClubHistoryFilterType.CURRENT -> currentModel = answearClubHistoryModel
            AnswearClubHistoryFilterType.FUTURE -> futureModel = answearClubHistoryModel
            AnswearClubHistoryFilterType.ALL -> Unit
        }
        updateExpandIcon(answearClubHistoryModel.type, answearClubHistoryModel.items.isNotEmpty())

        if (answearClubHistoryModel.type == selectedFilter) {
            appendResponseItems(answearClubHistoryModel, response)
        }
    }

    /**
     * Opens the order screen and logs the same show-details event as showPurchaseReturn.
     */
    override fun showOrderDetails(identifier: String) {
        startActivity(OrderDetailsActivity.getStartingIntent(this, identifier))
        analyticsExecutor.sendAnswearClubPointsShowDetailsEvent()
    }

    /**
     * Lets the presenter open one list straight away. ALL leaves both lists collapsed.
     */
    override fun showPointsList(displayMode: AnswearClubHistoryDisplayMode) {
        when (displayMode) {
            AnswearClubHistoryDisplayMode.ACTIVE_POINTS_ONLY -> showActivePoints()
            AnswearClubHistoryDisplayMode.INACTIVE_POINTS_ONLY -> showFuturePoints()
            AnswearClubHistoryDisplayMode.ALL -> Unit
        }
    }

    override fun showPurchaseReturn(identifier: String) {
        startActivity(RefundDetailsActivity.getStartingIntent(this, identifier))
        analyticsExecutor.sendAnswearClubPointsShowDetailsEvent()
    }

    /**
     * Hides both lists and the details layout, shows the summary, and animates back to the start
     * state. When that transition completes, the listener refreshes the expand icons.
     */
    private fun resetPointsLayout() {
        binding.futurePointsRv.setVisible(false, true)
        binding.activePointsRv.setVisible(false, true)
        binding.acPointsLayout.setVisible(true)
        binding.acPointsDetailsLayout.setVisible(false, true)
        binding.acPointsLayout.transitionToStart()
        analyticsExecutor.sendAnswearClubPointsCollapseEvent()
    }

    /**
     * Both adapters send clicks to the same presenter handler. Summary tiles only open a list,
     * while the detail background views toggle it.
     */
    private fun setupListeners() {
        futureAdapter.onItemClick = presenter::onProductHistoryItemClick
        currentAdapter.onItemClick = presenter::onProductHistoryItemClick
        binding.acPointsLayout.setTransitionListener(transitionListener)
        binding.acFuturePointsLayout.setOnClickListener { onFuturePointsLayoutClick(it) }
        binding.futurePointsDetailsBackgroundView.setOnClickListener { onFuturePointsBackgroundClick(it) }
        binding.acCurrentPointsLayout.setOnClickListener { onCurrentPointsLayoutClick(it) }
        binding.activePointsDetailsBackgroundView.setOnClickListener { onActivePointsBackgroundClick(it) }
    }

    private fun onFuturePointsBackgroundClick(view: View?) {
        toggleFuturePoints()
    }

    private fun onCurrentPointsLayoutClick(view: View?) {
        showActivePoints()
    }

    private fun onActivePointsBackgroundClick(view: View?) {
        toggleActivePoints()
    }

    private fun onFuturePointsLayoutClick(view: View?) {
        showFuturePoints()
    }

    /**
     * Each list gets its own layout manager and adapter. The listObservers below turn scroll
     * progress into page requests.
     */
    private fun setupRecyclerViews() {
        binding.futurePointsRv.layoutManager = LinearLayoutManager(this)
        binding.activePointsRv.layoutManager = LinearLayoutManager(this)

        binding.futurePointsRv.adapter = futureAdapter
        binding.activePointsRv.adapter = currentAdapter

        // Requests the next page once the list is shown near its end
        futureAdapter.listObserver = { itemsFetched ->
            if (itemsFetched > futureAdapter.itemCount - 2) {
                // Fires when the reported count exceeds itemCount - 2. With 20 items, a value of
                // 19 or 20 requests the next page for the stored model of this type.
                presenter.onEndOfListAchieved(futureModel!!)
            }
        }

        currentAdapter.listObserver = { itemsFetched ->
            if (itemsFetched > currentAdapter.itemCount - 2) {
                presenter.onEndOfListAchieved(currentModel!!)
            }
        }
    }

    /**
     * If CURRENT is not selected, it is opened, switching away from FUTURE if that was open.
     * Otherwise the selection is cleared and everything collapses.
     */
    private fun toggleActivePoints() {
        if (selectedFilter != AnswearClubHistoryFilterType.CURRENT) {
            showActivePoints()
        } else {
            selectedFilter = null
            resetPointsLayout()
        }
    }

    private fun toggleFuturePoints() {
        if (selectedFilter != AnswearClubHistoryFilterType.FUTURE) {
            showFuturePoints()
        } else {
            selectedFilter = null
            resetPointsLayout()
        }
    }

    /**
     * Adds the model's items only when the section is already visible or its adapter is still
     * empty. So reopening a hidden list that already holds items does not add them a second time,
     * while a first open fills an empty adapter.
     */
    private fun addItemsIfNeeded(
        adapter: AnswearClubHistoryAdapter,
        answearClubHistoryItems: List<AnswearClubHistoryItem>,
        type: AnswearClubHistoryFilterType,
    ) {
        if (!isSectionHidden(type) || adapter.items.isEmpty()) {
            adapter.addNextItems(answearClubHistoryItems)
        }
    }

    /**
     * Acts only when the requested list is hidden. It then shows that list and hides the other
     * one, and animates the change only in ALL mode.
     */
    private fun updateSectionVisibility(type: AnswearClubHistoryFilterType) {
        val mode = displayMode
        val hidden = isSectionHidden(type)
        if (hidden && mode == AnswearClubHistoryDisplayMode.ALL) {
            TransitionManager.beginDelayedTransition(binding.root)
        }

        if (hidden) {
            binding.futurePointsRv.setVisible(type == AnswearClubHistoryFilterType.FUTURE, true)
            binding.activePointsRv.setVisible(type == AnswearClubHistoryFilterType.CURRENT, true)
        }
    }

    /**
     * Only a loaded model with items can open the list. The list's own detail expand icon is
     * hidden, and the other one is shown only if futureModel has items.
     */
    private fun showActivePoints() {
        if (currentModel?.items.isNullOrEmpty().not()) {
            selectedFilter = AnswearClubHistoryFilterType.CURRENT
            showPointsModel(currentModel!!)
            binding.activePointsDetailsExpandIv.setVisible(false)
            binding.futurePointsDetailsExpandIv.setVisible(
                futureModel?.items.isNullOrEmpty().not(),
                true,
            )
            analyticsExecutor.sendAnswearClubPointsExpandEvent("active")
        }
    }

    /**
     * A GONE details layout means the screen is still collapsed. The summary icons are then hidden
     * and the transition to the end state starts; its completion reveals the details layout
     * through transitionListener.
     */
    private fun collapsePointsIfHidden() {
        if (binding.acPointsDetailsLayout.visibility == View.GONE) {
            binding.acCurrentPointsExpandIv.setVisible(false)
            binding.acFuturePointsExpandIv.setVisible(false)
            binding.acPointsLayout.transitionToEnd()
        }
    }

    /**
     * ALL has no icon of its own, so it changes nothing.
     */
    private fun updateExpandIcon(type: AnswearClubHistoryFilterType, isExpandable: Boolean) {
        when (type) {
            AnswearClubHistoryFilterType.CURRENT -> {
                binding.acCurrentPointsExpandIv.setVisible(isExpandable)
            }
            AnswearClubHistoryFilterType.FUTURE -> {
                binding.acFuturePointsExpandIv.setVisible(isExpandable)
            }
            AnswearClubHistoryFilterType.ALL -> Unit
        }
    }

    /**
     * Order matters here: the expand animation starts first, items are then added while the
     * section's visibility is still unchanged (which addItemsIfNeeded checks), and only then is
     * the list shown.
     */
    private fun showPointsModel(answearClubHistoryModel: AnswearClubHistoryModel) {
        collapsePointsIfHidden()
        when (answearClubHistoryModel.type) {
            AnswearClubHistoryFilterType.CURRENT -> addItemsIfNeeded(
                currentAdapter,
                answearClubHistoryModel.items,
                answearClubHistoryModel.type,
            )
            AnswearClubHistoryFilterType.FUTURE -> addItemsIfNeeded(
                futureAdapter,
                answearClubHistoryModel.items,
                answearClubHistoryModel.type,
            )
            AnswearClubHistoryFilterType.ALL -> Unit
        }
        updateSectionVisibility(answearClubHistoryModel.type)
    }

    private fun showFuturePoints() {
        if (futureModel?.items.isNullOrEmpty().not()) {
            selectedFilter = AnswearClubHistoryFilterType.FUTURE
            showPointsModel(futureModel!!)
            binding.futurePointsDetailsExpandIv.setVisible(false)
            binding.activePointsDetailsExpandIv.setVisible(
                currentModel?.items.isNullOrEmpty().not(),
                true,
            )
            analyticsExecutor.sendAnswearClubPointsExpandEvent("inactive")
        }
    }

    /**
     * Appends the response's page items rather than the model's items, so each loaded page is
     * added to the open list once. ALL is ignored.
     */
    private fun appendResponseItems(
        answearClubHistoryModel: AnswearClubHistoryModel,
        response: AnswearClubHistoryResponse,
    ) {
        when (answearClubHistoryModel.type) {
            AnswearClubHistoryFilterType.CURRENT -> currentAdapter.addNextItems(response.items)
            AnswearClubHistoryFilterType.FUTURE -> futureAdapter.addNextItems(response.items)
            AnswearClubHistoryFilterType.ALL -> Unit
        }
    }

    /**
     * A section counts as hidden when its RecyclerView is GONE. ALL is never hidden.
     */
    private fun isSectionHidden(type: AnswearClubHistoryFilterType): Boolean {
        if (type == AnswearClubHistoryFilterType.FUTURE &&
            binding.futurePointsRv.visibility == View.GONE
        ) {
            return true
        }
        if (type == AnswearClubHistoryFilterType.CURRENT &&
            binding.activePointsRv.visibility == View.GONE
        ) {
            return true
        }
        return false
    }

    companion object {
        /**
         * Defaults to ALL. The extra key must match the one read by displayMode.
         */
        fun getStartingIntent(
            context: Context,
            displayMode: AnswearClubHistoryDisplayMode = AnswearClubHistoryDisplayMode.ALL,
        ): Intent {
            return Intent(context, AnswearClubHistoryActivity::class.java).apply {
                putExtra("display_mode", displayMode)
            }
        }
    }
}
