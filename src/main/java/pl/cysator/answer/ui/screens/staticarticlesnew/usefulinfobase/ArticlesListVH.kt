/*
 * Row holder that inflates item_menu_option into the parent without attaching it, and writes a
 * title into its infoTitle text view.
 */
package pl.cysator.answer.ui.screens.staticarticlesnew.usefulinfobase

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R

class ArticlesListVH(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu_option, parent, false)) {

    fun bind(title: String) {
        itemView.findViewById<TextView>(R.id.infoTitle).text = title
    }
}
