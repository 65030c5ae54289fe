/*
 * Shows the user's premium program status. The screen reads a UserPremiumProgram from the Intent
 * that started it and passes it to the presenter. It then draws whatever the presenter sends
 * through the view methods: the badge, the amounts, the progress bar, the discount, the points and
 * a horizontal list of programs. Link clicks go back to the presenter, and the show...View methods
 * start the history and info screens. The presenter is built lazily from injected fields, so it
 * depends on initInjections having run first.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setSpanWithSelectionText
import pl.cysator.answer.common.helpers.CustomTypefaceSpan
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager
import pl.cysator.answer.common.typeface.AnswearTypefaceId
import pl.cysator.answer.common.typeface.AnswearTypefaceProvider
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.enums.AnswearClubGroupType
import pl.cysator.answer.communication.network.mapper.NetworkPriceMapper
import pl.cysator.answer.databinding.ActivityAnswearClubPremiumProgramBinding
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.common.itemdecoration.LinearSpacingItemDecorator
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.models.AnswearClubHistoryDisplayMode
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view.AnswearClubHistoryActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.AnswearClubPremiumProgramMvp.AnswearClubPremiumProgramView
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.item.PremiumProgramItem
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.view.AnswearClubStepConfig
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.PremiumProgramInfoActivity

class AnswearClubPremiumProgramActivity : MvpActivity<AnswearClubPremiumProgramView>(),
    AnswearClubPremiumProgramView {

    private lateinit var viewBinding: ActivityAnswearClubPremiumProgramBinding

    @Inject
    lateinit var premiumProgramManager: PremiumProgramManager

    @Inject
    lateinit var priceMapper: NetworkPriceMapper

    @Inject
    lateinit var userExecutor: UserExecutor

    /**
     * Lazy, so the injected lateinit fields are read only on first access. Touching the presenter
     * before initInjections has filled them would throw an uninitialized-property exception.
     */
    private val presenter by lazy {
        AnswearClubPremiumProgramPresenter(
            premiumProgramManager, priceMapper, userExecutor
        )
    }
    /**
     * A single adapter instance: setupPremiumProgramsList attaches it, and showPremiumPrograms
     * later replaces its data.
     */
    private val programsAdapter by lazy { PremiumProgramsAdapter() }

    override fun getToolbar(): AnsToolbarView = viewBinding.answearToolbar

    override fun shouldDisplayBackButton(): Boolean = true

    override fun getToolbarTitleRes(): Int = R.string.answear_club_toolbar_title

    override fun createPresenter(): MvpPresenter<AnswearClubPremiumProgramView> = presenter

    override fun inflateLayout(): View {
        viewBinding = ActivityAnswearClubPremiumProgramBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The program is handed to the presenter before the link clicks are wired. A missing extra
        // stops onCreate here with an exception.
        readUserProgramFromIntent()
        setupViews()
    }

    override fun showUserProgramBadge(
        answearClubGroupType: AnswearClubGroupType?,
        showBonus: Boolean,
    ) {
        // A null group hides the badge and skips setup, so setupWithGroupType only ever receives a
        // non-null type.
        viewBinding.userProgramBadgeView.isGone = answearClubGroupType == null
        answearClubGroupType?.let {
            viewBinding.userProgramBadgeView.setupWithGroupType(it, showBonus)
        }
    }

    override fun showCurrentAmount(currentAmountFormatted: String) {
        val currentAmountLabelBase = getString(
            R.string.answear_club_premium_program_current_amount_label
        )
        // The label is the base string, a space, then the amount. For example, "Spent:" and
        // "120.00" give "Spent: 120.00", with only "120.00" bolded.
        val currentAmountLabel = SpannableString("$currentAmountLabelBase $currentAmountFormatted")
        currentAmountLabel.applyBoldSpan(currentAmountFormatted)
        viewBinding.currentAmountTv.text = currentAmountLabel
    }

    override fun showUserProgramProgress(
        progressValue: Int,
        stepsConfig: List<AnswearClubStepConfig>,
    ) {
        val answearClubProgressBar = viewBinding.answearClubProgressBar
        // An empty step list hides the bar and returns before setupSteps and changeCurrentProgress
        // run. Otherwise the steps are set first and the progress value is applied after.
        answearClubProgressBar.isGone = stepsConfig.isEmpty()
        if (stepsConfig.isEmpty()) return
        answearClubProgressBar.setupSteps(stepsConfig)
        answearClubProgressBar.changeCurrentProgress(progressValue)
    }

    override fun showNextLevelDescription(
        missingAmountFormatted: String,
        discountValue: String,
    ) {
        // The sentence needs both values. If either is empty the text view is hidden and its
        // previous text is left unchanged.
        val shouldDisplayDescription = missingAmountFormatted.isNotEmpty()
            && discountValue.isNotEmpty()
        viewBinding.nextLevelDescriptionTv.isVisible = shouldDisplayDescription
        if (!shouldDisplayDescription) return

        val nextDescription = SpannableString(
            getString(
                R.string.answear_club_premium_program_next_level_description,
                missingAmountFormatted,
                discountValue
            )
        )
        // The bold spans are located by each value's text rather than by position in the resource
        // string.
        nextDescription.applyBoldSpan(missingAmountFormatted)
        nextDescription.applyBoldSpan(discountValue)
        viewBinding.nextLevelDescriptionTv.text = nextDescription
    }

    override fun showUserDiscount(discountText: String?) {
        // Null and empty both hide the discount group, and orEmpty keeps null out of the text
        // view.
        viewBinding.userDiscountGroup.isGone = discountText.isNullOrEmpty()
        viewBinding.userDiscountValueTv.text = discountText.orEmpty()
    }

    override fun showAnswearClubPoints(activePointsText: String, inactivePointsText: String) {
        viewBinding.activePointsLinkItemView.setOptionalText(activePointsText)
        viewBinding.inactivePointsLinkItemView.setOptionalText(inactivePointsText)
    }

    override fun showActivePointsView() {
        startActivity(
            AnswearClubHistoryActivity.getStartingIntent(
                this,
                AnswearClubHistoryDisplayMode.ACTIVE_POINTS_ONLY
            )
        )
    }

    override fun showInactivePointsView() {
        startActivity(
            AnswearClubHistoryActivity.getStartingIntent(
                this,
                AnswearClubHistoryDisplayMode.INACTIVE_POINTS_ONLY
            )
        )
    }

    override fun showPremiumProgramInfoView() {
        startActivity(PremiumProgramInfoActivity.getStartingIntent(this))
    }

    override fun showPremiumPrograms(premiumProgramItems: List<PremiumProgramItem>) {
        // An empty list hides the RecyclerView but is still handed to the adapter.
        viewBinding.premiumProgramsRv.isGone = premiumProgramItems.isEmpty()
        programsAdapter.premiumPrograms = premiumProgramItems
    }

    private fun readUserProgramFromIntent() {
        // Only getStartingIntent puts this extra. If it is absent, the !! throws a
        // NullPointerException during onCreate.
        val userPremiumProgram = intent.extras?.getParcelable<UserPremiumProgram>(
            USER_PREMIUM_PROGRAM_KEY
        )
        presenter.initWithUserPremiumProgram(userPremiumProgram!!)
    }

    private fun setupViews() {
        setupPremiumProgramsList()
        setupLinkClicks()
    }

    private fun setupPremiumProgramsList() {
        with(viewBinding.premiumProgramsRv) {
            adapter = programsAdapter
            // Horizontal and not reversed. The spacing is margin_slarge converted with toInt,
            // which drops any fraction of a pixel, and lastItemSpacing is false.
            layoutManager = LinearLayoutManager(
                this@AnswearClubPremiumProgramActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            val itemDecorator = LinearSpacingItemDecorator(
                horizontalSpacing = resources.getDimension(R.dimen.margin_slarge)
                    .toInt(),
                isVertical = false,
                lastItemSpacing = false
            )
            addItemDecoration(itemDecorator)
        }
    }

    private fun setupLinkClicks() {
        with(viewBinding) {
            // Each link only forwards its click to the presenter; nothing is opened directly here.
            activePointsLinkItemView.onActionClick = { presenter.onActivePointsClick() }
            inactivePointsLinkItemView.onActionClick = { presenter.onInactivePointsClick() }
            premiumProgramInfoLinkItemView.onActionClick = {
                presenter.onPremiumProgramInfoClick()
            }
        }
    }

    private fun SpannableString.applyBoldSpan(selectionText: String) {
        // The typeface is looked up on every call, and the !! throws if the provider returns none
        // for EUCLID_BOLD. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
        // bold span.
        val boldTypeface = AnswearTypefaceProvider.getTypeface(
            this@AnswearClubPremiumProgramActivity,
            AnswearTypefaceId.EUCLID_BOLD
        )!!
        setSpanWithSelectionText(
            CustomTypefaceSpan("", boldTypeface),
            selectionText,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    companion object {

        /**
         * Shared by getStartingIntent, which writes the extra, and readUserProgramFromIntent,
         * which reads it; both must use this same key.
         */
        private const val USER_PREMIUM_PROGRAM_KEY = "userPremiumProgramKey"

        fun getStartingIntent(
            context: Context,
            userPremiumProgram: UserPremiumProgram
        ): Intent = Intent(context, AnswearClubPremiumProgramActivity::class.java).apply {
            putExtra(USER_PREMIUM_PROGRAM_KEY, userPremiumProgram)
        }
    }
}
