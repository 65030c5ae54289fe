/*
 * Holds a brand's id, name, slug and optional logo.
 */
package pl.cysator.answer.communication.internal.model

class ProductBrand(val id: Long, val name: String, val slug: String, val logo: String?)
