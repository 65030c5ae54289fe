/*
 * An article's name with its link, made Parcelable so it can travel in a Bundle.
 */
package pl.cysator.answer.communication.internal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LinkedArticle(
    val name: String,
    val link: ArticlesLink
) : Parcelable
