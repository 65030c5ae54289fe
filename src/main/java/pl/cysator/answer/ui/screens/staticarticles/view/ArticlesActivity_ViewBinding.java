/*
 * Binds the article activity's toolbar and WebView fields to views found by id, and clears them
 * again on unbind. Construction looks up both views at once and fails if either is missing or of
 * the wrong type.
 */
package pl.cysator.answer.ui.screens.staticarticles.view;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ArticlesActivity_ViewBinding implements Unbinder {
  private ArticlesActivity target;

  @UiThread
  public ArticlesActivity_ViewBinding(ArticlesActivity target) {
    // With no source view given, the lookup runs over the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticlesActivity_ViewBinding(ArticlesActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.article_toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.article_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesActivity target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
