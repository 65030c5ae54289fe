/*
 * Binds a list of article names into menu-option rows. Each bind attaches a click listener that
 * reports that row's name to whatever listener is current. The whole list is replaced at once, and
 * the adapter keeps no other state.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ItemMenuOptionBinding

/**
 * The article names as rows; a tap reports the row's name.
 */
class ArticlesListAdapter : RecyclerView.Adapter<ArticlesListVH>() {

    private var infoList: List<String> = emptyList()
    private var itemClickListener: (String) -> Unit = {}

    /**
     * Does not notify; the caller refreshes the list.
     */
    fun setInfoList(infoList: List<String>) {
        this.infoList = infoList
    }

    fun setItemClickListener(listener: (String) -> Unit) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlesListVH =
        ArticlesListVH(ItemMenuOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ArticlesListVH, position: Int) {
        val title = infoList[position]
        holder.bind(title)
        // The title is captured at bind time. A row keeps reporting the name it shows even if
        // setInfoList swaps the list before the next refresh.
        holder.itemView.setOnClickListener { itemClickListener(title) }
    }

    override fun getItemCount(): Int = infoList.size
}
