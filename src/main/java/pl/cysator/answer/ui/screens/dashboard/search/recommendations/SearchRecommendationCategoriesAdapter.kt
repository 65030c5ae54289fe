/*
 * Shows search recommendation categories in a RecyclerView, one row per category, with the
 * category's hierarchy rendered as HTML and styled by the tag handler passed in. setCategories
 * replaces the whole list and redraws every row. A click on a row hands that row's category to
 * onCategoryClickListener. getSingleItemHeight builds a detached row for one category and measures
 * it, apart from the list's own rows.
 */
package pl.cysator.answer.ui.screens.dashboard.search.recommendations

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.SearchRecommendationCategory

internal class SearchRecommendationCategoriesAdapter(
    private val tagHandler: Html.TagHandler,
) : RecyclerView.Adapter<SearchRecommendationCategoriesAdapter.CategoryVH>() {

    /**
     * Starts as a no-op, so clicks before a listener is assigned are ignored.
     */
    var onCategoryClickListener: (SearchRecommendationCategory) -> Unit = {}

    /**
     * Empty until setCategories is called, so the list shows no rows until then.
     */
    private var categories: List<SearchRecommendationCategory> = emptyList()

    override fun onBindViewHolder(holder: CategoryVH, position: Int) {
        holder.bind(categories[position], tagHandler)
        // The lambda keeps the bind-time position and looks it up in the current list only when
        // the click happens.
        holder.itemView.setOnClickListener { onCategoryClickListener(categories[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryVH =
        LayoutInflater.from(parent.context).inflate(R.layout.view_search_recommendation_category, parent, false).let(::CategoryVH)

    override fun getItemCount(): Int = categories.size

    /**
     * Builds a fresh holder that is never attached to parent, because inflation is done with
     * attachToRoot false.
     */
    fun getSingleItemHeight(parent: ViewGroup, category: SearchRecommendationCategory): Int {
        val viewHolder = onCreateViewHolder(parent, 0)
        viewHolder.bind(category, tagHandler)
        // Both specs are UNSPECIFIED, so no width limit applies and the height is for the text
        // laid out at its natural width.
        viewHolder.itemView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        return viewHolder.itemView.measuredHeight
    }

    fun setCategories(categories: List<SearchRecommendationCategory>) {
        this.categories = categories
        notifyDataSetChanged()
    }

    class CategoryVH(view: View) : RecyclerView.ViewHolder(view) {

        private val categoryTextView = view.findViewById<TextView>(R.id.categoryTv)

        fun bind(category: SearchRecommendationCategory, tagHandler: Html.TagHandler) {
            // For hierarchy ["A", "B"] the joined source is "A&nbsp;&nbsp;>&nbsp;&nbsp;B", shown
            // as "A  >  B" with non-breaking spaces; custom tags inside entries are handed to
            // tagHandler.
            categoryTextView.text = Html.fromHtml(
                category.hierarchy.joinToString("&nbsp;&nbsp;>&nbsp;&nbsp;"),
                null,
                tagHandler,
            )
        }
    }

    companion object
}
