/*
 * Holds one inflated autocomplete row and puts the prediction's place name into its only text
 * view; the adapter calls bind for each position it shows.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search.autocomplete

import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.databinding.ViewPlaceAutocompleteBinding

class PlaceAutocompleteVH(val viewBinding: ViewPlaceAutocompleteBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: PlaceAutocompletePrediction) {
        viewBinding.placeSuggestionTv.text = item.placeName
    }
}
