/*
 * Parcelable holder of a form widget type and a replaceable city list, which can also hold
 * AddressRegionsCity items.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import pl.cysator.answer.communication.internal.model.enums.FormWidgetType

@Parcelize
class CitiesController(
    val widgetType: FormWidgetType,
    var cities: List<AddressCity>,
) : Parcelable
