/*
 * Parcelable pairing of a form widget type with a replaceable list of address regions.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import pl.cysator.answer.communication.internal.model.enums.FormWidgetType

@Parcelize
class RegionsController(
    val widgetType: FormWidgetType,
    var regions: List<AddressRegion>
) : Parcelable
