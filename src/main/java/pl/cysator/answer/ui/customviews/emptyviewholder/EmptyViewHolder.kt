package pl.cysator.answer.ui.customviews.emptyviewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that shows nothing, for items a list cannot show.
 */
class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(View(context))
