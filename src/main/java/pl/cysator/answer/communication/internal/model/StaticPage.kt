/*
 * Holds one static page as title, body and slug strings.
 */
package pl.cysator.answer.communication.internal.model

class StaticPage(val title: String, val body: String, val slug: String)
