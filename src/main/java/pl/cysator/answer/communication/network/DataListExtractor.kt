/*
 * Returns a data response's data field cast to a list.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.communication.network.model.generic.DataResponseAPI

internal object DataListExtractor {

    fun getDataList(it: DataResponseAPI<*>) = it.data as List<*>
}

/**
 * The element type is unchecked; only the List cast itself is verified.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> DataResponseAPI<List<T>>.getDataList(): List<T> = DataListExtractor.getDataList(this) as List<T>
