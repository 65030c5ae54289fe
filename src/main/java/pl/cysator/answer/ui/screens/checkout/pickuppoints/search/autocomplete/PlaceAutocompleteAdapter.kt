/*
 * Shows place autocomplete predictions in a RecyclerView and passes the tapped prediction to a
 * callback the caller supplies. Assigning a new list to places does not redraw anything, so the
 * caller must notify the adapter after replacing it.
 */
package pl.cysator.answer.ui.screens.checkout.pickuppoints.search.autocomplete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction
import pl.cysator.answer.databinding.ViewPlaceAutocompleteBinding

class PlaceAutocompleteAdapter(
    var places: List<PlaceAutocompletePrediction> = listOf()
) : RecyclerView.Adapter<PlaceAutocompleteVH>() {

    /**
     * Does nothing by default, so taps made before a listener is assigned are ignored.
     */
    var itemClickListener: (PlaceAutocompletePrediction) -> Unit = {}

    override fun onBindViewHolder(holder: PlaceAutocompleteVH, position: Int) {
        holder.bind(places[position])
        holder.itemView.setOnClickListener {
            itemClickListener(places[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceAutocompleteVH {
        val binding = ViewPlaceAutocompleteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceAutocompleteVH(binding)
    }

    override fun getItemCount(): Int {
        return places.size
    }

}
