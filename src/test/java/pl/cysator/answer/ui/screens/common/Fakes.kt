/*
 * A looser counterpart to the checkout doubles: fake never fails a call. It logs each call in its
 * CallLog and answers by method name, or else with a default for the return type. runRxInPlace and
 * resetRx go around a test that needs presenter Rx work to run on the test thread.
 */
package pl.cysator.answer.ui.screens.common

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

/**
 * The calls made on a fake, in order, by method name.
 */
class CallLog {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    fun count(name: String) = calls.count { it.first == name }

    /**
     * Throws NoSuchElementException if the method was never called.
     */
    fun args(name: String): List<Any?> = calls.last { it.first == name }.second
}

/**
 * A fake of interface [T] for the screens' tests: it logs every call and answers from [answers] by
 * method name; any other call returns null, false or 0.
 */
inline fun <reified T : Any> fake(
    log: CallLog = CallLog(),
    answers: Map<String, (List<Any?>) -> Any?> = emptyMap()
): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
    val arguments = args?.toList() ?: emptyList()
    when (method.name) {
        "equals" -> proxy === arguments[0]
        "hashCode" -> System.identityHashCode(proxy)
        "toString" -> "fake ${T::class.java.simpleName}"
        else -> {
            log.calls += method.name to arguments
            // An answer that returns null also falls through to the defaults. Primitive boolean,
            // int, long and float returns get a zero value, because a proxy that returns null for
            // a primitive throws.
            answers[method.name]?.invoke(arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        }
    }
} as T

/**
 * Presenters run their requests on the io scheduler and answer on the main thread; tests run both
 * in place. Undo with [resetRx].
 */
fun runRxInPlace() {
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun resetRx() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
