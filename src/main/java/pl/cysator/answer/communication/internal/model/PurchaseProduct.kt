/*
 * Describes one purchased product line. The raw id stays private and is read only through
 * properId.
 */
package pl.cysator.answer.communication.internal.model

class PurchaseProduct(
  private val id: Int?,
  val variationId: Int?,
  val pbbCode: String,
  val ean: String,
  val colorName: String,
  val price: Price,
  val name: String,
  val colorversionCode: String?,
  val brand: String,
  val size: String,
  val quantity: Int,
  val slug: String?,
  val mainImage: String
) {

  companion object {
    val UNKNOWN_ID_VALUE = -1
  }

  /**
   * Worked out again on each read: id = null gives -1, and id = 42 gives 42.
   */
  val properId: Int
    get() = this.id ?: UNKNOWN_ID_VALUE
}
