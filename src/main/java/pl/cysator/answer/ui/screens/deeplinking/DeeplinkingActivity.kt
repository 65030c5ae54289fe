/*
 * Handles an incoming deep link without showing any content of its own. When the activity resumes,
 * it passes the intent's data string and the referrer to the injected deep-linking feature, then
 * closes itself.
 */
package pl.cysator.answer.ui.screens.deeplinking

import android.view.View
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.base.BaseActivity
import pl.cysator.answer.databinding.ActivityDeeplinkingBinding
import pl.cysator.answer.ui.feature.deeplinking.DeepLinkingPresentationFeature
import javax.inject.Inject

/**
 * Used as hollow activity during deeplinking process
 */
class DeeplinkingActivity: BaseActivity() {

    private lateinit var viewBinding: ActivityDeeplinkingBinding

    @Inject
    lateinit var deepLinkingFeature: DeepLinkingPresentationFeature

    override fun inflateLayout(): View {
        viewBinding = ActivityDeeplinkingBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this)
    }

    override fun onResume() {
        super.onResume()
        handleDeepLink()
    }

    /**
     * The activity finishes even when the intent carries no data, so a link-less launch is simply
     * closed without processing.
     */
    private fun handleDeepLink() {
        intent.dataString?.let {
            deepLinkingFeature.processDeepLink(it, referrer?.toString())
        }
        finish()
    }
}
