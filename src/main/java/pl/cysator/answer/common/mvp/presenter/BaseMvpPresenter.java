/*
 * Base presenter that keeps a single view reference and calls hooks around attaching and detaching
 * it.
 */
package pl.cysator.answer.common.mvp.presenter;

import pl.cysator.answer.common.mvp.view.MvpView;

/**
 * Holds the attached view of an {@link MvpPresenterImp}. It is Java so that Java presenters reach the
 * view as the field {@code view} and Kotlin presenters see it with its nullability unknown: null
 * while no view is attached.
 */
public abstract class BaseMvpPresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V view;

    @Override
    public void attachView(V view) {
        // Replacing a view that is already attached does not call onViewDetached for the old one.
        this.view = view;
        onViewAttached();
    }

    @Override
    public void detachView(V view) {
        // The comparison is by reference, so a late detach from a view that was already replaced
        // leaves the new view attached.
        if (this.view != view) {
            return;
        }
        onViewDetached();
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Runs on every attach, with the view already set.
     */
    public void onViewAttached() {
    }

    /**
     * Runs on detach while the view is still set.
     */
    public void onViewDetached() {
    }
}
