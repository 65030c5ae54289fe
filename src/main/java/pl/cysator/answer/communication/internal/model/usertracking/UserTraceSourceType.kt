/*
 * Holds one source kind only: a search.
 */
package pl.cysator.answer.communication.internal.model.usertracking

/**
 * Where a user's way to a product started.
 */
enum class UserTraceSourceType {
    SEARCH
}
