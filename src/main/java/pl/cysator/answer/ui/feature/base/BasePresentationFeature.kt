/*
 * Base for presentation features that run Rx streams through IO and main-thread schedulers and
 * pass results to registered responders. Requests only run between enable and disable. Disabling
 * disposes every subscription started since the last enable, so a later result cannot reach the
 * responders. The enabled flag, the disposable container and the responder list are the state
 * shared by all subclasses.
 */
package pl.cysator.answer.ui.feature.base

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pl.cysator.answer.communication.utility.RxTransformers

abstract class BasePresentationFeature<R : BasePresentationResponder> {

    /**
     * This is null while the feature is disabled. It is recreated on each enable because a
     * disposed CompositeDisposable immediately disposes anything added to it later.
     */
    private var compositeDisposable: CompositeDisposable? = null
    private val rxTransformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())

    private var enabled: Boolean = false

    private val responders = ArrayList<R>()

    private fun disposeSubscriptions() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    private fun createSubscriptions() {
        compositeDisposable = CompositeDisposable()
    }

    fun disable() {
        // Repeated disable or enable calls are ignored, so the hooks run once per state change.
        if (!enabled) return

        enabled = false
        disposeSubscriptions()
        onDisabled()
    }

    fun enable() {
        if (enabled) return

        enabled = true
        createSubscriptions()
        onEnabled()
    }

    protected open fun onEnabled() {}

    protected open fun onDisabled() {}

    fun registerResponder(responder: R) {
        // A duplicate registration is ignored, so each responder is notified once per event.
        if (responders.contains(responder)) return

        responders.add(responder)
    }

    fun unregisterResponder(responder: R) {
        responders.remove(responder)
    }

    protected fun notifyResponders(action: (R) -> Unit) {
        // Responders are called in registration order, on whatever thread the callback runs.
        responders.forEach(action)
    }

    protected fun <T> execute(observable: Observable<out T>,
                              onSuccess: Consumer<in T>?,
                              onError: Consumer<in Throwable>?
    ): Disposable? {
        // Before enable, or after disable, nothing subscribes and the callbacks never fire.
        if (!enabled) return null
        return observable
                .compose(rxTransformers.applyObservableIoSchedulers())
                .subscribe(onSuccess, onError)
                .also { compositeDisposable?.add(it) }
    }

    protected fun <T> execute(single: Single<out T>,
                              onSuccess: Consumer<in T>?,
                              onError: Consumer<in Throwable>?
    ): Disposable? {
        if (!enabled) return null
        return single.compose(rxTransformers.applySingleIoSchedulers())
                .subscribe(onSuccess, onError)
                .also { compositeDisposable?.add(it) }
    }

    protected fun execute(completable: Completable,
                          onSuccess: Action?,
                          onError: Consumer<in Throwable>?
    ): Disposable? {
        if (!enabled) return null
        return completable.compose(rxTransformers.applyCompletableIoSchedulers())
                .subscribe(onSuccess, onError)
                .also { compositeDisposable?.add(it) }
    }

}
