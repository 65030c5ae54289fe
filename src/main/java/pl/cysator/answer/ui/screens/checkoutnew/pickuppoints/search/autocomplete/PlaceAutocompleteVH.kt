/*
 * Row holder for one autocomplete prediction. It inflates view_place_autocomplete without
 * attaching it, leaving RecyclerView to attach it. bind writes the prediction's placeName into
 * placeSuggestionTv.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.R
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction

class PlaceAutocompleteVH(
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_place_autocomplete, parent, false)
) {

    fun bind(item: PlaceAutocompletePrediction) {
        itemView.findViewById<TextView>(R.id.placeSuggestionTv).text = item.placeName
    }
}
