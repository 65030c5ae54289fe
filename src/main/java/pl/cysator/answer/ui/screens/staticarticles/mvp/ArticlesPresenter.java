/*
 * Loads one static article for the attached view. withArticleKey asks the repository for the
 * article on an I/O thread and moves the result to the main thread. If a view is still attached,
 * it receives the title and then the content. Failures go to the base class's onError, and the
 * attach and detach hooks do nothing.
 */
package pl.cysator.answer.ui.screens.staticarticles.mvp;

import javax.inject.Inject;

import pl.cysator.answer.common.mvp.presenter.MvpPresenterImp;
import pl.cysator.answer.ui.screens.staticarticles.model.ArticleModel;
import pl.cysator.answer.ui.screens.staticarticles.model.ArticlesMessagesRepository;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticlesPresenter extends MvpPresenterImp<ArticlesMvp.ArticlesView> implements ArticlesMvp.ArticlesPresenter {
    private ArticlesMessagesRepository repository;

    @Inject
    public ArticlesPresenter(ArticlesMessagesRepository repository) {
        this.repository = repository;
    }


    @Override
    public void onViewAttached() {
    }

    @Override
    public void onViewDetached() {
    }

    /**
     * The response can arrive after the view is gone, so nothing is shown unless a view is still
     * attached.
     */
    private void displayArticle(ArticleModel articleModel) {
        if (isViewAttached()) {
            view.displayTitle(articleModel.getTitle());
            view.displayContent(articleModel.getContent());
        }
    }

    private void handleError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    public void withArticleKey(String articleKey) {
        repository.getArticle(articleKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(articleModel -> displayArticle(articleModel),
                        throwable -> handleError(throwable));
    }
}
