/*
 * Accepts a URL only when its path equals one of the listed paths exactly, after the host check.
 */
package pl.cysator.answer.common.linkprocessor.parser.navigation

abstract class LinkProcessorExactPathNavigationParser : LinkProcessorBaseNavigationParser() {

    abstract val paths: List<String>

    override fun shouldHandleUrl(host: String, path: String, query: String?): Boolean {
        return paths.contains(path)
    }
}
