/*
 * Parcelable link URL carrying HTML-style nofollow and target-blank flags.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ArticlesLink(
    val url: String,
    val noFollow: Boolean,
    val targetBlank: Boolean
) : Parcelable
