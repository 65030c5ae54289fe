/*
 * Pairs the article screen's view and presenter contracts. The presenter takes an article key, and
 * the view shows the resulting title and content.
 */
package pl.cysator.answer.ui.screens.staticarticles.mvp;

import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpView;

public interface ArticlesMvp {
    interface ArticlesView extends MvpView {
        void displayContent(String content);
        void displayTitle(String title);
    }
    interface ArticlesPresenter extends MvpPresenter<ArticlesView> {
        void withArticleKey(String key);
    }

}
