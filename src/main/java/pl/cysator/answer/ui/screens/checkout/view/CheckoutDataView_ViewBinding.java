/*
 * ButterKnife binder that fills and clears the title and action-image fields of a
 * CheckoutDataView.
 */
package pl.cysator.answer.ui.screens.checkout.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class CheckoutDataView_ViewBinding implements Unbinder {
	private CheckoutDataView target;

	@UiThread
	public CheckoutDataView_ViewBinding(CheckoutDataView target) {
		// The view searches its own subtree, which is where the constructor inflated the children.
		this(target, target);
	}

	@UiThread
	public CheckoutDataView_ViewBinding(CheckoutDataView target, View source) {
		this.target = target;

		target.textCheckoutDataTitle = Utils.findRequiredViewAsType(source, R.id.text_checkout_data_title, "field 'textCheckoutDataTitle'", TextView.class);
		target.imageCheckoutDataAction = Utils.findRequiredViewAsType(source, R.id.image_checkout_data_action, "field 'imageCheckoutDataAction'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CheckoutDataView target = this.target;
		// A repeated unbind is rejected, because the target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textCheckoutDataTitle = null;
		target.imageCheckoutDataAction = null;
	}
}
