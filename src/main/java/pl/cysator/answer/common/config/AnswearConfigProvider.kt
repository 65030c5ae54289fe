/*
 * Implementations return the AnswearConfig, so callers depend on this interface rather than a
 * particular build.
 */
package pl.cysator.answer.common.config

/**
 * The keys of the outside services for this build (debug or production).
 */
interface AnswearConfigProvider {

    fun getConfig(): AnswearConfig
}
