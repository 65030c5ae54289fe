/*
 * Base for presenters that run RxJava work tied to the attached view. Each execute overload
 * composes the matching scheduler transform from rxTransformers, subscribes with the caller's
 * callbacks, adds the resulting Disposable to compositeDisposable and returns it. onViewDetached
 * clears that composite, so a subscription still running at detach is cut off and its callbacks
 * stop. The loader and error helpers check isViewAttached from the base class, because results may
 * arrive while no view is there.
 */
package pl.cysator.answer.common.mvp.presenter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import pl.cysator.answer.common.mvp.view.MvpView
import pl.cysator.answer.communication.utility.RxTransformers

/**
 * Base presenter: runs Rx work on the io scheduler, delivers results on the main thread and
 * disposes every subscription started through execute when the view detaches.
 */
abstract class MvpPresenterImp<V : MvpView> : BaseMvpPresenter<V>() {

    /**
     * Made once per presenter, with the io scheduler for the work and the main-thread scheduler
     * for the results. Every execute overload takes its transform from this instance.
     */
    private val rxTransformers = RxTransformers(Schedulers.io(), AndroidSchedulers.mainThread())
    private val compositeDisposable = CompositeDisposable()

    override fun onViewDetached() {
        // clear() disposes the held subscriptions but keeps the composite usable. dispose() would
        // make every later add be disposed at once, so execute would stop working after a new view
        // attaches.
        compositeDisposable.clear()
        super.onViewDetached()
    }

    /**
     * Hides the loader and hands the error to the view. Nothing is shown while no view is attached.
     */
    protected open fun onError(throwable: Throwable) {
        // An error that arrives after detach is dropped. The loader is hidden before the error is
        // shown.
        if (isViewAttached) {
            view.hideLoading()
            view.showError(throwable)
        }
    }

    /**
     * The view, or null while none is attached.
     */
    protected val viewIfAttached: V?
        get() = if (isViewAttached) view else null

    protected fun showLoadingDialog() {
        if (isViewAttached) {
            view.showLoading()
        }
    }

    protected fun hideLoadingDialog() {
        if (isViewAttached) {
            view.hideLoading()
        }
    }

    /**
     * The Disposable is both kept in the composite and returned, so a caller may end one
     * subscription early without touching the others.
     */
    protected fun <T> execute(single: Single<out T>,
                              reaction: Consumer<in T>,
                              onError: Consumer<in Throwable>): Disposable =
        single.compose(rxTransformers.applySingleIoSchedulers())
            .subscribe(reaction, onError)
            .also { compositeDisposable.add(it) }

    /**
     * The same as the Consumer form, for Kotlin callers passing functions.
     */
    @JvmSynthetic
    protected fun <T> execute(single: Single<out T>,
                              acceptSuccess: (T) -> Unit,
                              acceptError: (Throwable) -> Unit): Disposable =
        execute(single, Consumer<T> { acceptSuccess(it) }, Consumer { acceptError(it) })

    /**
     * No completion callback is taken, so an Observable that completes does so without notice.
     */
    protected fun <T> execute(observable: Observable<out T>,
                              onNext: Consumer<in T>,
                              onError: Consumer<in Throwable>): Disposable =
        observable.compose(rxTransformers.applyObservableIoSchedulers())
            .subscribe(onNext, onError)
            .also { compositeDisposable.add(it) }

    protected fun <T> execute(flowable: Flowable<out T>,
                              reaction: Consumer<in T>,
                              onError: Consumer<in Throwable>): Disposable =
        flowable.compose(rxTransformers.applyFlowableIoSchedulers())
            .subscribe(reaction, onError)
            .also { compositeDisposable.add(it) }

    /**
     * A Maybe that completes empty calls neither reaction nor onError.
     */
    protected fun <T> execute(maybe: Maybe<out T>,
                              reaction: Consumer<in T>,
                              onError: Consumer<in Throwable>): Disposable =
        maybe.compose(rxTransformers.applyMaybeIoSchedulers())
            .subscribe(reaction, onError)
            .also { compositeDisposable.add(it) }

    /**
     * A Completable has no value, so success is an Action rather than a Consumer.
     */
    protected fun execute(completable: Completable,
                          onComplete: Action,
                          onError: Consumer<in Throwable>): Disposable =
        completable.compose(rxTransformers.applyCompletableIoSchedulers())
            .subscribe(onComplete, onError)
            .also { compositeDisposable.add(it) }
}
