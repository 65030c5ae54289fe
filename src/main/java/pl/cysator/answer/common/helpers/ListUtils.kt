/*
 * Gives Java callers static versions of Kotlin list operations, each a direct call to the standard
 * library function.
 */
package pl.cysator.answer.common.helpers

/**
 * Kotlin's collection operations for the Java code; each returns a new list and leaves its input
 * as it is.
 */
object ListUtils {

    @JvmStatic
    fun <T, R> map(list: List<T>, transform: (T) -> R): List<R> = list.map(transform)

    @JvmStatic
    fun <T> filter(list: List<T>, predicate: (T) -> Boolean): List<T> = list.filter(predicate)

    /**
     * The first matching item, or null.
     */
    @JvmStatic
    fun <T> find(list: List<T>, predicate: (T) -> Boolean): T? = list.find(predicate)

    /**
     * An empty list gives false.
     */
    @JvmStatic
    fun <T> any(list: List<T>, predicate: (T) -> Boolean): Boolean = list.any(predicate)

    /**
     * The index of the first matching item, or -1.
     */
    @JvmStatic
    fun <T> indexOfFirst(list: List<T>, predicate: (T) -> Boolean): Int = list.indexOfFirst(predicate)

    /**
     * The action runs on the items in list order.
     */
    @JvmStatic
    fun <T> forEach(list: List<T>, action: (T) -> Unit) = list.forEach(action)

    /**
     * Both sorts are stable, keeping equal items in their order; a null key sorts first here and
     * last in the descending form.
     */
    @JvmStatic
    fun <T, R : Comparable<R>> sortedBy(list: List<T>, selector: (T) -> R?): List<T> = list.sortedBy(selector)

    @JvmStatic
    fun <T, R : Comparable<R>> sortedByDescending(list: List<T>, selector: (T) -> R?): List<T> =
        list.sortedByDescending(selector)
}
