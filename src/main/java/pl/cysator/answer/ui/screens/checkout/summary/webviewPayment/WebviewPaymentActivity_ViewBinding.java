/*
 * Binds the toolbar and WebView fields of a WebviewPaymentActivity to views looked up by id, and
 * nulls them again on unbind. The one-argument constructor searches the window decor view, so the
 * activity's layout must already be set when it runs.
 */
package pl.cysator.answer.ui.screens.checkout.summary.webviewPayment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class WebviewPaymentActivity_ViewBinding implements Unbinder {
  private WebviewPaymentActivity target;

  @UiThread
  public WebviewPaymentActivity_ViewBinding(WebviewPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewPaymentActivity_ViewBinding(WebviewPaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.payment_toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.payment_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewPaymentActivity target = this.target;
    // unbind works once only: target is nulled on the first call, so a second call throws instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
