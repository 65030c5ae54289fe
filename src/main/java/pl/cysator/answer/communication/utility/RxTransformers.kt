/*
 * Bundles an injected pair of schedulers into reusable RxJava transformers for Completable,
 * Flowable, Maybe, Observable and Single. Each public method returns a transformer whose apply
 * forwards to a private helper, passing this instance so the helper reads its scheduler fields.
 * Every helper applies subscribeOn and then observeOn with the same two schedulers, so callers
 * pass a transformer to compose instead of repeating the scheduler setup on each chain.
 */
package pl.cysator.answer.communication.utility

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import org.reactivestreams.Publisher

/**
 * subscribeOnScheduler decides where subscription and upstream work start; observeOnScheduler
 * decides where downstream receives items, errors and completion.
 */
class RxTransformers(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler
) {

    /**
     * A new transformer object is built on each call; it holds no state beyond a reference to this
     * instance.
     */
    fun applyCompletableIoSchedulers(): CompletableTransformer = object : CompletableTransformer {
        override fun apply(completable: Completable): CompletableSource = applyIoCompletable(
            this@RxTransformers, completable
        )
    }

    /**
     * Generic over T, so the type argument is normally inferred from the compose call that
     * receives the transformer.
     */
    fun <T> applyFlowableIoSchedulers(): FlowableTransformer<T, T> = object : FlowableTransformer<T, T> {
        override fun apply(flowable: Flowable<T>): Publisher<T> = applyIoFlowable(
            this@RxTransformers, flowable
        )
    }

    fun <T> applyMaybeIoSchedulers(): MaybeTransformer<T, T> = object : MaybeTransformer<T, T> {
        override fun apply(maybe: Maybe<T>): MaybeSource<T> = applyIoMaybe(
            this@RxTransformers, maybe
        )
    }

    fun <T> applyObservableIoSchedulers(): ObservableTransformer<T, T> = object : ObservableTransformer<T, T> {
        override fun apply(observable: Observable<T>): ObservableSource<T> = applyIoObservable(
            this@RxTransformers, observable
        )
    }

    fun <T> applySingleIoSchedulers(): SingleTransformer<T, T> = object : SingleTransformer<T, T> {
        override fun apply(single: Single<T>): SingleSource<T> = applyIoSingle(
            this@RxTransformers, single
        )
    }

    /**
     * subscribeOn takes effect upstream wherever it sits in the chain, while observeOn moves only
     * what follows it, so operators chained after compose run on observeOnScheduler.
     */
    private fun applyIoCompletable(transformers: RxTransformers, completable: Completable): CompletableSource =
            completable.subscribeOn(transformers.subscribeOnScheduler).observeOn(transformers.observeOnScheduler)

    private fun <T> applyIoFlowable(transformers: RxTransformers, flowable: Flowable<T>): Publisher<T> =
            flowable.subscribeOn(transformers.subscribeOnScheduler).observeOn(transformers.observeOnScheduler)

    private fun <T> applyIoMaybe(transformers: RxTransformers, maybe: Maybe<T>): MaybeSource<T> =
            maybe.subscribeOn(transformers.subscribeOnScheduler).observeOn(transformers.observeOnScheduler)

    private fun <T> applyIoObservable(transformers: RxTransformers, observable: Observable<T>): ObservableSource<T> =
            observable.subscribeOn(transformers.subscribeOnScheduler).observeOn(transformers.observeOnScheduler)

    private fun <T> applyIoSingle(transformers: RxTransformers, single: Single<T>): SingleSource<T> =
            single.subscribeOn(transformers.subscribeOnScheduler).observeOn(transformers.observeOnScheduler)

}
