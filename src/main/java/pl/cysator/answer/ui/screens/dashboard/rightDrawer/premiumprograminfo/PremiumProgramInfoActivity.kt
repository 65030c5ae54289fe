/*
 * An MVP activity for the premium program info screen. Injected executors and a manager build a
 * lazy presenter, which drives the screen through the show and set callbacks: badge steps, the FAQ
 * list, the banner image and the join button. A tap on join goes to the presenter, which may ask
 * this view to open login for a result; a successful login closes this screen. The presenter is
 * lazy, so it must first be touched only after initInjections has filled the injected fields, or a
 * lateinit access throws.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.common.mvp.presenter.MvpPresenter
import pl.cysator.answer.common.mvp.view.MvpActivity
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager
import pl.cysator.answer.communication.internal.model.FaqSectionItem
import pl.cysator.answer.databinding.ActivityPremiumProgramInfoBinding
import pl.cysator.answer.domain.core.CoreExecutor
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.badgegroup.item.BadgeGroupItem

class PremiumProgramInfoActivity :
    MvpActivity<PremiumProgramInfoMvp.AnswearClubPremiumProgramView>(),
    PremiumProgramInfoMvp.AnswearClubPremiumProgramView {

    /**
     * Assigned in inflateLayout; every view callback and setupViews depend on that having run.
     */
    private lateinit var viewBinding: ActivityPremiumProgramInfoBinding

    @Inject
    lateinit var coreExecutor: CoreExecutor

    @Inject
    lateinit var userExecutor: UserExecutor

    @Inject
    lateinit var premiumProgramManager: PremiumProgramManager

    private val presenter: PremiumProgramInfoPresenter by lazy {
        PremiumProgramInfoPresenter(
            userExecutor, premiumProgramManager, coreExecutor
        )
    }

    private val faqAdapter: PremiumProgramInfoFaqAdapter by lazy {
        PremiumProgramInfoFaqAdapter()
    }

    companion object {
        /**
         * Ties the login result back to this screen in onActivityResult.
         */
        private const val REQUEST_CODE_LOGIN = 1231

        fun getStartingIntent(context: Context): Intent {
            return Intent(context, PremiumProgramInfoActivity::class.java)
        }
    }

    override fun inflateLayout(): View {
        viewBinding = ActivityPremiumProgramInfoBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    /**
     * Only RESULT_OK for the login request finishes the activity. A cancelled login leaves the
     * screen open, and other request codes are left to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_LOGIN) {
            if (resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Returns the same lazy instance that the join button's listener calls, so the MVP base and
     * the click handler share one presenter.
     */
    override fun createPresenter(): MvpPresenter<PremiumProgramInfoMvp.AnswearClubPremiumProgramView> =
        presenter

    override fun getToolbar(): AnsToolbarView {
        return viewBinding.answearToolbar
    }

    override fun getToolbarTitleRes(): Int {
        return R.string.answear_club_toolbar_title
    }

    override fun initInjections() {
        AnswearApp.get(this).answearComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews reads viewBinding, so it must run after inflateLayout has assigned it.
        setupViews()
    }

    override fun shouldDisplayBackButton(): Boolean {
        return true
    }

    override fun showBadgeGroup(badgeGroupItems: List<BadgeGroupItem>) {
        viewBinding.stepsView.setupStepWithBadges(badgeGroupItems)
    }

    override fun showFaqSection(items: List<FaqSectionItem>) {
        // An empty list hides both the list and its header. The adapter still receives the list,
        // so rows from an earlier call are cleared.
        val isVisible = items.isNotEmpty()
        viewBinding.faqRv.setVisible(isVisible, true)
        viewBinding.faqHeaderTv.setVisible(isVisible, true)
        faqAdapter.items = items
    }

    override fun showLoginView() {
        startActivityForResult(LoginActivity.getStartingIntent(this), REQUEST_CODE_LOGIN)
    }

    /**
     * A null URL hides the banner without loading anything. A non-null URL shows the view first,
     * and the listener given to ImageUtils.loadImage hides it again when invoked.
     */
    override fun showBannerImage(imageUrl: String?) {
        viewBinding.answearClubBannerIv.also { imageView ->
            imageView.isVisible = imageUrl != null
            if (imageUrl != null) {
                ImageUtils.loadImage(
                    imageView,
                    imageUrl,
                    null,
                    listener = { viewBinding.answearClubBannerIv.isVisible = false })
            }
        }
    }

    override fun setJoinButtonVisible(isVisible: Boolean) {
        viewBinding.joinBt.setVisible(isVisible, true)
    }

    private fun setupViews() {
        viewBinding.faqRv.apply {
            // A LinearLayoutManager with default orientation lays out rows vertically.
            // showFaqSection later replaces items on this same adapter instance.
            layoutManager = LinearLayoutManager(this@PremiumProgramInfoActivity)
            adapter = faqAdapter
        }
        viewBinding.joinBt.setOnClickListener { presenter.onJoinClick() }
    }
}
