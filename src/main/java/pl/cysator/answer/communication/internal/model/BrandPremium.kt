/*
 * Brand variant that passes name and slug to Brand and overrides imagePath with a constructor
 * value.
 */
package pl.cysator.answer.communication.internal.model

class BrandPremium(
    name: String,
    slug: String,
    override val imagePath: String
) : Brand(name, slug)
