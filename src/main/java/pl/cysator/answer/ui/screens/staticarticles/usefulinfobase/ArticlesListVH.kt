/*
 * Holds one menu-option row of the articles list and puts a single title string into its infoTitle
 * text view.
 */
package pl.cysator.answer.ui.screens.staticarticles.usefulinfobase

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.databinding.ItemMenuOptionBinding

class ArticlesListVH(val viewBinding: ItemMenuOptionBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(title: String) {
        viewBinding.infoTitle.text = title
    }

}
