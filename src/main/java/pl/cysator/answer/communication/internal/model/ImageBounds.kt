/*
 * Parcelable value holding two integer coordinate pairs, (x1, y1) and (x2, y2).
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageBounds(
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int,
) : Parcelable
