/*
 * Address screen activity that hands the screen its injected user-address presenter and builds the
 * intents that open it. Both getStartingIntent overloads store the view state and the address type
 * under fixed string keys. The second overload also stores an invoice address under a third key.
 * initInjections fills the injected fields from the application's component.
 */
package pl.cysator.answer.ui.screens.address.view;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.di.annotations.UserAddressPresenter;
import pl.cysator.answer.ui.screens.address.AddressType;
import pl.cysator.answer.ui.screens.address.model.InvoiceAddress;
import pl.cysator.answer.ui.screens.address.mvp.AddressMvp;

public class UserAddressActivity extends AddressActivity {

    public static final String TAG = UserAddressActivity.class.getSimpleName();

    /**
     * Stays null until initInjections has run, so getPresenter returns null before injection.
     */
    @Inject @UserAddressPresenter pl.cysator.answer.ui.screens.address.mvp.UserAddressPresenter presenter;

    public static Intent getStartingIntent(Context context, AddressViewState viewState,
            AddressType addressType) {
        Intent intent = new Intent(context, UserAddressActivity.class);
        // The extra keys are plain literals, so the code that reads this intent must use exactly
        // the same strings.
        intent.putExtra("ADDRESS_VIEW_STATE", viewState);
        intent.putExtra("ADDRESS_VIEW_TYPE", addressType);
        return intent;
    }

    public static Intent getStartingIntent(Context context, AddressViewState viewState,
            InvoiceAddress userInvoice, AddressType addressType) {
        Intent intent = new Intent(context, UserAddressActivity.class);
        intent.putExtra("ADDRESS_VIEW_STATE", viewState);
        intent.putExtra("ADDRESS_VIEW_TYPE", addressType);
        // Only this overload sets the address extra, so the receiving screen can find it absent
        // when the first overload was used.
        intent.putExtra("ADDRESS", userInvoice);
        return intent;
    }

    @Override public AddressMvp.AddressPresenter getPresenter() {
        return presenter;
    }

    /**
     * Fills both the inherited preferences field and the presenter through the generated members
     * injector.
     */
    @Override protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }
}
