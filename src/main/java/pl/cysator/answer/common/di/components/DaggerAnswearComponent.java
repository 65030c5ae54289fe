/*
 * Wires dependencies into screens, fragments and custom views. A caller fills the Builder with a
 * required ApplicationComponent and an optional AnswearModule, and build() runs initialize once.
 * Initialize wraps application-level services in Provider adapters and sets up cached presenter
 * providers. Each public inject overload hands its target to a private helper that writes the
 * target's fields through MembersInjector helpers, asking the ApplicationComponent afresh for most
 * values and turning a null answer into a NullPointerException. Presenters behind DoubleCheck are
 * created on first request and reused for later injections through the same component, while the
 * create and provide helpers are called again for each injection. plus(DashboardModule) returns a
 * nested component that reuses this component's adapters and ApplicationComponent but keeps its
 * own cached dashboard presenters.
 */
package pl.cysator.answer.common.di.components;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.cysator.answer.common.AnswearPreferences;
import pl.cysator.answer.common.base.BaseActivity_MembersInjector;
import pl.cysator.answer.common.di.modules.AnswearModule;
import pl.cysator.answer.common.di.modules.AnswearModule_MyOrdersPresenterFactory;
import pl.cysator.answer.common.di.modules.AnswearModule_OrderDetailsFactory;
import pl.cysator.answer.common.di.modules.AnswearModule_ProvideWebviewPaymentPresenterFactory;
import pl.cysator.answer.common.di.modules.AnswearModule_SearchPresenterFactory;
import pl.cysator.answer.common.di.modules.AnswearModule_SettingsPresenterFactory;
import pl.cysator.answer.common.di.modules.AnswearModule_ShopCountryPresenterFactory;
import pl.cysator.answer.common.di.modules.AnswearModule_UserAccountPresenterFactory;
import pl.cysator.answer.common.fcm.FCMCommunicationService;
import pl.cysator.answer.common.helpers.ResourceProvider;
import pl.cysator.answer.common.market.MarketManager;
import pl.cysator.answer.common.mvp.view.MvpFragment_MembersInjector;
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager;
import pl.cysator.answer.common.validationPattern.PatternsProvider;
import pl.cysator.answer.communication.network.messages.AnswearMessagesProvider;
import pl.cysator.answer.communication.session.SessionProvider;
import pl.cysator.answer.domain.analytics.AnalyticsExecutor;
import pl.cysator.answer.domain.checkout.CheckoutExecutor;
import pl.cysator.answer.domain.core.CoreExecutor;
import pl.cysator.answer.domain.user.UserExecutor;
import pl.cysator.answer.ui.customviews.PriceRangeView;
import pl.cysator.answer.ui.customviews.PriceRangeView_MembersInjector;
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView;
import pl.cysator.answer.ui.customviews.RefundSummaryValuesView_MembersInjector;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView;
import pl.cysator.answer.ui.customviews.forms.FormFieldContainerView_MembersInjector;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView;
import pl.cysator.answer.ui.customviews.productprice.ProductPriceView_MembersInjector;
import pl.cysator.answer.ui.customviews.video.AnswearVideoView;
import pl.cysator.answer.ui.customviews.video.AnswearVideoView_MembersInjector;
import pl.cysator.answer.ui.screens.address.add.AddAddressActivity;
import pl.cysator.answer.ui.screens.address.add.AddAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.address.edit.EditAddressActivity;
import pl.cysator.answer.ui.screens.address.edit.EditAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.address.invoice.InvoiceAddressActivity;
import pl.cysator.answer.ui.screens.address.invoice.InvoiceAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity;
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.email.view.EmailRegistrationActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.SocialMediaRegistrationActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook.FacebookRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.facebook.FacebookRegistrationActivity_MembersInjector;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google.GoogleRegistrationActivity;
import pl.cysator.answer.ui.screens.authorization.registration.socialmedia.google.GoogleRegistrationActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.CheckoutActivity;
import pl.cysator.answer.ui.screens.checkout.CheckoutActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressFragment;
import pl.cysator.answer.ui.screens.checkout.address.CheckoutAddressFragment_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress.AddDeliveryAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.adddeliveryaddress.AddDeliveryAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.address.billingaddress.BillingAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.billingaddress.BillingAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress.ChooseDeliveryAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.choosedeliveryaddress.ChooseDeliveryAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress.EditDeliveryAddressActivity;
import pl.cysator.answer.ui.screens.checkout.address.editdeliveryaddress.EditDeliveryAddressActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientActivity;
import pl.cysator.answer.ui.screens.checkout.blockedclient.BlockedClientActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.comments.PurchaseRemarkActivity;
import pl.cysator.answer.ui.screens.checkout.comments.PurchaseRemarkActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.delivery.CheckoutDeliveryFragment;
import pl.cysator.answer.ui.screens.checkout.delivery.CheckoutDeliveryFragment_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.giftcards.GiftCardsActivity;
import pl.cysator.answer.ui.screens.checkout.giftcards.GiftCardsActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.CheckoutPaymentMethodFragment;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.CheckoutPaymentMethodFragment_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard.GiftCardView;
import pl.cysator.answer.ui.screens.checkout.paymentmethod.giftcard.GiftCardView_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.PickupPointsActivity;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.PickupPointsActivity_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.map.PickupPointsMapFragment;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.map.PickupPointsMapFragment_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.PickupPointsSearchFragment;
import pl.cysator.answer.ui.screens.checkout.pickuppoints.search.PickupPointsSearchFragment_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryFragment;
import pl.cysator.answer.ui.screens.checkout.summary.CheckoutSummaryFragment_MembersInjector;
import pl.cysator.answer.ui.screens.checkout.summary.blik.BlikPaymentActivity;
import pl.cysator.answer.ui.screens.checkout.summary.card.CardPaymentActivity;
import pl.cysator.answer.ui.screens.common.imagefullscreen.MediaFullScreenActivity;
import pl.cysator.answer.ui.screens.common.video.VideoFullScreenActivity;
import pl.cysator.answer.ui.screens.common.video.VideoFullScreenActivity_MembersInjector;
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity;
import pl.cysator.answer.ui.screens.consentform.ConsentFormActivity_MembersInjector;
import pl.cysator.answer.ui.screens.consentform.details.ConsentFormDetailsActivity;
import pl.cysator.answer.ui.screens.consentform.details.ConsentFormDetailsActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.board.mvp.DashboardMvp;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity;
import pl.cysator.answer.ui.screens.dashboard.board.view.DashboardActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.brands.BrandsFragment;
import pl.cysator.answer.ui.screens.dashboard.brands.BrandsFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.categories.mvp.MenuCategoriesPresenter;
import pl.cysator.answer.ui.screens.dashboard.categories.view.MenuCategoriesFragment;
import pl.cysator.answer.ui.screens.dashboard.categories.view.MenuCategoriesFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.di.component.AnswearActivityComponent;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_BasketPresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_ClosetPresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_DashboardPresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_IndexedAppPresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_OrderSummaryPresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_ProductListPresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.di.module.DashboardModule_ProfilePresenterFactory;
import pl.cysator.answer.ui.screens.dashboard.homepage.DashboardHomepageFragment;
import pl.cysator.answer.ui.screens.dashboard.homepage.DashboardHomepageFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryMvp;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.mvp.OrderSummaryPresenter;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryActivity;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryFragment;
import pl.cysator.answer.ui.screens.dashboard.orderSummary.view.OrderSummaryFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.outfits.details.OutfitDetailsFragment;
import pl.cysator.answer.ui.screens.dashboard.outfits.details.OutfitDetailsFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.outfits.list.OutfitsListFragment;
import pl.cysator.answer.ui.screens.dashboard.outfits.list.OutfitsListFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.details.activity.ProductDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.ProductDetailsItemViewImp;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.ProductDetailsItemViewImp_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.available.ProductDetailsItemAvailableView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.available.ProductDetailsItemAvailableView_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo.ProductDetailedInformationView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.detailedinfo.ProductDetailedInformationView_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.unavailable.ProductDetailsItemUnavailableView;
import pl.cysator.answer.ui.screens.dashboard.products.details.item.unavailable.ProductDetailsItemUnavailableView_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.ProductDetailsPagerFragment;
import pl.cysator.answer.ui.screens.dashboard.products.details.pager.ProductDetailsPagerFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.filters.ProductsFiltersActivity;
import pl.cysator.answer.ui.screens.dashboard.products.filters.ProductsFiltersActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.list.mvp.ProductsListMvp;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductListFragment;
import pl.cysator.answer.ui.screens.dashboard.products.list.view.ProductListFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.products.similars.SimilarProductsFragment;
import pl.cysator.answer.ui.screens.dashboard.products.similars.SimilarProductsFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view.AnswearClubHistoryActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view.AnswearClubHistoryActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.ContactAnswearActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.ContactAnswearActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.mvp.ProfileMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.OrderDetailsPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.MyOrdersActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.MyOrdersActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.OrderDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.OrderDetailsActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.AnswearClubPremiumProgramActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.AnswearClubPremiumProgramActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.PremiumProgramInfoActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.PremiumProgramInfoActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral.ReferralProgramActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral.ReferralProgramActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ChangeShopPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.SettingsPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.ChangeShopActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.ChangeShopActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.SettingsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view.SettingsActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.testappviews.TestAppViewsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.usefulInfo.views.AppInfoActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.ChangePasswordActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.changePassword.ChangePasswordActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountMvp;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.mvp.UserAccountPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserAccountActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserAccountActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata.UserDataActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.userdata.UserDataActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.UserRefundsSettingsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.RefundActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.RefundActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address.RefundAddressFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.address.RefundAddressFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.MoneyRefundDetailsView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.MoneyRefundDetailsView_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.RefundBankAccountNumberFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.bankaccountnumber.RefundBankAccountNumberFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod.RefundDeliveryMethodFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.deliverymethod.RefundDeliveryMethodFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation.RefundFinalConfirmationFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.finalconfirmation.RefundFinalConfirmationFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection.RefundProductsSelectionFragment;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.productselection.RefundProductsSelectionFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary.RefundSummaryActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refund.refundsummary.RefundSummaryActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundDetailsActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsDetails.RefundDetailsActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory.RefundsHistoryActivity;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.refundsHistory.RefundsHistoryActivity_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.view.ProfileView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.view.ProfileView_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputFragment;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.search.SearchInputPresenter;
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.SearchByImageResultsFragment;
import pl.cysator.answer.ui.screens.dashboard.searchbyimage.view.SearchByImageResultsFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.mvp.BasketPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.BasketFragment;
import pl.cysator.answer.ui.screens.dashboard.storage.basket.view.BasketFragment_MembersInjector;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetMvp;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.mvp.ClosetPresenter_Factory;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ClosetFragment;
import pl.cysator.answer.ui.screens.dashboard.storage.closet.view.ClosetFragment_MembersInjector;
import pl.cysator.answer.ui.screens.deeplinking.DeeplinkingActivity;
import pl.cysator.answer.ui.screens.deeplinking.DeeplinkingActivity_MembersInjector;
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity;
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity_MembersInjector;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity;
import pl.cysator.answer.ui.screens.firstlaunch.shop.view.ShopCountryActivity_MembersInjector;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity;
import pl.cysator.answer.ui.screens.firstlaunch.welcomeScreen.WelcomeActivity_MembersInjector;
import pl.cysator.answer.ui.screens.indexing.IndexedAppActivity;
import pl.cysator.answer.ui.screens.indexing.IndexedAppActivity_MembersInjector;
import pl.cysator.answer.ui.screens.indexing.IndexedAppMvp;
import pl.cysator.answer.ui.screens.indexing.IndexedAppPresenter_Factory;
import pl.cysator.answer.ui.screens.nointernet.NoInternetActivity;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity;
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity_MembersInjector;
import pl.cysator.answer.ui.screens.staticarticles.linkedarticles.LinkedArticlesActivity;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfo.UsefulInfoActivity;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfo.UsefulInfoActivity_MembersInjector;
import pl.cysator.answer.ui.screens.staticarticles.usefulinfobase.StaticArticlesBaseActivity_MembersInjector;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity;
import pl.cysator.answer.ui.screens.unavailableapi.UnavailableAPIActivity_MembersInjector;
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity;
import pl.cysator.answer.ui.screens.update.UpdateRequiredActivity_MembersInjector;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentActivity_MembersInjector;
import pl.cysator.answer.ui.screens.webviewpayment.WebviewPaymentPresenter;

/**
 * Only Builder.build() can create an instance, because the constructor is private. Every field is
 * assigned once, in initialize, and nothing in this class reassigns them afterwards, so after
 * construction the component only reads its own state. Injection is driven from outside by calling
 * the inject overloads.
 */
public final class DaggerAnswearComponent implements AnswearComponent {
  /**
   * This is the source of every application-level dependency. The private inject helpers, the four
   * provision methods and the nested component call it directly on each use, so whatever it
   * returns, whether a shared object or a new one, is what the target receives. Build() guarantees
   * it is not null.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Lets presenter factories ask for ResourceProvider lazily. It feeds the user-account, settings
   * and change-shop presenters here, and the dashboard and indexed-app presenters in the nested
   * component.
   */
  private ResourceProviderSupplier resourceProviderSupplier;

  /**
   * Feeds eight presenter factory calls, more than any other adapter. Here those are the
   * user-account, change-shop, my-orders and order-details presenters; in the nested component
   * they are the dashboard, profile, closet and basket presenters.
   */
  private UserExecutorSupplier userExecutorSupplier;

  /**
   * Read by the user-account and settings presenter factories here, and by the dashboard and
   * profile presenters in the nested component. Injection helpers that need a CoreExecutor call
   * ApplicationComponent themselves instead of going through this adapter.
   */
  private CoreExecutorSupplier coreExecutorSupplier;

  /**
   * Passed to six presenter factories: user-account, settings and change-shop here, and dashboard,
   * closet and basket in the nested component.
   */
  private MessagesProviderSupplier messagesProviderSupplier;

  /**
   * Read by the user-account and change-shop presenter factories and by the profile presenter in
   * the nested component.
   */
  private MarketManagerSupplier marketManagerSupplier;

  /**
   * Its only reader is the user-account presenter factory. Injection helpers that set a
   * SessionProvider field call ApplicationComponent.sessionProvider() directly.
   */
  private SessionProviderSupplier sessionProviderSupplier;

  /**
   * This is the inner cache, a raw-typed DoubleCheck around UserAccountPresenter_Factory. Its
   * first get() builds the presenter from six adapters, and every later get() returns that same
   * object. Only the module factory behind userAccountPresenterProvider reads it.
   */
  private Provider userAccountPresenter;

  /**
   * This is the outer cache. It gives the inner provider to the AnswearModule factory and keeps
   * the result, typed as UserAccountMvp.UserAccountPresenter. Every UserAccountActivity injected
   * through this component receives this one object, and the component keeps referencing it after
   * any single activity is gone.
   */
  private Provider<UserAccountMvp.UserAccountPresenter> userAccountPresenterProvider;

  /**
   * Inner cache for the settings presenter, built from the resource, core-executor and messages
   * adapters the first time the outer provider asks for it.
   */
  private Provider settingsPresenter;

  /**
   * Outer cache handed to every SettingsActivity injected through this component, so all of them
   * share one settings presenter.
   */
  private Provider<SettingsMvp.SettingsPresenter> settingsPresenterProvider;

  /**
   * Also read by the dashboard and indexed-app presenter factories in the nested component. It
   * must exist before any factory that takes it is created.
   */
  private PreferencesSupplier preferencesSupplier;

  /**
   * Raw-typed inner cache around ChangeShopPresenter_Factory. Despite the Provider suffix, it
   * plays the same inner role as userAccountPresenter and is read only by the module factory
   * behind shopCountryPresenterProvider.
   */
  private Provider changeShopPresenterProvider;

  /**
   * Outer cache typed as ChangeShopMvp.ChangeShopPresenter. Despite its name, it is injected into
   * ChangeShopActivity; ShopCountryActivity receives no presenter from this component.
   */
  private Provider<ChangeShopMvp.ChangeShopPresenter> shopCountryPresenterProvider;

  /**
   * Inner cache for the my-orders presenter, whose factory takes nothing but the user-executor
   * adapter.
   */
  private Provider myOrdersPresenter;

  /**
   * Outer cache read by the MyOrdersActivity helper, so every such activity injected here shares
   * one presenter.
   */
  private Provider<MyOrdersMvp.MyOrdersPresenter> myOrdersPresenterProvider;

  /**
   * Inner cache for the order-details presenter. It is separate from the my-orders cache even
   * though both take only the user-executor adapter, so the two presenters are distinct objects.
   */
  private Provider orderDetailsPresenter;

  /**
   * Outer cache read by the OrderDetailsActivity helper; its first get() triggers the inner
   * provider and, through it, the user-executor adapter.
   */
  private Provider<OrderDetailsMvp.OrderDetailsPresenter> orderDetailsPresenterProvider;

  /**
   * Used only by the on-demand presenter helpers for webview payment and search input. The cached
   * providers above received builder.answearModule directly during initialize. After build(), both
   * refer to the same non-null module object.
   */
  private AnswearModule answearModule;

  /**
   * No method of the outer component reads this field. The nested component reads it once, when it
   * sets up the dashboard presenter factory.
   */
  private FcmServiceSupplier fcmServiceSupplier;

  /**
   * Read only by the nested component, for the dashboard, profile, closet and basket presenter
   * factories. Helpers in the outer component fetch CheckoutExecutor from ApplicationComponent
   * instead.
   */
  private CheckoutExecutorSupplier checkoutExecutorSupplier;

  /**
   * Read only by the nested component's dashboard presenter factory. Every injection helper
   * fetches AnalyticsExecutor from ApplicationComponent directly.
   */
  private AnalyticsExecutorSupplier analyticsExecutorSupplier;

  /**
   * Read only by the nested component's profile presenter factory. The premium-program activities
   * and DashboardActivity fetch the manager from ApplicationComponent directly.
   */
  private PremiumProgramManagerSupplier premiumProgramManagerSupplier;

  /**
   * Builder.build() is the only caller, and it calls only after checking that applicationComponent
   * is set and filling in a default AnswearModule. So initialize never receives a null for either.
   */
  private DaggerAnswearComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder. Setting the application component is required before
   * build(); setting the module is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field once. The order matters only for dependencies: each adapter is created
   * before the first factory call that takes it, and each inner cache is created before the outer
   * cache that wraps it. Passing a field that is still null to a create method would hand the
   * factory a null. The unchecked suppression covers the raw Provider fields passed into typed
   * create methods. No presenter is built here; DoubleCheck defers construction to the first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    // Each adapter keeps the ApplicationComponent and calls it on every get(). Any caching of the
    // underlying service is therefore up to ApplicationComponent, not to the adapter.
    this.resourceProviderSupplier = new ResourceProviderSupplier(builder.applicationComponent);
    this.userExecutorSupplier = new UserExecutorSupplier(builder.applicationComponent);
    this.coreExecutorSupplier = new CoreExecutorSupplier(builder.applicationComponent);
    this.messagesProviderSupplier = new MessagesProviderSupplier(builder.applicationComponent);
    this.marketManagerSupplier = new MarketManagerSupplier(builder.applicationComponent);
    this.sessionProviderSupplier = new SessionProviderSupplier(builder.applicationComponent);
    // The six adapters are read only when the first UserAccountActivity injection calls get() on
    // the outer provider. A null returned by ApplicationComponent for any of them therefore
    // surfaces at that moment as a NullPointerException, not while the component is being built.
    this.userAccountPresenter = DoubleCheck.provider(UserAccountPresenter_Factory.create(resourceProviderSupplier, userExecutorSupplier, coreExecutorSupplier, messagesProviderSupplier, marketManagerSupplier, sessionProviderSupplier));
    // The outer DoubleCheck runs the AnswearModule factory at most once per component, and
    // injection hands out the object it keeps. With both layers cached, the module method sees the
    // same inner presenter every time it could be asked.
    this.userAccountPresenterProvider = DoubleCheck.provider(AnswearModule_UserAccountPresenterFactory.create(builder.answearModule, userAccountPresenter));
    this.settingsPresenter = DoubleCheck.provider(SettingsPresenter_Factory.create(resourceProviderSupplier, coreExecutorSupplier, messagesProviderSupplier));
    this.settingsPresenterProvider = DoubleCheck.provider(AnswearModule_SettingsPresenterFactory.create(builder.answearModule, settingsPresenter));
    // This adapter is created here, after the other adapters, but still before the next line,
    // whose change-shop factory takes it as its first argument.
    this.preferencesSupplier = new PreferencesSupplier(builder.applicationComponent);
    this.changeShopPresenterProvider = DoubleCheck.provider(ChangeShopPresenter_Factory.create(preferencesSupplier, resourceProviderSupplier, messagesProviderSupplier, marketManagerSupplier, userExecutorSupplier));
    // The AnswearModule method receives the cached change-shop presenter from the previous line,
    // and its result is cached once more.
    this.shopCountryPresenterProvider = DoubleCheck.provider(AnswearModule_ShopCountryPresenterFactory.create(builder.answearModule, changeShopPresenterProvider));
    // The user-executor adapter is the only input, so creating this presenter asks
    // ApplicationComponent for a UserExecutor and nothing else.
    this.myOrdersPresenter = DoubleCheck.provider(MyOrdersPresenter_Factory.create(userExecutorSupplier));
    this.myOrdersPresenterProvider = DoubleCheck.provider(AnswearModule_MyOrdersPresenterFactory.create(builder.answearModule, myOrdersPresenter));
    this.orderDetailsPresenter = DoubleCheck.provider(OrderDetailsPresenter_Factory.create(userExecutorSupplier));
    this.orderDetailsPresenterProvider = DoubleCheck.provider(AnswearModule_OrderDetailsFactory.create(builder.answearModule, orderDetailsPresenter));
    // This is stored only after the cached providers were built from builder.answearModule. The
    // two references are the same object, so the cached and the on-demand presenters see one
    // module.
    this.answearModule = builder.answearModule;
    // These four adapters are set last because only the nested component reads them. Plus() can
    // run only on a fully built component, so they are always in place when it does.
    this.fcmServiceSupplier = new FcmServiceSupplier(builder.applicationComponent);
    this.checkoutExecutorSupplier = new CheckoutExecutorSupplier(builder.applicationComponent);
    this.analyticsExecutorSupplier = new AnalyticsExecutorSupplier(builder.applicationComponent);
    this.premiumProgramManagerSupplier = new PremiumProgramManagerSupplier(builder.applicationComponent);
  }

  /**
   * Every public inject overload forwards to the private helper with the matching name and
   * discards the instance it returns. Java picks the overload at compile time from the argument's
   * static type. An object passed under a supertype that has its own overload therefore receives
   * only that supertype's fields.
   */
  @Override
  public void inject(CheckoutActivity checkoutActivity) {
    injectCheckoutActivity(checkoutActivity);
  }

  @Override
  public void inject(MyOrdersActivity myOrdersActivity) {
    injectMyOrdersActivity(myOrdersActivity);
  }

  @Override
  public void inject(ProductsFiltersActivity productsFiltersActivity) {
    injectProductsFiltersActivity(productsFiltersActivity);
  }

  @Override
  public void inject(ContactAnswearActivity contactAnswearActivity) {
    injectContactAnswearActivity(contactAnswearActivity);
  }

  /**
   * Repeated calls, including calls for different activity objects, hand out the same cached
   * presenter, because userAccountPresenterProvider wraps a DoubleCheck.
   */
  @Override
  public void inject(UserAccountActivity userAccountActivity) {
    injectUserAccountActivity(userAccountActivity);
  }

  /**
   * Like the user-account overload, this hands every settings activity the one presenter cached in
   * this component.
   */
  @Override
  public void inject(SettingsActivity settingsActivity) {
    injectSettingsActivity(settingsActivity);
  }

  /**
   * Each call builds its presenter on demand through createWebviewPaymentPresenter, so no cached
   * presenter is shared between these activities.
   */
  @Override
  public void inject(WebviewPaymentActivity webviewPaymentActivity) {
    injectWebviewPaymentActivity(webviewPaymentActivity);
  }

  @Override
  public void inject(ChangeShopActivity changeShopActivity) {
    injectChangeShopActivity(changeShopActivity);
  }

  @Override
  public void inject(ReferralProgramActivity referralProgramActivity) {
    injectReferralProgramActivity(referralProgramActivity);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    injectOrderDetailsActivity(orderDetailsActivity);
  }

  @Override
  public void inject(CheckoutSummaryFragment checkoutSummaryFragment) {
    injectCheckoutSummaryFragment(checkoutSummaryFragment);
  }

  @Override
  public void inject(CheckoutPaymentMethodFragment checkoutPaymentMethodFragment) {
    injectCheckoutPaymentMethodFragment(checkoutPaymentMethodFragment);
  }

  @Override
  public void inject(CheckoutDeliveryFragment checkoutDeliveryFragment) {
    injectCheckoutDeliveryFragment(checkoutDeliveryFragment);
  }

  /**
   * The parameter is named for registration in general, but this overload applies only to
   * arguments whose static type is EmailRegistrationActivity; the two social-media registration
   * activities have their own overloads.
   */
  @Override
  public void inject(EmailRegistrationActivity registrationActivity) {
    injectEmailRegistrationActivity(registrationActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(UsefulInfoActivity usefulInfoActivity) {
    injectUsefulInfoActivity(usefulInfoActivity);
  }

  @Override
  public void inject(DeeplinkingActivity deeplinkingActivity) {
    injectDeeplinkingActivity(deeplinkingActivity);
  }

  @Override
  public void inject(LinkedArticlesActivity linkedArticlesActivity) {
    injectLinkedArticlesActivity(linkedArticlesActivity);
  }

  @Override
  public void inject(ArticlesWebviewActivity articlesWebviewActivity) {
    injectArticlesWebviewActivity(articlesWebviewActivity);
  }

  @Override
  public void inject(UnavailableAPIActivity unavailableAPIActivity) {
    injectUnavailableAPIActivity(unavailableAPIActivity);
  }

  @Override
  public void inject(UpdateRequiredActivity updateRequiredActivity) {
    injectUpdateRequiredActivity(updateRequiredActivity);
  }

  @Override
  public void inject(PickupPointsActivity pickupPointsActivity) {
    injectPickupPointsActivity(pickupPointsActivity);
  }

  @Override
  public void inject(PickupPointsSearchFragment pickupPointsSuggestionsFragment) {
    injectPickupPointsSearchFragment(pickupPointsSuggestionsFragment);
  }

  @Override
  public void inject(PickupPointsMapFragment pickupPointsMapFragment) {
    injectPickupPointsMapFragment(pickupPointsMapFragment);
  }

  @Override
  public void inject(CheckoutAddressFragment checkoutAddressFragment) {
    injectCheckoutAddressFragment(checkoutAddressFragment);
  }

  @Override
  public void inject(ChooseDeliveryAddressActivity chooseDeliveryAddressActivity) {
    injectChooseDeliveryAddressActivity(chooseDeliveryAddressActivity);
  }

  @Override
  public void inject(AddDeliveryAddressActivity addDeliveryAddressActivity) {
    injectAddDeliveryAddressActivity(addDeliveryAddressActivity);
  }

  @Override
  public void inject(EditDeliveryAddressActivity editDeliveryAddressActivity) {
    injectEditDeliveryAddressActivity(editDeliveryAddressActivity);
  }

  @Override
  public void inject(BillingAddressActivity billingAddressActivity) {
    injectBillingAddressActivity(billingAddressActivity);
  }

  @Override
  public void inject(BlikPaymentActivity blikPaymentActivity) {
    injectBlikPaymentActivity(blikPaymentActivity);
  }

  @Override
  public void inject(CardPaymentActivity cardPaymentActivity) {
    injectCardPaymentActivity(cardPaymentActivity);
  }

  @Override
  public void inject(UserRefundsSettingsActivity userRefundsSettingsActivity) {
    injectUserRefundsSettingsActivity(userRefundsSettingsActivity);
  }

  @Override
  public void inject(RefundsHistoryActivity refundsHistoryActivity) {
    injectRefundsHistoryActivity(refundsHistoryActivity);
  }

  @Override
  public void inject(RefundDetailsActivity refundDetailsActivity) {
    injectRefundDetailsActivity(refundDetailsActivity);
  }

  @Override
  public void inject(RefundActivity refundActivity) {
    injectRefundActivity(refundActivity);
  }

  @Override
  public void inject(RefundProductsSelectionFragment refundProductsSelectionFragment) {
    injectRefundProductsSelectionFragment(refundProductsSelectionFragment);
  }

  @Override
  public void inject(RefundDeliveryMethodFragment refundDeliveryMethodFragment) {
    injectRefundDeliveryMethodFragment(refundDeliveryMethodFragment);
  }

  @Override
  public void inject(RefundAddressFragment refundAddressFragment) {
    injectRefundAddressFragment(refundAddressFragment);
  }

  @Override
  public void inject(RefundBankAccountNumberFragment refundBankAccountNumberFragment) {
    injectRefundBankAccountNumberFragment(refundBankAccountNumberFragment);
  }

  @Override
  public void inject(RefundFinalConfirmationFragment refundFinalConfirmationFragment) {
    injectRefundFinalConfirmationFragment(refundFinalConfirmationFragment);
  }

  @Override
  public void inject(RefundSummaryActivity refundSummaryActivity) {
    injectRefundSummaryActivity(refundSummaryActivity);
  }

  @Override
  public void inject(BlockedClientActivity blockedClientActivity) {
    injectBlockedClientActivity(blockedClientActivity);
  }

  @Override
  public void inject(OrderSummaryActivity orderSummaryActivity) {
    injectOrderSummaryActivity(orderSummaryActivity);
  }

  @Override
  public void inject(ProductDetailsActivity productDetailsActivity) {
    injectProductDetailsActivity(productDetailsActivity);
  }

  @Override
  public void inject(VideoFullScreenActivity videoFullScreenActivity) {
    injectVideoFullScreenActivity(videoFullScreenActivity);
  }

  @Override
  public void inject(AppInfoActivity appInfoActivity) {
    injectAppInfoActivity(appInfoActivity);
  }

  @Override
  public void inject(NoInternetActivity noInternetActivity) {
    injectNoInternetActivity(noInternetActivity);
  }

  @Override
  public void inject(GiftCardsActivity giftCardsActivity) {
    injectGiftCardsActivity(giftCardsActivity);
  }

  @Override
  public void inject(SearchByImageResultsFragment searchByImageResultsFragment) {
    injectSearchByImageResultsFragment(searchByImageResultsFragment);
  }

  @Override
  public void inject(SimilarProductsFragment similarProductsFragment) {
    injectSimilarProductsFragment(similarProductsFragment);
  }

  @Override
  public void inject(OutfitsListFragment outfitsListFragment) {
    injectOutfitsListFragment(outfitsListFragment);
  }

  @Override
  public void inject(OutfitDetailsFragment outfitDetailsFragment) {
    injectOutfitDetailsFragment(outfitDetailsFragment);
  }

  @Override
  public void inject(ProductDetailsPagerFragment productDetailsPagerFragment) {
    injectProductDetailsPagerFragment(productDetailsPagerFragment);
  }

  /**
   * The search input fragment gets a presenter from createPresenter on every call, unlike
   * fragments injected through the nested dashboard component, whose presenters are cached.
   */
  @Override
  public void inject(SearchInputFragment searchInputFragment) {
    injectSearchInputFragment(searchInputFragment);
  }

  @Override
  public void inject(AnswearWebviewActivity answearWebviewActivity) {
    injectAnswearWebviewActivity(answearWebviewActivity);
  }

  @Override
  public void inject(AnswearClubHistoryActivity answearClubHistoryActivity) {
    injectAnswearClubHistoryActivity(answearClubHistoryActivity);
  }

  /**
   * View overloads such as this one write only the view's own fields; no BaseActivity or
   * MvpFragment field is involved.
   */
  @Override
  public void inject(ProductPriceView productPriceView) {
    injectProductPriceView(productPriceView);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(ShopCountryActivity shopCountryActivity) {
    injectShopCountryActivity(shopCountryActivity);
  }

  @Override
  public void inject(TestAppViewsActivity testAppViewsActivity) {
    injectTestAppViewsActivity(testAppViewsActivity);
  }

  @Override
  public void inject(MediaFullScreenActivity mediaFullScreenActivity) {
    injectMediaFullScreenActivity(mediaFullScreenActivity);
  }

  @Override
  public void inject(ProductDetailsItemAvailableView productDetailsItemAvailableView) {
    injectProductDetailsItemAvailableView(productDetailsItemAvailableView);
  }

  @Override
  public void inject(ProductDetailsItemUnavailableView productDetailsItemUnavailableView) {
    injectProductDetailsItemUnavailableView(productDetailsItemUnavailableView);
  }

  @Override
  public void inject(ProductDetailedInformationView descriptionView) {
    injectProductDetailedInformationView(descriptionView);
  }

  @Override
  public void inject(AnswearVideoView videoView) {
    injectAnswearVideoView(videoView);
  }

  @Override
  public void inject(ProductDetailsItemViewImp productDetailsItemViewImp) {
    injectProductDetailsItemViewImp(productDetailsItemViewImp);
  }

  @Override
  public void inject(GiftCardView giftCardView) {
    injectGiftCardView(giftCardView);
  }

  @Override
  public void inject(MoneyRefundDetailsView moneyRefundDetailsView) {
    injectMoneyRefundDetailsView(moneyRefundDetailsView);
  }

  @Override
  public void inject(PriceRangeView priceRangeView) {
    injectPriceRangeView(priceRangeView);
  }

  @Override
  public void inject(RefundSummaryValuesView refundSummaryValuesView) {
    injectRefundSummaryValuesView(refundSummaryValuesView);
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public void inject(PurchaseRemarkActivity purchaseRemarkActivity) {
    injectPurchaseRemarkActivity(purchaseRemarkActivity);
  }

  @Override
  public void inject(FacebookRegistrationActivity facebookRegistrationActivity) {
    injectFacebookRegistrationActivity(facebookRegistrationActivity);
  }

  @Override
  public void inject(GoogleRegistrationActivity googleRegistrationActivity) {
    injectGoogleRegistrationActivity(googleRegistrationActivity);
  }

  @Override
  public void inject(BrandsFragment brandsFragment) {
    injectBrandsFragment(brandsFragment);
  }

  @Override
  public void inject(UserDataActivity userDataActivity) {
    injectUserDataActivity(userDataActivity);
  }

  @Override
  public void inject(AddAddressActivity addAddressActivity) {
    injectAddAddressActivity(addAddressActivity);
  }

  @Override
  public void inject(EditAddressActivity editAddressActivity) {
    injectEditAddressActivity(editAddressActivity);
  }

  @Override
  public void inject(FormFieldContainerView formFieldContainerView) {
    injectFormFieldContainerView(formFieldContainerView);
  }

  @Override
  public void inject(InvoiceAddressActivity invoiceAddressActivity) {
    injectInvoiceAddressActivity(invoiceAddressActivity);
  }

  @Override
  public void inject(ConsentFormActivity consentFormActivity) {
    injectConsentFormActivity(consentFormActivity);
  }

  @Override
  public void inject(ConsentFormDetailsActivity consentFormDetailsActivity) {
    injectConsentFormDetailsActivity(consentFormDetailsActivity);
  }

  @Override
  public void inject(AnswearClubPremiumProgramActivity answearClubPremiumProgramActivity) {
    injectAnswearClubPremiumProgramActivity(answearClubPremiumProgramActivity);
  }

  @Override
  public void inject(PremiumProgramInfoActivity premiumProgramInfoActivity) {
    injectPremiumProgramInfoActivity(premiumProgramInfoActivity);
  }

  /**
   * Provision methods pass straight through to ApplicationComponent and throw a
   * NullPointerException with the shown message if it returns null. Nothing is cached here, so
   * each call asks ApplicationComponent again.
   */
  @Override
  public AnswearMessagesProvider messagesProvider() {
    return Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResourceProvider resourceProvider() {
    return Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same pass-through; PatternsProvider is otherwise used only by the refund bank-account
   * fragment helper.
   */
  @Override
  public PatternsProvider patternsProvider() {
    return Preconditions.checkNotNull(applicationComponent.patternsProvider(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The same pass-through. The preferences adapter and the injection helpers all reach the same
   * ApplicationComponent.preferences() method, so they see whatever it returns on each call.
   */
  @Override
  public AnswearPreferences preferences() {
    return Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each call builds a new nested component with its own DoubleCheck caches, so dashboard
   * presenters are shared only among targets injected through the same returned instance. A null
   * module makes the nested initialize throw a NullPointerException before any provider is set.
   */
  @Override
  public AnswearActivityComponent plus(DashboardModule dashboardModule) {
    return new DashboardActivityComponentImpl(dashboardModule);
  }

  /**
   * Activity helpers in this class follow one pattern: the two BaseActivity fields are written
   * first, then the activity's own. Each value comes from a fresh ApplicationComponent call
   * checked for null. If a call returns null partway through, the fields written before it stay
   * set, the later ones stay unset, and the NullPointerException reaches the caller. Here
   * ApplicationComponent is called three times. The helper returns the same instance it received.
   */
  private ChangePasswordActivity injectChangePasswordActivity(
      ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The analytics executor goes to both the BaseActivity field and the activity's own field
   * through two separate ApplicationComponent calls. If those calls return different objects, the
   * two fields hold different objects. No presenter is injected here, unlike the order-summary
   * fragment in the nested component.
   */
  private OrderSummaryActivity injectOrderSummaryActivity(OrderSummaryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    OrderSummaryActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The deep-linking feature has no Provider adapter. Every user of it in this class, including
   * the menu-categories presenter, calls ApplicationComponent.deepLinkingFeature() directly. This
   * helper makes three calls in all.
   */
  private DeeplinkingActivity injectDeeplinkingActivity(
      DeeplinkingActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    DeeplinkingActivity_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four ApplicationComponent calls per injection: analytics twice, once for the base field and
   * once for the activity's field, plus messages and core executor.
   */
  private ProductsFiltersActivity injectProductsFiltersActivity(
      ProductsFiltersActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ProductsFiltersActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    ProductsFiltersActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the base pair, this writes five of the activity's own fields, including a second
   * messages provider and a second analytics executor. Each is fetched again, so one injection
   * makes seven ApplicationComponent calls. The deep-linking feature is written last, so a null
   * there leaves every earlier field already set.
   */
  private ContactAnswearActivity injectContactAnswearActivity(
      ContactAnswearActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ContactAnswearActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    ContactAnswearActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ContactAnswearActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    ContactAnswearActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    ContactAnswearActivity_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls per injection: the base pair, then resource provider, checkout executor and a
   * second analytics executor. The checkout executor comes straight from ApplicationComponent, not
   * from the checkout adapter that only the nested component reads.
   */
  private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes from the cached provider, so all MyOrdersActivity instances injected by
   * this component share one presenter. The first injection triggers its creation and the
   * user-executor lookup behind it. Later injections make only the two base calls.
   */
  private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    MyOrdersActivity_MembersInjector.injectPresenter(instance, (MyOrdersMvp.MyOrdersPresenter) myOrdersPresenterProvider.get());
    return instance;
  }

  /**
   * The presenter is written after the base fields and before the activity's own messages provider
   * and analytics executor. Because the presenter is cached, its six dependencies were resolved
   * once, at its first creation. The four other values here are resolved again on every injection.
   */
  private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UserAccountActivity_MembersInjector.injectPresenter(instance, userAccountPresenterProvider.get());
    UserAccountActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UserAccountActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The settings presenter is shared across injections; the only per-injection calls are the base
   * pair and one more analytics executor.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenterProvider.get());
    SettingsActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes from createWebviewPaymentPresenter on every injection, and this component
   * keeps no reference to it. The market manager is fetched after the presenter, so a failure
   * while building the presenter leaves the market manager field unset.
   */
  private WebviewPaymentActivity injectWebviewPaymentActivity(
      WebviewPaymentActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    WebviewPaymentActivity_MembersInjector.injectPresenter(instance, createWebviewPaymentPresenter());
    WebviewPaymentActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the presenter held by shopCountryPresenterProvider. The first such injection builds
   * the change-shop presenter, reading preferences, resources, messages, market manager and user
   * executor through their adapters, and then runs the module method once.
   */
  private ChangeShopActivity injectChangeShopActivity(ChangeShopActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ChangeShopActivity_MembersInjector.injectPresenter(instance, shopCountryPresenterProvider.get());
    return instance;
  }

  /**
   * Six calls per injection: the base pair, then user executor, market manager, preferences and a
   * second analytics executor, written in that order.
   */
  private ReferralProgramActivity injectReferralProgramActivity(
      ReferralProgramActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ReferralProgramActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    ReferralProgramActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    ReferralProgramActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    ReferralProgramActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shares the cached order-details presenter. It also receives its own messages provider, fetched
   * separately from the base one, so a single injection asks for messages twice.
   */
  private OrderDetailsActivity injectOrderDetailsActivity(
      OrderDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    OrderDetailsActivity_MembersInjector.injectPresenter(instance, (OrderDetailsMvp.OrderDetailsPresenter) orderDetailsPresenterProvider.get());
    OrderDetailsActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six calls per injection. The preferences value lands in a field set through
   * injectAnswearPreferences, while Login and other helpers use injectPreferences for the same
   * ApplicationComponent method.
   */
  private EmailRegistrationActivity injectEmailRegistrationActivity(
      EmailRegistrationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    EmailRegistrationActivity_MembersInjector.injectConfigProvider(instance, Preconditions.checkNotNull(applicationComponent.configProvider(), "Cannot return null from a non-@Nullable component method"));
    EmailRegistrationActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    EmailRegistrationActivity_MembersInjector.injectAnswearPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    EmailRegistrationActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Like email registration, this takes configProvider, user executor and preferences. It adds its
   * own messages provider and analytics executor, for seven ApplicationComponent calls per
   * injection, analytics and messages each twice.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectConfigProvider(instance, Preconditions.checkNotNull(applicationComponent.configProvider(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    LoginActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fragment helpers follow the same order as the activity helpers, but start with the two
   * MvpFragment fields instead of BaseActivity ones. This one adds a checkout executor and a
   * second analytics executor, four calls in all.
   */
  private CheckoutPaymentMethodFragment injectCheckoutPaymentMethodFragment(
      CheckoutPaymentMethodFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPaymentMethodFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutPaymentMethodFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same dependency shape as the payment-method fragment: the MvpFragment pair, then checkout
   * executor and analytics executor.
   */
  private CheckoutDeliveryFragment injectCheckoutDeliveryFragment(
      CheckoutDeliveryFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutDeliveryFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutDeliveryFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Writes six of its own fields after the MvpFragment pair, eight calls in total. The form scheme
   * validator and the pay service requested here are asked for by no other helper in this class.
   */
  private CheckoutSummaryFragment injectCheckoutSummaryFragment(
      CheckoutSummaryFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutSummaryFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutSummaryFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutSummaryFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutSummaryFragment_MembersInjector.injectFormSchemeValidator(instance, Preconditions.checkNotNull(applicationComponent.formSchemeValidator(), "Cannot return null from a non-@Nullable component method"));
    CheckoutSummaryFragment_MembersInjector.injectGooglePayService(instance, Preconditions.checkNotNull(applicationComponent.googlePayService(), "Cannot return null from a non-@Nullable component method"));
    CheckoutSummaryFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three tiers of fields: the BaseActivity pair, then the deep-linking field written through
   * StaticArticlesBaseActivity_MembersInjector, then the activity's own core and analytics
   * executors. Five calls per injection.
   */
  private UsefulInfoActivity injectUsefulInfoActivity(UsefulInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    StaticArticlesBaseActivity_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    UsefulInfoActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    UsefulInfoActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets the BaseActivity pair and the StaticArticlesBaseActivity deep-linking field only. No
   * LinkedArticlesActivity_MembersInjector call is made, so any fields declared on the activity
   * itself are left as they were.
   */
  private LinkedArticlesActivity injectLinkedArticlesActivity(
      LinkedArticlesActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    StaticArticlesBaseActivity_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Core executor, market manager and a second analytics executor follow the base pair. No
   * StaticArticlesBaseActivity field is written for this activity.
   */
  private ArticlesWebviewActivity injectArticlesWebviewActivity(
      ArticlesWebviewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ArticlesWebviewActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    ArticlesWebviewActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    ArticlesWebviewActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six calls per injection. Messages and analytics are each fetched twice, and resource provider
   * and core executor once.
   */
  private UnavailableAPIActivity injectUnavailableAPIActivity(
      UnavailableAPIActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UnavailableAPIActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    UnavailableAPIActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UnavailableAPIActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    UnavailableAPIActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four calls: the base pair, then the activity's own messages provider and analytics executor,
   * fetched again.
   */
  private UpdateRequiredActivity injectUpdateRequiredActivity(
      UpdateRequiredActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UpdateRequiredActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UpdateRequiredActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The location service is requested only by this helper. The activity's own messages and
   * analytics fields follow it, for five calls per injection.
   */
  private PickupPointsActivity injectPickupPointsActivity(
      PickupPointsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsActivity_MembersInjector.injectLocationService(instance, Preconditions.checkNotNull(applicationComponent.locationService(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the MvpFragment pair come checkout executor, market manager and the places autocomplete
   * service; this fragment takes no second analytics executor. The autocomplete service is
   * requested only here.
   */
  private PickupPointsSearchFragment injectPickupPointsSearchFragment(
      PickupPointsSearchFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsSearchFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsSearchFragment_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsSearchFragment_MembersInjector.injectPlacesAutocompleteService(instance, Preconditions.checkNotNull(applicationComponent.placesAutocompleteService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The lightest pickup-points injection: the MvpFragment pair and a checkout executor, three
   * calls.
   */
  private PickupPointsMapFragment injectPickupPointsMapFragment(
      PickupPointsMapFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    PickupPointsMapFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls. The fragment's own messages and analytics fields are filled after the checkout
   * executor, each by a second ApplicationComponent request.
   */
  private CheckoutAddressFragment injectCheckoutAddressFragment(
      CheckoutAddressFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutAddressFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    CheckoutAddressFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    CheckoutAddressFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair plus a checkout executor. Choosing, adding and editing a delivery address all take
   * this same three-call shape.
   */
  private ChooseDeliveryAddressActivity injectChooseDeliveryAddressActivity(
      ChooseDeliveryAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ChooseDeliveryAddressActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three calls as the choose-address helper; a null checkout executor would leave only the
   * base fields set.
   */
  private AddDeliveryAddressActivity injectAddDeliveryAddressActivity(
      AddDeliveryAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    AddDeliveryAddressActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the add-address helper: the BaseActivity pair, then one checkout executor.
   */
  private EditDeliveryAddressActivity injectEditDeliveryAddressActivity(
      EditDeliveryAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    EditDeliveryAddressActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Needs both executors: checkout first, then user. A null user executor therefore leaves the
   * checkout field already written.
   */
  private BillingAddressActivity injectBillingAddressActivity(
      BillingAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    BillingAddressActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    BillingAddressActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the BaseActivity pair is written; the activity receives no field of its own from this
   * component.
   */
  private BlikPaymentActivity injectBlikPaymentActivity(BlikPaymentActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Like the BLIK helper, this writes the two BaseActivity fields and nothing more.
   */
  private CardPaymentActivity injectCardPaymentActivity(CardPaymentActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two calls, the base pair only.
   */
  private UserRefundsSettingsActivity injectUserRefundsSettingsActivity(
      UserRefundsSettingsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The base pair and a user executor, three calls per injection.
   */
  private RefundsHistoryActivity injectRefundsHistoryActivity(
      RefundsHistoryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundsHistoryActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls: the base pair, then user executor, resource provider and the activity's own
   * messages provider, so messages is fetched twice.
   */
  private RefundDetailsActivity injectRefundDetailsActivity(
      RefundDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundDetailsActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    RefundDetailsActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundDetailsActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The base pair and one user executor; the refund fragments injected separately take their own
   * user executors.
   */
  private RefundActivity injectRefundActivity(RefundActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The user executor, deep-linking feature and a second messages provider follow the MvpFragment
   * pair, for five calls.
   */
  private RefundProductsSelectionFragment injectRefundProductsSelectionFragment(
      RefundProductsSelectionFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundProductsSelectionFragment_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    RefundProductsSelectionFragment_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    RefundProductsSelectionFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MvpFragment pair and a user executor, three calls.
   */
  private RefundDeliveryMethodFragment injectRefundDeliveryMethodFragment(
      RefundDeliveryMethodFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundDeliveryMethodFragment_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls. The resource provider is written between the user executor and the fragment's own
   * messages provider.
   */
  private RefundAddressFragment injectRefundAddressFragment(RefundAddressFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundAddressFragment_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    RefundAddressFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundAddressFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six calls. The patterns provider set last comes from the same ApplicationComponent method that
   * the public patternsProvider() passes through, and it is requested by no other helper.
   */
  private RefundBankAccountNumberFragment injectRefundBankAccountNumberFragment(
      RefundBankAccountNumberFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundBankAccountNumberFragment_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    RefundBankAccountNumberFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundBankAccountNumberFragment_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    RefundBankAccountNumberFragment_MembersInjector.injectPatternsProvider(instance, Preconditions.checkNotNull(applicationComponent.patternsProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The value from priceMapperProvider() is written through injectPriceMapper, the same pairing
   * used by every price-mapper field in this class. Five calls per injection.
   */
  private RefundFinalConfirmationFragment injectRefundFinalConfirmationFragment(
      RefundFinalConfirmationFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundFinalConfirmationFragment_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    RefundFinalConfirmationFragment_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundFinalConfirmationFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The file downloader is requested only by this helper. Six calls in all, with messages fetched
   * for both the base field and the activity's own.
   */
  private RefundSummaryActivity injectRefundSummaryActivity(RefundSummaryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundSummaryActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    RefundSummaryActivity_MembersInjector.injectFileDownloader(instance, Preconditions.checkNotNull(applicationComponent.fileDownloader(), "Cannot return null from a non-@Nullable component method"));
    RefundSummaryActivity_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
    RefundSummaryActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair plus a user executor.
   */
  private BlockedClientActivity injectBlockedClientActivity(BlockedClientActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    BlockedClientActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the BaseActivity pair is written for this activity. The product detail pager, item and
   * sub-views get their dependencies through their own overloads.
   */
  private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The player cache comes from appVideoCache(), the same method that feeds AnswearVideoView. Four
   * calls per injection.
   */
  private VideoFullScreenActivity injectVideoFullScreenActivity(
      VideoFullScreenActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    VideoFullScreenActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    VideoFullScreenActivity_MembersInjector.injectPlayerCache(instance, Preconditions.checkNotNull(applicationComponent.appVideoCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two calls, the base pair only.
   */
  private AppInfoActivity injectAppInfoActivity(AppInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Like the app-info helper, only the two BaseActivity fields are written.
   */
  private NoInternetActivity injectNoInternetActivity(NoInternetActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Six calls. This takes configProvider(), which is a different ApplicationComponent method from
   * the configurationProvider() that WelcomeActivity receives.
   */
  private GiftCardsActivity injectGiftCardsActivity(GiftCardsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    GiftCardsActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    GiftCardsActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    GiftCardsActivity_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    GiftCardsActivity_MembersInjector.injectConfigProvider(instance, Preconditions.checkNotNull(applicationComponent.configProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Nine calls per injection: analytics and messages twice each, then core, checkout, session,
   * preferences and URL provider once each. The URL provider comes from urlProvider() and lands in
   * the field set by injectAnswearUrlProvider.
   */
  private SearchByImageResultsFragment injectSearchByImageResultsFragment(
      SearchByImageResultsFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    SearchByImageResultsFragment_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Takes the same nine values, in the same order, as the search-by-image results fragment.
   */
  private SimilarProductsFragment injectSimilarProductsFragment(
      SimilarProductsFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    SimilarProductsFragment_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * MvpFragment pair, then core executor and a second analytics executor, four calls.
   */
  private OutfitsListFragment injectOutfitsListFragment(OutfitsListFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    OutfitsListFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    OutfitsListFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Nine calls, the same dependency set as the similar-products fragment, but with the fragment's
   * own messages provider fetched before the session provider.
   */
  private OutfitDetailsFragment injectOutfitDetailsFragment(OutfitDetailsFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    OutfitDetailsFragment_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four calls: MvpFragment pair, core executor, analytics executor.
   */
  private ProductDetailsPagerFragment injectProductDetailsPagerFragment(
      ProductDetailsPagerFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsPagerFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsPagerFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes from createPresenter, which itself fetches core executor, analytics,
   * market manager and preferences. The fragment then fetches those again for its own fields.
   * Trace: two base calls, plus four for the presenter, plus nine own fields, gives fifteen
   * ApplicationComponent calls per injection, the most of any helper in this class.
   */
  private SearchInputFragment injectSearchInputFragment(SearchInputFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectPresenter(instance, createPresenter());
    SearchInputFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectPriceFormatter(instance, Preconditions.checkNotNull(applicationComponent.priceFormatter(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
    SearchInputFragment_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair, market manager, then a second analytics executor, four calls.
   */
  private AnswearWebviewActivity injectAnswearWebviewActivity(
      AnswearWebviewActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    AnswearWebviewActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    AnswearWebviewActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls. The price mapper is the last field written.
   */
  private AnswearClubHistoryActivity injectAnswearClubHistoryActivity(
      AnswearClubHistoryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    AnswearClubHistoryActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    AnswearClubHistoryActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    AnswearClubHistoryActivity_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * View helpers write no base-class fields, only the view's own. Here that is the market manager,
   * then the analytics executor.
   */
  private ProductPriceView injectProductPriceView(ProductPriceView instance) {
    ProductPriceView_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    ProductPriceView_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Seven calls. The last value comes from configurationProvider(), which is a separate
   * ApplicationComponent method from the configProvider() used by the login, registration and
   * gift-card helpers.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    WelcomeActivity_MembersInjector.injectConfigurationProvider(instance, Preconditions.checkNotNull(applicationComponent.configurationProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives only a market manager after the base pair. The change-shop presenter held in
   * shopCountryPresenterProvider is not injected here.
   */
  private ShopCountryActivity injectShopCountryActivity(ShopCountryActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ShopCountryActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Two calls, the base pair only.
   */
  private TestAppViewsActivity injectTestAppViewsActivity(TestAppViewsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the BaseActivity pair is written.
   */
  private MediaFullScreenActivity injectMediaFullScreenActivity(
      MediaFullScreenActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A single field: the analytics executor. No market manager or presenter is involved.
   */
  private ProductDetailsItemAvailableView injectProductDetailsItemAvailableView(
      ProductDetailsItemAvailableView instance) {
    ProductDetailsItemAvailableView_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the available-item view: one analytics executor.
   */
  private ProductDetailsItemUnavailableView injectProductDetailsItemUnavailableView(
      ProductDetailsItemUnavailableView instance) {
    ProductDetailsItemUnavailableView_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Analytics executor, then market manager, two calls.
   */
  private ProductDetailedInformationView injectProductDetailedInformationView(
      ProductDetailedInformationView instance) {
    ProductDetailedInformationView_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailedInformationView_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The analytics executor and the player cache. The cache comes from the same appVideoCache()
   * method as the full-screen video activity's.
   */
  private AnswearVideoView injectAnswearVideoView(AnswearVideoView instance) {
    AnswearVideoView_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    AnswearVideoView_MembersInjector.injectPlayerCache(instance, Preconditions.checkNotNull(applicationComponent.appVideoCache(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eight of the view's own fields are written and nothing else. The deep-linking feature and URL
   * provider come last, so a failure earlier leaves them unset.
   */
  private ProductDetailsItemViewImp injectProductDetailsItemViewImp(
      ProductDetailsItemViewImp instance) {
    ProductDetailsItemViewImp_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    ProductDetailsItemViewImp_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One call: the price mapper from priceMapperProvider().
   */
  private GiftCardView injectGiftCardView(GiftCardView instance) {
    GiftCardView_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One call: the price mapper.
   */
  private MoneyRefundDetailsView injectMoneyRefundDetailsView(MoneyRefundDetailsView instance) {
    MoneyRefundDetailsView_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Market manager first, then the price mapper.
   */
  private PriceRangeView injectPriceRangeView(PriceRangeView instance) {
    PriceRangeView_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    PriceRangeView_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One call: the price mapper.
   */
  private RefundSummaryValuesView injectRefundSummaryValuesView(
      RefundSummaryValuesView instance) {
    RefundSummaryValuesView_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair and a checkout executor.
   */
  private PurchaseRemarkActivity injectPurchaseRemarkActivity(PurchaseRemarkActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    PurchaseRemarkActivity_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Three tiers: the BaseActivity pair, then the analytics field written through
   * SocialMediaRegistrationActivity_MembersInjector, then the activity's own user executor.
   * Analytics is fetched twice, so there are four calls.
   */
  private FacebookRegistrationActivity injectFacebookRegistrationActivity(
      FacebookRegistrationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SocialMediaRegistrationActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    FacebookRegistrationActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The same three-tier order and the same four calls as the other social-media registration
   * helper.
   */
  private GoogleRegistrationActivity injectGoogleRegistrationActivity(
      GoogleRegistrationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    SocialMediaRegistrationActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    GoogleRegistrationActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The MvpFragment pair and a core executor.
   */
  private BrandsFragment injectBrandsFragment(BrandsFragment instance) {
    MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    BrandsFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair and a user executor.
   */
  private UserDataActivity injectUserDataActivity(UserDataActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    UserDataActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair and a user executor, the same shape as editing an address.
   */
  private AddAddressActivity injectAddAddressActivity(AddAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    AddAddressActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair and a user executor.
   */
  private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    EditAddressActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * One call: the market manager. No other field is written for this view.
   */
  private FormFieldContainerView injectFormFieldContainerView(
      FormFieldContainerView instance) {
    FormFieldContainerView_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Base pair and a user executor.
   */
  private InvoiceAddressActivity injectInvoiceAddressActivity(InvoiceAddressActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    InvoiceAddressActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls: the base pair, then market manager, preferences and user executor, in that order.
   */
  private ConsentFormActivity injectConsentFormActivity(ConsentFormActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ConsentFormActivity_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
    ConsentFormActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    ConsentFormActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Four calls. This writes the user executor before the preferences, the reverse of the
   * consent-form helper.
   */
  private ConsentFormDetailsActivity injectConsentFormDetailsActivity(
      ConsentFormDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    ConsentFormDetailsActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    ConsentFormDetailsActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The premium program manager comes straight from ApplicationComponent, not through
   * premiumProgramManagerSupplier, which only the nested profile presenter reads. Five calls per
   * injection.
   */
  private AnswearClubPremiumProgramActivity injectAnswearClubPremiumProgramActivity(
      AnswearClubPremiumProgramActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    AnswearClubPremiumProgramActivity_MembersInjector.injectPremiumProgramManager(instance, Preconditions.checkNotNull(applicationComponent.premiumProgramManager(), "Cannot return null from a non-@Nullable component method"));
    AnswearClubPremiumProgramActivity_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
    AnswearClubPremiumProgramActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Five calls: the base pair, then user executor, premium program manager and core executor.
   */
  private PremiumProgramInfoActivity injectPremiumProgramInfoActivity(
      PremiumProgramInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
    BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
    PremiumProgramInfoActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    PremiumProgramInfoActivity_MembersInjector.injectPremiumProgramManager(instance, Preconditions.checkNotNull(applicationComponent.premiumProgramManager(), "Cannot return null from a non-@Nullable component method"));
    PremiumProgramInfoActivity_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calls the module method directly with the answearModule field and a freshly fetched
   * ResourceProvider. No Provider or cache sits in between, so every WebviewPaymentActivity
   * injection runs the module method again.
   */
  private WebviewPaymentPresenter createWebviewPaymentPresenter() {
    return AnswearModule_ProvideWebviewPaymentPresenterFactory.proxyProvideWebviewPaymentPresenter(answearModule, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fetches core executor, analytics executor, market manager and preferences, in that order, and
   * passes them with answearModule to the module method. A null from any of these stops the
   * search-input injection before the fragment's own fields are written, though the two
   * MvpFragment fields are already set.
   */
  private SearchInputPresenter createPresenter() {
    return AnswearModule_SearchPresenterFactory.proxySearchPresenter(answearModule, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two inputs. Both setters reject null at once with a NullPointerException, return
   * this for chaining, and replace any earlier value when called again.
   */
  public static final class Builder {
    private AnswearModule answearModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Optional. If it is never set, build() creates a default AnswearModule.
     */
    public Builder answearModule(AnswearModule answearModule) {
      this.answearModule = Preconditions.checkNotNull(answearModule);
      return this;
    }

    /**
     * Required. Build() throws if this was never called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call constructs a new component, so two builds from the same Builder share no cached
     * presenters. They do share the ApplicationComponent, and they share the AnswearModule too,
     * because the default module created on the first build is stored in the Builder and found
     * non-null on the second.
     */
    public AnswearComponent build() {
      if (answearModule == null) {
        // Stored back into the Builder, so a later build() from the same Builder reuses this
        // module instead of creating another.
        this.answearModule = new AnswearModule();
      }
      if (applicationComponent == null) {
        // The message is the canonical class name followed by " must be set". Nothing is
        // constructed on this path.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnswearComponent(this);
    }
  }

  /**
   * Adapts one ApplicationComponent method to javax.inject.Provider so presenter factories can
   * take it. Get() calls through on every call, never caches, and throws a NullPointerException on
   * a null result. The class is static nested, so it holds only the ApplicationComponent and not
   * the enclosing component.
   */
  private static class ResourceProviderSupplier implements Provider<ResourceProvider> {
    private final ApplicationComponent applicationComponent;

    ResourceProviderSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same shape as the resource adapter. Its get() is reached from the most presenter factories,
   * but only when one of their cached providers is first asked.
   */
  private static class UserExecutorSupplier implements Provider<UserExecutor> {
    private final ApplicationComponent applicationComponent;

    UserExecutorSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape. Each get() asks ApplicationComponent.coreExecutor() again.
   */
  private static class CoreExecutorSupplier implements Provider<CoreExecutor> {
    private final ApplicationComponent applicationComponent;

    CoreExecutorSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CoreExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape for the messages provider. It is called when the user-account,
   * settings, change-shop, dashboard, closet or basket presenter is first built.
   */
  private static class MessagesProviderSupplier implements Provider<AnswearMessagesProvider> {
    private final ApplicationComponent applicationComponent;

    MessagesProviderSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnswearMessagesProvider get() {
      return Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape for the market manager.
   */
  private static class MarketManagerSupplier implements Provider<MarketManager> {
    private final ApplicationComponent applicationComponent;

    MarketManagerSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MarketManager get() {
      return Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape. Its only consumer is the user-account presenter factory.
   */
  private static class SessionProviderSupplier implements Provider<SessionProvider> {
    private final ApplicationComponent applicationComponent;

    SessionProviderSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SessionProvider get() {
      return Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape for preferences. It is passed to the change-shop, dashboard and
   * indexed-app presenter factories.
   */
  private static class PreferencesSupplier implements Provider<AnswearPreferences> {
    private final ApplicationComponent applicationComponent;

    PreferencesSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnswearPreferences get() {
      return Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape for the service from fcmCommunicationService(). This method is reached
   * nowhere else in this class.
   */
  private static class FcmServiceSupplier implements Provider<FCMCommunicationService> {
    private final ApplicationComponent applicationComponent;

    FcmServiceSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FCMCommunicationService get() {
      return Preconditions.checkNotNull(applicationComponent.fcmCommunicationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape. Only the nested component's presenter factories reach it.
   */
  private static class CheckoutExecutorSupplier implements Provider<CheckoutExecutor> {
    private final ApplicationComponent applicationComponent;

    CheckoutExecutorSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CheckoutExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape. Its only consumer is the dashboard presenter factory.
   */
  private static class AnalyticsExecutorSupplier implements Provider<AnalyticsExecutor> {
    private final ApplicationComponent applicationComponent;

    AnalyticsExecutorSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AnalyticsExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same call-through shape. Its only consumer is the profile presenter factory.
   */
  private static class PremiumProgramManagerSupplier implements Provider<PremiumProgramManager> {
    private final ApplicationComponent applicationComponent;

    PremiumProgramManagerSupplier(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PremiumProgramManager get() {
      return Preconditions.checkNotNull(applicationComponent.premiumProgramManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A non-static inner class: it reads the outer component's applicationComponent and adapter
   * fields directly. Because it is created only through plus() on a fully built outer component,
   * those fields are always set. Its cached presenters live as long as this instance, and another
   * plus() call gets a separate set.
   */
  private final class DashboardActivityComponentImpl implements AnswearActivityComponent {
    /**
     * Used by the presenter factories set up in initialize and by the two provide helpers that
     * call module methods per injection.
     */
    private DashboardModule dashboardModule;

    /**
     * Cached with DoubleCheck, so every DashboardActivity injected through this nested component
     * receives one presenter. That presenter is built from eight adapters on the first injection.
     */
    private Provider<DashboardMvp.DashboardPresenter> dashboardPresenterProvider;

    /**
     * Cached presenter for ProfileView. It is built from the user, checkout and core executors,
     * the market manager and the premium program manager on the first ProfileView injection.
     */
    private Provider<ProfileMvp.ProfilePresenter> profilePresenterProvider;

    /**
     * Unlike the outer component's inner caches, this factory is not wrapped in DoubleCheck. It is
     * handed to the module factory, and only the outer DoubleCheck caches the result.
     */
    private ClosetPresenter_Factory closetPresenterFactory;

    /**
     * Cached closet presenter. The first ClosetFragment injection builds it, and later ones
     * through this nested component reuse it.
     */
    private Provider<ClosetMvp.ClosetPresenter> closetPresenterProvider;

    /**
     * Uncached factory reading the messages, checkout and user adapters; the single presenter
     * comes from the cache wrapped around the module factory.
     */
    private BasketPresenter_Factory basketPresenterFactory;

    /**
     * Cached basket presenter shared by every BasketFragment injected through this nested
     * component.
     */
    private Provider<BasketMvp.BasketPresenter> basketPresenterProvider;

    /**
     * Uncached factory over the resource and preferences adapters.
     */
    private IndexedAppPresenter_Factory indexedAppPresenterFactory;

    /**
     * Cached presenter for IndexedAppActivity; the first injection builds it.
     */
    private Provider<IndexedAppMvp.IndexedAppPresenter> indexedAppPresenterProvider;

    /**
     * Plus() is the only caller, so each instance is tied to the outer component that created it.
     */
    private DashboardActivityComponentImpl(DashboardModule dashboardModule) {
      initialize(dashboardModule);
    }

    /**
     * The null check comes first, so a null module fails before any factory captures it. Every
     * provider here reads adapters already assigned in the outer initialize, and no presenter is
     * built until an inject call asks for one.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DashboardModule dashboardModuleParam) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModuleParam);
      // This factory takes more adapters than any other here, eight, covering messages, the FCM
      // service, resources, three executors, preferences and analytics.
      this.dashboardPresenterProvider = DoubleCheck.provider(DashboardModule_DashboardPresenterFactory.create(dashboardModule, messagesProviderSupplier, fcmServiceSupplier, resourceProviderSupplier, checkoutExecutorSupplier, userExecutorSupplier, coreExecutorSupplier, preferencesSupplier, analyticsExecutorSupplier));
      this.profilePresenterProvider = DoubleCheck.provider(DashboardModule_ProfilePresenterFactory.create(dashboardModule, userExecutorSupplier, checkoutExecutorSupplier, coreExecutorSupplier, marketManagerSupplier, premiumProgramManagerSupplier));
      // A plain factory: calling its get() would create a new presenter each time. The DoubleCheck
      // on the next line is what limits it to one.
      this.closetPresenterFactory = ClosetPresenter_Factory.create(userExecutorSupplier, checkoutExecutorSupplier, messagesProviderSupplier);
      this.closetPresenterProvider = DoubleCheck.provider(DashboardModule_ClosetPresenterFactory.create(dashboardModule, closetPresenterFactory));
      this.basketPresenterFactory = BasketPresenter_Factory.create(messagesProviderSupplier, checkoutExecutorSupplier, userExecutorSupplier);
      this.basketPresenterProvider = DoubleCheck.provider(DashboardModule_BasketPresenterFactory.create(dashboardModule, basketPresenterFactory));
      // Reads only the resource and preferences adapters, so building the indexed-app presenter
      // asks ApplicationComponent for just those two.
      this.indexedAppPresenterFactory = IndexedAppPresenter_Factory.create(resourceProviderSupplier, preferencesSupplier);
      this.indexedAppPresenterProvider = DoubleCheck.provider(DashboardModule_IndexedAppPresenterFactory.create(dashboardModule, indexedAppPresenterFactory));
    }

    /**
     * The nested overloads follow the same forwarding pattern as the outer ones, but the
     * presenters they inject come from this nested instance's caches or on-demand helpers.
     */
    @Override
    public void inject(DashboardActivity dashboardActivity) {
      injectDashboardActivity(dashboardActivity);
    }

    @Override
    public void inject(IndexedAppActivity indexedAppActivity) {
      injectIndexedAppActivity(indexedAppActivity);
    }

    @Override
    public void inject(DashboardHomepageFragment dashboardHomepageFragment) {
      injectDashboardHomepageFragment(dashboardHomepageFragment);
    }

    @Override
    public void inject(BasketFragment basketFragment) {
      injectBasketFragment(basketFragment);
    }

    @Override
    public void inject(ClosetFragment closetFragment) {
      injectClosetFragment(closetFragment);
    }

    @Override
    public void inject(OrderSummaryFragment orderSummaryFragment) {
      injectOrderSummaryFragment(orderSummaryFragment);
    }

    @Override
    public void inject(ProductListFragment productListFragment) {
      injectProductListFragment(productListFragment);
    }

    @Override
    public void inject(MenuCategoriesFragment menuCategoriesFragment) {
      injectMenuCategoriesFragment(menuCategoriesFragment);
    }

    @Override
    public void inject(ProfileView profileView) {
      injectProfileView(profileView);
    }

    /**
     * Calls the constructor directly, bypassing DashboardModule, so each MenuCategoriesFragment
     * injection gets a new presenter. Its three arguments, preferences, core executor and
     * deep-linking feature, are fetched from ApplicationComponent at that moment.
     */
    private MenuCategoriesPresenter createMenuCategoriesPresenter() {
      return new MenuCategoriesPresenter(Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Builds a new presenter on every call, from one freshly fetched user executor.
     */
    private OrderSummaryPresenter createOrderSummaryPresenter() {
      return new OrderSummaryPresenter(Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Despite its name, this returns a presenter, not a Provider. Each call builds a new
     * OrderSummaryPresenter and passes it through the module method, so every order-summary
     * fragment gets the module's result for a new presenter.
     */
    private OrderSummaryMvp.OrderSummaryPresenter provideOrderSummaryPresenterProvider() {
      return DashboardModule_OrderSummaryPresenterFactory.proxyOrderSummaryPresenter(dashboardModule, createOrderSummaryPresenter());
    }

    /**
     * Also returns a presenter, not a Provider. The module method receives resource provider, core
     * executor, checkout executor and preferences, fetched fresh on each call, and nothing here
     * caches the result.
     */
    private ProductsListMvp.ProductsListPresenter provideProductsListPresenterProvider() {
      return DashboardModule_ProductListPresenterFactory.proxyProductListPresenter(dashboardModule, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Besides the cached dashboard presenter, this writes six of the activity's own fields. The
     * app rating service is requested by no other helper. Each injection makes eight
     * ApplicationComponent calls plus one presenter lookup.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      DashboardActivity_MembersInjector.injectPresenter(instance, dashboardPresenterProvider.get());
      DashboardActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
      DashboardActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      DashboardActivity_MembersInjector.injectAppRatingService(instance, Preconditions.checkNotNull(applicationComponent.appRatingService(), "Cannot return null from a non-@Nullable component method"));
      DashboardActivity_MembersInjector.injectUserExecutor(instance, Preconditions.checkNotNull(applicationComponent.userExecutor(), "Cannot return null from a non-@Nullable component method"));
      DashboardActivity_MembersInjector.injectPremiumProgramManager(instance, Preconditions.checkNotNull(applicationComponent.premiumProgramManager(), "Cannot return null from a non-@Nullable component method"));
      DashboardActivity_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Eleven calls per injection: the MvpFragment pair, then nine of the fragment's own fields,
     * with analytics and messages fetched again. No presenter is injected, so nothing is shared
     * between homepage fragments through this nested component.
     */
    private DashboardHomepageFragment injectDashboardHomepageFragment(
        DashboardHomepageFragment instance) {
      MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
      DashboardHomepageFragment_MembersInjector.injectMarketManager(instance, Preconditions.checkNotNull(applicationComponent.marketManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base pair and the cached indexed-app presenter are written. After the first
     * injection, only the two base calls reach ApplicationComponent.
     */
    private IndexedAppActivity injectIndexedAppActivity(IndexedAppActivity instance) {
      BaseActivity_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      BaseActivity_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      IndexedAppActivity_MembersInjector.injectPresenter(instance, indexedAppPresenterProvider.get());
      return instance;
    }

    /**
     * The presenter is shared through basketPresenterProvider. Five further fields follow, ending
     * with the deep-linking feature, for seven ApplicationComponent calls per injection.
     */
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      BasketFragment_MembersInjector.injectPresenter(instance, basketPresenterProvider.get());
      BasketFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      BasketFragment_MembersInjector.injectAnswearPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
      BasketFragment_MembersInjector.injectResourceProvider(instance, Preconditions.checkNotNull(applicationComponent.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
      BasketFragment_MembersInjector.injectPriceMapper(instance, Preconditions.checkNotNull(applicationComponent.priceMapperProvider(), "Cannot return null from a non-@Nullable component method"));
      BasketFragment_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Shares the cached closet presenter. The fragment's own checkout executor and session
     * provider are fetched separately from the ones the presenter received.
     */
    private ClosetFragment injectClosetFragment(ClosetFragment instance) {
      MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      ClosetFragment_MembersInjector.injectPresenter(instance, closetPresenterProvider.get());
      ClosetFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      ClosetFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
      ClosetFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
      ClosetFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each injection receives a new order-summary presenter from
     * provideOrderSummaryPresenterProvider. Four calls reach ApplicationComponent: the MvpFragment
     * pair, the user executor inside the presenter helper, and a second analytics executor.
     */
    private OrderSummaryFragment injectOrderSummaryFragment(OrderSummaryFragment instance) {
      MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      OrderSummaryFragment_MembersInjector.injectPresenter(instance, provideOrderSummaryPresenterProvider());
      OrderSummaryFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The presenter comes from provideProductsListPresenterProvider, which fetches four
     * dependencies itself, so the total is fourteen ApplicationComponent calls per injection.
     * Checkout executor, core executor and preferences are each fetched once for the presenter and
     * once for the fragment's own fields.
     */
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectPresenter(instance, provideProductsListPresenterProvider());
      ProductListFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectCheckoutExecutor(instance, Preconditions.checkNotNull(applicationComponent.checkoutExecutor(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectCoreExecutor(instance, Preconditions.checkNotNull(applicationComponent.coreExecutor(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectSessionProvider(instance, Preconditions.checkNotNull(applicationComponent.sessionProvider(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectAnswearUrlProvider(instance, Preconditions.checkNotNull(applicationComponent.urlProvider(), "Cannot return null from a non-@Nullable component method"));
      ProductListFragment_MembersInjector.injectDeepLinkingFeature(instance, Preconditions.checkNotNull(applicationComponent.deepLinkingFeature(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * A new menu-categories presenter is built on every injection. The fragment also gets its own
     * preferences field, so preferences is fetched twice, once for the presenter and once for the
     * field.
     */
    private MenuCategoriesFragment injectMenuCategoriesFragment(MenuCategoriesFragment instance) {
      MvpFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      MvpFragment_MembersInjector.injectMessagesProvider(instance, Preconditions.checkNotNull(applicationComponent.messagesProvider(), "Cannot return null from a non-@Nullable component method"));
      MenuCategoriesFragment_MembersInjector.injectPresenter(instance, createMenuCategoriesPresenter());
      MenuCategoriesFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(applicationComponent.preferences(), "Cannot return null from a non-@Nullable component method"));
      MenuCategoriesFragment_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * A view helper with no base-class fields. It receives the cached profile presenter, built on
     * the first ProfileView injection through this nested component, and one analytics executor.
     */
    private ProfileView injectProfileView(ProfileView instance) {
      ProfileView_MembersInjector.injectProfilePresenter(instance, profilePresenterProvider.get());
      ProfileView_MembersInjector.injectAnalyticsExecutor(instance, Preconditions.checkNotNull(applicationComponent.analyticsExecutor(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
