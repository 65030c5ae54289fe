/*
 * Feeds a list of detailed badges into ProductDetailedBadgeView cells of width cellWidth. Callers
 * assign badges, cellWidth and onBadgeActionLinkClick directly. On each bind the text and
 * background colors are parsed, the background's alpha is replaced by the badge's transparency,
 * and the link click is routed back with the bound position.
 */
package pl.cysator.answer.ui.customviews.productbadge

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.parseToColorSafely
import pl.cysator.answer.communication.internal.model.LinkActionText
import pl.cysator.answer.communication.internal.model.ProductDetailedBadge

class ProductDetailedBadgesAdapter : RecyclerView.Adapter<ProductDetailedBadgesAdapter.BadgeViewHolder>() {

    var onBadgeActionLinkClick: ((badgePosition: Int, linkActionText: LinkActionText?) -> Unit)? = null
    var badges: List<ProductDetailedBadge> = emptyList()

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so unless it is set, each cell fills the
     * parent's width.
     */
    var cellWidth: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BadgeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val badgeView = layoutInflater.inflate(
            R.layout.item_product_detailed_badge,
            parent,
            false
        ) as ProductDetailedBadgeView

        return BadgeViewHolder(badgeView)
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = badges[position]

        holder.bind(
            badge = badge,
            position = position,
            cellWidth = cellWidth,
            onBadgeActionLinkClick = onBadgeActionLinkClick
        )
    }

    override fun getItemCount(): Int = badges.size

    class BadgeViewHolder(val badgeView: ProductDetailedBadgeView) : RecyclerView.ViewHolder(badgeView) {

        fun bind(
            badge: ProductDetailedBadge,
            position: Int,
            cellWidth: Int,
            onBadgeActionLinkClick: ((badgePosition: Int, linkActionText: LinkActionText?) -> Unit)?
        ) {
            // Color.WHITE is passed as the default for both the text and the background color
            // parse.
            val textColor = badge.textColor.parseToColorSafely(Color.WHITE)
            val backgroundColor = badge.backgroundColor.parseToColorSafely(Color.WHITE)
            // Keeps the background's RGB and swaps in badge.transparency as the alpha. For
            // example, a red background with transparency 0.5 becomes half-transparent red.
            val backgroundColorValue = Color.valueOf(backgroundColor).run {
                Color.valueOf(red(), green(), blue(), badge.transparency)
            }

            badgeView.run {
                setTitleText(badge.title)
                setTitleTextColor(textColor)
                setDescriptionText(badge.description.orEmpty())
                setDescriptionTextColor(textColor)
                setActionLinkText(badge.actionText?.title)
                setActionLinkTextColor(textColor)
                setIconWithUrl(badge.iconUrl)
                setBackgroundColor(backgroundColorValue.toArgb())

                // The position is the one captured at bind time. The callback fires only when the
                // badge has an actionText.
                onActionLinkClick = {
                    badge.actionText?.let { actionText ->
                        onBadgeActionLinkClick?.invoke(position, actionText)
                    }
                }

                // Mutates the existing layout params in place and then invalidates, so the new
                // width applies to recycled cells too.
                layoutParams.width = cellWidth
                invalidate()
            }
        }
    }
}
