/*
 * Custom layout that pairs a pager of brand images with a tab row acting as its page indicator.
 * Each constructor inflates the layout first and then hooks the adapter to the pager, because
 * setupViewPager reads viewBinding. Callers pass the images to setBrandImages, which fills the
 * adapter and links the tabs to the pager.
 */
package pl.cysator.answer.ui.screens.dashboard.products.list.brandviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.communication.internal.model.BrandSliderImage
import pl.cysator.answer.databinding.ViewBrandPagerBinding

class BrandViewPager : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initBinding()
        setupViewPager()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initBinding()
        setupViewPager()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initBinding()
        setupViewPager()
    }

    /**
     * The adapter is initialised before any constructor body runs, so setupViewPager finds it
     * ready.
     */
    private val adapter = BrandImagesViewPagerAdapter()

    private lateinit var viewBinding: ViewBrandPagerBinding

    private fun initBinding() {
        // The two-argument inflate adds the inflated views straight into this layout.
        viewBinding = ViewBrandPagerBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupViewPager() {
        viewBinding.brandVp.adapter = adapter
    }

    fun setBrandImages(brandImages: List<BrandSliderImage>) {
        adapter.brandImages = brandImages
        // The indicator shows only for two or more images, so one image or an empty list hides it.
        viewBinding.brandIndicatorTl.setVisible(brandImages.size > 1, true)
        // The mediator builds one tab per page from the adapter's item count. configureTab leaves
        // each tab blank.
        TabLayoutMediator(viewBinding.brandIndicatorTl, viewBinding.brandVp, ::configureTab).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, i: Int) {
        // Empty config - a workaround to have viewPager and tabLayout linked
        // It seemingly doesn't allow only generation of tabs without config specified
    }
}
