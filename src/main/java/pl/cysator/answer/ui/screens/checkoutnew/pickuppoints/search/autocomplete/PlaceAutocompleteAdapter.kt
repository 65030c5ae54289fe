/*
 * Adapter that shows place autocomplete predictions in a RecyclerView. It creates one
 * PlaceAutocompleteVH per row, binds the prediction at each position to it, and passes a tapped
 * row's prediction to itemClickListener.
 */
package pl.cysator.answer.ui.screens.checkoutnew.pickuppoints.search.autocomplete

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.cysator.answer.communication.internal.model.PlaceAutocompletePrediction

class PlaceAutocompleteAdapter(
    var places: List<PlaceAutocompletePrediction> = emptyList()
) : RecyclerView.Adapter<PlaceAutocompleteVH>() {

    var itemClickListener: (prediction: PlaceAutocompletePrediction) -> Unit = { }

    override fun getItemCount(): Int = places.size

    override fun onBindViewHolder(holder: PlaceAutocompleteVH, position: Int) {
        holder.bind(places[position])
        // The click lambda reads places when the row is tapped, using the position captured at
        // bind time, so it reports whatever element is at that index then.
        holder.itemView.setOnClickListener { itemClickListener(places[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceAutocompleteVH =
        PlaceAutocompleteVH(parent)
}
