package pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.features

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.cysator.answer.R
import pl.cysator.answer.common.extension.setVisible
import pl.cysator.answer.common.helpers.ImageTools
import pl.cysator.answer.communication.internal.model.ImageBounds
import pl.cysator.answer.databinding.ItemSearchByImageFeatureBinding

/**
 * Thumbnails of the items detected on the searched image, one per detection box; exactly one row
 * shows the selection indicator.
 */
class SearchByImageFeaturesAdapter : RecyclerView.Adapter<SearchByImageFeaturesAdapter.FeatureVH>() {

    private var image: Bitmap? = null
    private var boxes: List<ImageBounds> = emptyList()
    private var selectedPosition = 0
    var itemSelectionListener: (Int) -> Unit = {}

    fun setDetectedItems(imagePath: String, boxes: List<ImageBounds>, selectedPosition: Int) {
        // Read once here; every row, and every redraw of the selection, cuts its box from it.
        this.image = BitmapFactory.decodeFile(imagePath)
        this.boxes = boxes
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureVH =
        FeatureVH(ItemSearchByImageFeatureBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeatureVH, position: Int) {
        holder.bind(image, boxes[position], position == selectedPosition)
        holder.itemView.setOnClickListener { selectPosition(position) }
    }

    override fun getItemCount(): Int = boxes.size

    /**
     * Tapping the selected row does nothing, so the listener fires only for a new selection.
     */
    private fun selectPosition(position: Int) {
        if (position == selectedPosition) return
        selectedPosition = position
        notifyDataSetChanged()
        itemSelectionListener(position)
    }

    class FeatureVH(private val binding: ItemSearchByImageFeatureBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: Bitmap?, box: ImageBounds, isSelected: Boolean) {
            Glide.with(itemView.context)
                .load(image?.let { ImageTools.cutFromBitmap(it, box) })
                .centerCrop()
                .error(R.drawable.img_product_list_photo_unavailable)
                .into(binding.thumbnailIv)
            binding.selectionIndicator.setVisible(isSelected)
        }
    }
}
