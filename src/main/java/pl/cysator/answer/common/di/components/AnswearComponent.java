/*
 * Defines the Dagger graph for screens and custom views that sit below the application graph.
 * Dagger builds its implementation from AnswearModule plus the provision methods of a supplied
 * ApplicationComponent, and scopes it with @PerUser. Four shared objects are re-exposed for
 * components that list this one as a dependency. plus(DashboardModule) opens the
 * AnswearActivityComponent subcomponent, which inherits every binding here, and the remaining
 * methods perform member injection. An instance must already be built with its
 * ApplicationComponent before any listed class calls its inject method; until then that class's
 * @Inject fields stay null.
 */
package pl.cysator.answer.common.di.components;

import dagger.Component;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.di.modules.AnswearModule;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.validationPattern.PatternsProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.ui.customviews.PriceRangeView;
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;
import pl.cysator.answer.ui.customviews.video.AnswearVideoView;
import pl.cysator.answer.ui.screens.address.add.AddAddressActivity;
import pl.cysator.answer.ui.screens.address.edit.EditAddressActivity;
import pl.cysator.answer.ui.screens.address.invoice.InvoiceAddressActivity;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook.FacebookRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google.GoogleRegistrationActivity;
import pl.cysator.answer.ui.screens.checkout.CheckoutActivity;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressFragment;
import pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress.AddDeliveryAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.billingaddress.BillingAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress.ChooseDeliveryAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress.EditDeliveryAddressActivity;
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientActivity;
import pl.cysator.answer.ui.screens.checkout.comments.PurchaseRemarkActivity;
import pl.cysator.answer.ui.screens.checkout.delivery.CheckoutDeliveryFragment;
import pl.cysator.answer.ui.screens.checkout.giftcards.GiftCardsActivity;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.CheckoutPaymentMethodFragment;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard.GiftCardView;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.PickupPointsActivity;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.map.PickupPointsMapFragment;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.PickupPointsSearchFragment;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryFragment;
import pl.cysator.answer.ui.screens.checkout.summary.blik.BlikPaymentActivity;
import pl.cysator.answer.ui.screens.checkout.summary.card.CardPaymentActivity;
import pl.cysator.answer.ui.screens.common.imagefullscreen.MediaFullScreenActivity;
import pl.cysator.answer.ui.screens.common.video.VideoFullScreenActivity;
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity;
import pl.cysator.answer.ui.screens.consentform.details.ConsentFormDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.brands.BrandsFragment;
import pl.cysator.answer.ui.screens.dashboard.di.PerUser;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryActivity;
import pl.cysator.answer.ui.screens.dashboard.outfits.details.OutfitDetailsFragment;
import pl.cysator.answer.ui.screens.dashboard.outfits.list.OutfitsListFragment;
import pl.cysator.answer.ui.screens.dashboard.products.details.activity.ProductDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.ProductDetailsItemViewImp;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.available.ProductDetailsItemAvailableView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo.ProductDetailedInformationView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.unavailable.ProductDetailsItemUnavailableView;
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.ProductDetailsPagerFragment;
import pl.cysator.answer.ui.screens.dashboard.products.filters.ProductsFiltersActivity;
import pl.cysator.answer.ui.screens.dashboard.products.similars.SimilarProductsFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view.AnswearClubHistoryActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.ContactAnswearActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.MyOrdersActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.OrderDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.AnswearClubPremiumProgramActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.PremiumProgramInfoActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral.ReferralProgramActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.ChangeShopActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.SettingsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.testappviews.TestAppViewsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.ChangePasswordActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserAccountActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata.UserDataActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.UserRefundsSettingsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.RefundActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address.RefundAddressFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.MoneyRefundDetailsView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.RefundBankAccountNumberFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod.RefundDeliveryMethodFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation.RefundFinalConfirmationFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection.RefundProductsSelectionFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary.RefundSummaryActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory.RefundsHistoryActivity;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputFragment;
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.SearchByImageResultsFragment;
import pl.cysator.answer.ui.screens.deeplinking.DeeplinkingActivity;
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;
import pl.cysator.answer.ui.screens.nointernet.NoInternetActivity;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity;
import pl.cysator.answer.ui.screens.staticarticles.linkedarticles.LinkedArticlesActivity;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfo.UsefulInfoActivity;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity;
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity;

@PerUser
@Component(modules = {AnswearModule.class}, dependencies = {ApplicationComponent.class})
public interface AnswearComponent {
    // EXPOSE COMPONENTS UP ONE LEVEL
    AnswearMessagesProvider messagesProvider();

    // Only types named by provision methods such as this one are visible to a component that lists
    // this one as a dependency. Subcomponents created with plus see every binding anyway, so
    // removing an entry affects such dependents only.
    ResourceProvider resourceProvider();

    // ApplicationComponent exposes this same type, and a second unqualified binding in
    // AnswearModule would be a duplicate. The returned preferences object is therefore the one
    // ApplicationComponent provides, and dropping it there leaves this method without a binding.
    AnswearPreferences preferences();

    // PatternsProvider is re-exported in the same way from ApplicationComponent, which resolves it
    // itself, so both graphs hand out one binding, and one shared instance if that binding is
    // scoped.
    PatternsProvider patternsProvider();


    // ADDITIONAL MODULES
    AnswearActivityComponent plus(DashboardModule dashboardModule);


    // PROVIDES INJECTS TO:
    void inject(PriceRangeView priceRangeView);
    // Member injection dispatches on the declared parameter type. Passing a subclass instance
    // selects the superclass overload and leaves fields declared only in the subclass null, so a
    // subclass with its own @Inject fields needs its own overload here.
    void inject(RefundSummaryValuesView refundSummaryValuesView);
    // Views are instantiated by layout inflation rather than by Dagger, so they cannot use
    // constructor injection and receive dependencies only when inject is called on them with this
    // component.
    void inject(FormFieldContainerView formFieldContainerView);
    void inject(ProductPriceView productPriceView);
    void inject(AnswearVideoView answearVideoView);
    // Address screens each inject themselves. A new screen that declares @Inject fields needs a
    // matching overload here, or its fields are never filled.
    void inject(AddAddressActivity addAddressActivity);
    void inject(EditAddressActivity editAddressFragment);
    void inject(InvoiceAddressActivity invoiceAddressFragment);
    // Login and registration screens share this component's @PerUser scope, so any object scoped
    // that way is the same instance across them while the component instance is kept.
    void inject(LoginActivity loginActivity);
    void inject(EmailRegistrationActivity emailRegistrationActivity);
    void inject(FacebookRegistrationActivity facebookRegistrationActivity);
    void inject(GoogleRegistrationActivity googleRegistrationActivity);
    // The checkout activity and its fragments are separate injection targets. Injecting the
    // hosting activity does not reach a fragment's fields; only the fragment's own call fills
    // them.
    void inject(CheckoutActivity checkoutActivity);
    void inject(CheckoutAddressFragment checkoutAddressFragment);
    void inject(AddDeliveryAddressActivity addDeliveryAddressActivity);
    void inject(BillingAddressActivity billingAddressActivity);
    void inject(ChooseDeliveryAddressActivity chooseDeliveryAddressActivity);
    void inject(EditDeliveryAddressActivity editDeliveryAddressActivity);
    void inject(BlockedClientActivity blockedClientActivity);
    void inject(PurchaseRemarkActivity purchaseRemarkActivity);
    void inject(CheckoutDeliveryFragment checkoutDeliveryFragment);
    void inject(GiftCardsActivity giftCardsActivity);
    void inject(CheckoutPaymentMethodFragment checkoutPaymentMethodFragment);
    // A custom view inside a checkout screen, like this gift-card view, also needs its own call,
    // since injecting the surrounding screen leaves the view's fields untouched.
    void inject(GiftCardView giftCardView);
    void inject(PickupPointsActivity pickupPointsActivity);
    void inject(PickupPointsMapFragment pickupPointsMapFragment);
    void inject(PickupPointsSearchFragment pickupPointsSearchFragment);
    void inject(CheckoutSummaryFragment checkoutSummaryFragment);
    void inject(BlikPaymentActivity blikPaymentActivity);
    void inject(CardPaymentActivity cardPaymentActivity);
    void inject(MediaFullScreenActivity mediaFullScreenActivity);
    void inject(VideoFullScreenActivity videoFullScreenActivity);
    void inject(ConsentFormActivity consentFormActivity);
    void inject(ConsentFormDetailsActivity consentFormDetailsActivity);
    void inject(BrandsFragment brandsFragment);
    void inject(OrderSummaryActivity orderSummaryActivity);
    void inject(OutfitDetailsFragment outfitDetailsFragment);
    void inject(OutfitsListFragment outfitsListFragment);
    // The product details activity and its item views are injected independently. The three item
    // view types below are distinct, so each needs its own overload even if they share a base type
    // with ProductDetailsItemViewImp.
    void inject(ProductDetailsActivity productDetailsActivity);
    void inject(ProductDetailsItemViewImp productDetailsItemView);
    void inject(ProductDetailsItemAvailableView productDetailsItemAvailableView);
    void inject(ProductDetailedInformationView productDetailsItemDetailedInfoView);
    void inject(ProductDetailsItemUnavailableView productDetailsItemNotAvailableView);
    void inject(ProductDetailsPagerFragment productDetailsPagerFragment);
    void inject(ProductsFiltersActivity productsFiltersActivity);
    void inject(SimilarProductsFragment similarProductsFragment);
    void inject(AnswearClubHistoryActivity answearClubHistoryActivity);
    void inject(ContactAnswearActivity contactAnswearActivity);
    void inject(MyOrdersActivity myOrdersActivity);
    void inject(OrderDetailsActivity orderDetailsActivity);
    void inject(AnswearClubPremiumProgramActivity answearClubPremiumProgramActivity);
    void inject(PremiumProgramInfoActivity premiumProgramInfoActivity);
    void inject(ReferralProgramActivity referralProgramActivity);
    void inject(ChangeShopActivity changeShopActivity);
    void inject(SettingsActivity settingsActivity);
    void inject(TestAppViewsActivity testAppViewsActivity);
    // DaggerActivityComponent also injects this activity, filling the two BaseActivity fields from
    // ApplicationComponent. Injecting through this component instead draws the objects from this
    // graph, so which component a given instance is passed to decides where its fields come from.
    void inject(AppInfoActivity appInfoActivity);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(UserAccountActivity userAccountActivity);
    void inject(UserDataActivity userDataActivity);
    void inject(UserRefundsSettingsActivity userRefundsSettingsActivity);
    // The refund flow's activity, its step fragments and MoneyRefundDetailsView are each listed
    // separately. Every step receives dependencies only through its own overload, whatever order
    // the flow shows them in.
    void inject(RefundActivity refundActivity);
    void inject(RefundAddressFragment refundAddressFragment);
    void inject(MoneyRefundDetailsView moneyRefundDetailsView);
    void inject(RefundBankAccountNumberFragment refundBankAccountNumberFragment);
    void inject(RefundDeliveryMethodFragment refundDeliveryMethodFragment);
    void inject(RefundFinalConfirmationFragment refundFinalConfirmationFragment);
    void inject(RefundProductsSelectionFragment refundProductsSelectionFragment);
    void inject(RefundSummaryActivity refundSummaryActivity);
    void inject(RefundDetailsActivity refundDetailsActivity);
    void inject(RefundsHistoryActivity refundsHistoryActivity);
    void inject(SearchInputFragment searchInputFragment);
    void inject(SearchByImageResultsFragment searchByImageResultsFragment);
    void inject(DeeplinkingActivity deeplinkingActivity);
    void inject(AnswearWebviewActivity answearWebviewActivity);

    void inject(ShopCountryActivity deeplinkingActivity);
    void inject(WelcomeActivity answearWebviewActivity);
    void inject(NoInternetActivity noInternetActivity);
    void inject(ArticlesWebviewActivity articlesWebviewActivity);
    void inject(LinkedArticlesActivity linkedArticlesActivity);
    void inject(UsefulInfoActivity usefulInfoActivity);

    void inject(UnavailableAPIActivity unavailableAPIActivity);
    void inject(UpdateRequiredActivity updateRequiredActivity);

    // A screen added after this one needs both its import and its overload. Without them, inject
    // does not compile for its type unless it extends a listed type, in which case the base
    // overload runs.
    void inject(WebviewPaymentActivity webviewPaymentActivity);
}
