/*
 * Base holder for a homepage image tile whose height follows the subclass's aspect ratio. bind
 * sizes the tile from the given layout width and shows or hides the discount-code and timer
 * overlays depending on whether their configs exist. It also loads the image with a fallback
 * drawable and wires the click callbacks, then refreshes the timer. Because updateTimerView reads
 * the tile stored by bind, it can be called again later to restart the countdown from the current
 * time.
 */
package pl.cysator.answer.ui.screens.dashboard.homepage.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.DateTime
import org.joda.time.Duration
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setGravityFromSquarePosition
import pl.cysator.answer.common.extension.setSize
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageUtils
import pl.cysator.answer.communication.internal.model.homepage.HomepageBaseTile
import pl.cysator.answer.communication.internal.model.homepage.HomepageSimpleImageTile
import pl.cysator.answer.databinding.ItemDashboardTileBinding
import kotlin.math.roundToInt

abstract class TileViewHolder(
    parent: ViewGroup,
    val viewBinding: ItemDashboardTileBinding =
        ItemDashboardTileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Height divided by width; a ratio of 0.5 makes a 300 px wide tile 150 px tall.
     */
    abstract val tileAspectRatio: Float

    private var homepageTile: HomepageSimpleImageTile? = null
    /**
     * Set by bind before applyTileSize reads it.
     */
    var layoutWidth: Int = 0

    private fun applyTileSize() {
        // The slarge margin is subtracted on both sides; for example, with width 1080 and margin
        // 24, the tile is 1032 wide, and a ratio of 0.75 makes it 774 tall.
        val viewTileWidth = layoutWidth - 2 * itemView.resources.getDimension(R.dimen.margin_slarge).roundToInt()
        itemView.setSize(width = viewTileWidth, height = (tileAspectRatio * viewTileWidth).roundToInt())
    }

    fun bind(
        homepageTile: HomepageSimpleImageTile,
        onTileClickListener: ((HomepageBaseTile) -> Unit)?,
        onDiscountCodeClickListener: ((String) -> Unit)?,
        layoutWidth: Int,
    ): Unit? {
        this.homepageTile = homepageTile
        this.layoutWidth = layoutWidth
        applyTileSize()

        viewBinding.discountCodeView.setVisible(visible = homepageTile.discountCodeTileConfig != null, gone = true)
        homepageTile.discountCodeTileConfig?.let { discountCodeConfig ->
            viewBinding.discountCodeView.setDiscountCodeValue(discountCodeConfig.code)
            viewBinding.discountCodeView.setGravityFromSquarePosition(discountCodeConfig.codePosition)
        }

        // Sets the first visibility from whether a config exists; updateTimerView then hides the
        // timer when it is not available.
        viewBinding.timerView.setVisible(visible = homepageTile.timerTileConfig != null, gone = true)
        homepageTile.timerTileConfig?.let { timerConfig ->
            viewBinding.timerView.setGravityFromSquarePosition(timerConfig.position)
        }

        ImageUtils.loadImage(
            viewBinding.imageTileLiv,
            homepageTile.imageUrl,
            R.drawable.img_dashboard_photo_unavailable,
        )

        // A tap on the tile reports the tile bound here, and a tap on the code reports its code
        // string.
        viewBinding.root.setOnClickListener { onTileClickListener?.invoke(homepageTile) }
        viewBinding.discountCodeView.setOnClickListener {
            homepageTile.discountCodeTileConfig?.code?.let { code -> onDiscountCodeClickListener?.invoke(code) }
        }

        // Returns Unit when the tile has a timer config and null otherwise, the same as
        // updateTimerView.
        return updateTimerView()
    }

    /**
     * Returns null without doing anything if bind has not run or the tile has no timer config.
     */
    fun updateTimerView(): Unit? = homepageTile?.timerTileConfig?.let { timerConfig ->
        viewBinding.timerView.setVisible(visible = timerConfig.isDiscountTimerAvailable, gone = true)
        // The duration runs from now to the upper end of the time range, so each call recomputes
        // what is left.
        viewBinding.timerView.setupWithDuration(Duration(DateTime.now(), timerConfig.timeRange.upper))
        viewBinding.timerView.setTimerColors(timerConfig.colorInverted)
    }
}
