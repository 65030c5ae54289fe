/*
 * Read-only data for one option row. The adapter matches selection by `id`, and `disabled` both
 * blocks selection and switches the row to its disabled rendering.
 */
package pl.cysator.answer.ui.customviews.itemselectionrv

import androidx.annotation.DrawableRes
import pl.cysator.answer.communication.internal.model.Price

open class SelectionAdapterOptionItem(
  val title: String,
  val id: Int,
  val iconUrl: String? = null,
  val description: String? = null,
  val additionalDescription: String? = null,
  val pricing: Price? = null,
  val additionalInfo: String? = null,
  val disabled: Boolean = false,
  val titleExtraLabel: String? = null,
  @DrawableRes val titleExtraLabelIcon: Int? = null,
) : SelectionAdapterItem()
