/*
 * Attaches the toolbar and payment WebView of WebviewPaymentActivity from its layout and clears
 * both on unbind. Construction must follow inflation of the layout, and unbind is allowed once.
 */
package pl.cysator.answer.ui.screens.webviewpayment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

@SuppressWarnings("ALL")
public class WebviewPaymentActivity_ViewBinding implements Unbinder {
    private WebviewPaymentActivity target;

    @UiThread
    public WebviewPaymentActivity_ViewBinding(WebviewPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebviewPaymentActivity_ViewBinding(WebviewPaymentActivity target, View source) {
        this.target = target;

        // Reuses the indexed_app_toolbar id, so the layout for this screen must include a Toolbar
        // under that same id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.indexed_app_toolbar, "field 'toolbar'",
                Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.payment_webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebviewPaymentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Releases the activity's references to both views, including the WebView.
        target.toolbar = null;
        target.webView = null;
    }
}
