/*
 * Bottom navigation bar that holds six item views, a back button slot at the start and a selection
 * indicator under the chosen item. onSizeChanged splits the inner width into one slot per item
 * plus one for the back button. The back button sits in slot 0, and while it is hidden the
 * homepage item stretches over two slots starting at 0. updateActiveItem is the main entry point:
 * it swaps the active flags, fades the back button and then re-lays out the homepage item and the
 * indicator inside an animated transition. Clicks are forwarded through onItemClick and
 * onBackClick.
 */
package pl.cysator.answer.ui.customviews.navigationbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.transition.TransitionManager
import pl.cysator.answer.databinding.ViewAnsNavigationBarBinding

class AnsNavigationBarView : FrameLayout {
    companion object {
        /**
         * The homepage slot narrows from two slots to one while the back button shows, so its icon
         * is scaled down to match.
         */
        private const val ICON_SCALE_BACK_BUTTON_VISIBLE = 0.83f
        private const val ICON_SCALE_BACK_BUTTON_INVISIBLE = 1f
        private const val BACK_BUTTON_ANIMATION_DURATION = 250L
    }

    private lateinit var binding: ViewAnsNavigationBarBinding
    private var itemWidth = 0
    private var backButtonVisible = false
    private var backButtonAnimator: ViewPropertyAnimator? = null

    /**
     * When these are null, clicks are ignored.
     */
    var onItemClick: ((ItemType) -> Unit)? = null
    var onBackClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflateBinding()
        bindListeners()
    }


    enum class ItemType {
        HOMEPAGE,
        CATEGORIES,
        SEARCH,
        FAVOURITE,
        CART,
        PROFILE
    }

    private fun animateBackButton(backButtonVisible: Boolean) {
        // Cancelling first stops a running fade from fighting the new one.
        backButtonAnimator?.cancel()
        if (backButtonVisible) {
            showBackButton()
        } else {
            hideBackButton()
        }
    }

    private fun hideBackButton() {
        backButtonAnimator = binding.backButtonContainer.animate()
            .alpha(0f)
            .setDuration(BACK_BUTTON_ANIMATION_DURATION)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.backButtonContainer.visibility = GONE
                }
            })
    }

    private fun showBackButton() {
        val container = binding.backButtonContainer
        // Starting from fully transparent makes the fade run from 0 even if an earlier hide was
        // cut short.
        container.alpha = 0f
        container.visibility = VISIBLE
        // animate() hands back the same animator for the view, so clearing the listener stops the
        // hide listener's GONE from firing at the end of a show.
        backButtonAnimator = container.animate()
            .alpha(1f)
            .setDuration(BACK_BUTTON_ANIMATION_DURATION)
            .setListener(null)
    }

    private fun layoutItems() {
        // The layout param changes below are applied on the next layout pass, and
        // beginDelayedTransition animates them.
        TransitionManager.beginDelayedTransition(this)
        // Only the homepage item needs updating: hidden gives offset 0 and width 2w, visible gives
        // offset w and width w. The next item starts at 2w either way.
        setItemLayout(binding.homepageBarItemView, getHomepageWidth(), getHomepageOffset())
        scaleHomepageIcon()
        layoutSelectionIndicator()
    }

    private fun getSelectedIconScale(): Float =
        if (backButtonVisible) ICON_SCALE_BACK_BUTTON_VISIBLE else ICON_SCALE_BACK_BUTTON_INVISIBLE

    private fun getHomepageOffset(): Int = if (backButtonVisible) itemWidth else 0

    // The homepage item also takes the back button's slot while the back button is hidden
    private fun getHomepageWidth(): Int = if (backButtonVisible) itemWidth else itemWidth * 2

    private fun inflateBinding() {
        binding = ViewAnsNavigationBarBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Stays empty until bindListeners fills it; onSizeChanged skips layout while it is empty.
     */
    private var itemViews: Map<ItemType, AnsNavigationBarItemView> = mapOf()
    private var selectedItem: ItemType = ItemType.HOMEPAGE

    private fun bindListeners() {

        itemViews = mapOf(
            ItemType.HOMEPAGE to binding.homepageBarItemView,
            ItemType.CATEGORIES to binding.categoriesBarItemView,
            ItemType.SEARCH to binding.searchBarItemView,
            ItemType.FAVOURITE to binding.favouritesBarItemView,
            ItemType.CART to binding.cartBarItemView,
            ItemType.PROFILE to binding.profileBarItemView
        )

        itemViews.forEach { (itemType, view) ->
            view.setOnClickListener { onItemClick?.invoke(itemType) }
        }
        binding.backButtonContainer.setOnClickListener { onBackClick?.invoke() }
        binding.backButtonContainer.visibility = if (backButtonVisible) VISIBLE else GONE
        // Marks the initial selection, HOMEPAGE, active.
        itemViews[selectedItem]?.isActive = true
    }

    private fun layoutItemViews() {
        var offset = getHomepageOffset()
        // mapOf keeps insertion order, so items are placed left to right starting with the
        // homepage item.
        itemViews.values.forEach { view ->
            val width = if (view == binding.homepageBarItemView) {
                getHomepageWidth()
            } else {
                itemWidth
            }
            setItemLayout(view, width, offset)
            offset += width
        }
    }

    private fun setItemLayout(view: View, width: Int, offset: Int) {
        val layoutParams = (view.layoutParams as MarginLayoutParams)
        layoutParams.width = width
        layoutParams.marginStart = offset
        view.layoutParams = layoutParams
    }

    private fun layoutBackButton() {
        setItemLayout(binding.backButtonContainer, itemWidth, 0)
    }

    private fun scaleHomepageIcon() {
        binding.homepageBarItemView.setIconScale(getSelectedIconScale())
    }

    private fun layoutSelectionIndicator() {
        val selectedView = itemViews[selectedItem]
        val offset: Int
        val width: Int
        if (selectedView != null) {
            val layoutParams = selectedView.layoutParams
            val marginStart = if (layoutParams is MarginLayoutParams) layoutParams.marginStart else 0
            // Centres an itemWidth-wide indicator within the selected slot. Example: a homepage
            // item at 0 with width 308 and itemWidth 154 gives 0 + (308 - 154) / 2 = 77.
            offset = marginStart + (selectedView.layoutParams.width - itemWidth) / 2
            width = itemWidth
        } else {
            offset = 0
            width = 0
        }
        setItemLayout(binding.selectionIndicatorView, width, offset)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && itemViews.isNotEmpty()) {
            // The extra slot is for the back button. Example: w=1080, no padding, 6 items gives
            // 1080 / 7 = 154, and the 2 leftover pixels go unused.
            itemWidth = (w - paddingStart - paddingEnd) / (itemViews.size + 1)
            layoutBackButton()
            scaleHomepageIcon()
            // Items are laid out before the indicator, because the indicator reads the selected
            // view's new layout params.
            layoutItemViews()
            layoutSelectionIndicator()
        }
    }

    fun setItemIcons(item: ItemType, @DrawableRes activeIcon: Int, @DrawableRes inactiveIcon: Int) {
        itemViews[item]?.apply {
            activeIconRes = activeIcon
            inactiveIconRes = inactiveIcon
        }
    }

    fun setItemNotificationBadge(item: ItemType, value: String?) {
        itemViews[item]?.setNotificationBadgeValue(value)
    }

    fun updateActiveItem(item: ItemType, backButtonVisible: Boolean) {
        // Reselecting the same item leaves the active flags untouched.
        if (selectedItem != item) {
            itemViews[selectedItem]?.isActive = false
            itemViews[item]?.isActive = true
            selectedItem = item
        }
        // The back button is animated only when its visibility actually changes.
        if (this.backButtonVisible != backButtonVisible) {
            this.backButtonVisible = backButtonVisible
            animateBackButton(backButtonVisible)
        }
        // Runs on every call, so the layout is reapplied even when nothing changed.
        layoutItems()
    }

}
