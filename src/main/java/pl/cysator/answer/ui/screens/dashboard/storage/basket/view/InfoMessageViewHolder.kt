/*
 * Binds one info message row: the title is parsed as HTML into the text view, and the background
 * string is parsed as a color, which throws IllegalArgumentException for an unrecognised string.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.basket.view

import android.graphics.Color
import android.text.Html

import androidx.recyclerview.widget.RecyclerView

import pl.cysator.answer.communication.internal.model.AppInfoMessage
import pl.cysator.answer.databinding.ItemInfoMessageBinding

class InfoMessageViewHolder(val viewBinding: ItemInfoMessageBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(infoMessage: AppInfoMessage) {
        viewBinding.infoMessageTv.text = Html.fromHtml(infoMessage.title, 0)
        viewBinding.infoMessageTv.setBackgroundColor(Color.parseColor(infoMessage.background))
    }
}
