/*
 * Contracts for a video screen: the view loads a URL and starts the preview, and the presenter is
 * told when a video URL has been fetched.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view.video;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

public interface ProductDetailsVideoMvp {
    interface ProductDetailsVideoView extends MvpView {
        void startVideoPreview();

        void loadVideo(String videoUrl);
    }

    interface ProductDetailsVideoPresenter extends MvpPresenter<ProductDetailsVideoView> {
        void onVideoUrlFetched(String videoUrl);
    }
}
