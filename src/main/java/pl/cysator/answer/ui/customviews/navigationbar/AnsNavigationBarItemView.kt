/*
 * Draws one navigation bar entry that shows either its active or its inactive icon, plus an
 * optional text badge. Every constructor ends in init, which inflates the binding, reads the
 * activeIcon and inactiveIcon attributes and then refreshes. Each setter of the three properties
 * calls refresh, and refresh touches the binding. The binding therefore has to exist before any
 * property is set, which is why inflation runs first in init.
 */
package pl.cysator.answer.ui.customviews.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import pl.cysator.answer.R
import pl.cysator.answer.databinding.ViewAnsNavigationBarItemBinding

class AnsNavigationBarItemView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        init(attrs, defStyle, defStyleRes)
    }

    private lateinit var binding: ViewAnsNavigationBarItemBinding

    @DrawableRes
    var activeIconRes: Int = 0
        set(value) {
            field = value
            refresh()
        }

    @DrawableRes
    var inactiveIconRes: Int = 0
        set(value) {
            field = value
            refresh()
        }

    var isActive: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    private fun refresh() {
        binding.iconIv.setImageResource(
            if (isActive) activeIconRes else inactiveIconRes
        )
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnsNavigationBarItemView, defStyle, defStyleRes)
        try {
            // Each assignment goes through the setter and calls refresh, so the icon is updated
            // twice here. A missing attribute yields 0.
            activeIconRes = typedArray.getResourceId(R.styleable.AnsNavigationBarItemView_activeIcon, 0)
            inactiveIconRes = typedArray.getResourceId(R.styleable.AnsNavigationBarItemView_inactiveIcon, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    private fun inflateView() {
        binding = ViewAnsNavigationBarItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) {
        inflateView()
        readAttributes(attrs, defStyle, defStyleRes)
        refresh()
    }

    /**
     * The scale is applied to both axes around the icon view's pivot, so it shrinks or grows the
     * icon without touching the layout params.
     */
    fun setIconScale(scale: Float) {
        binding.iconIv.scaleX = scale
        binding.iconIv.scaleY = scale
    }

    fun setNotificationBadgeValue(value: String?) {
        binding.notificationTv.text = value
        // A null or empty string hides the badge with GONE, so it takes no space; any other text
        // shows it.
        binding.notificationTv.visibility = if (value?.isNotEmpty() == true) View.VISIBLE else View.GONE
    }
}
