/*
 * Turns navigation items parsed from deep links into dashboard navigation. Each item type in
 * handleNavigationItem ends in one of two things: a fragment action on the hosting
 * DashboardActivity with a Bundle of arguments, or a startActivity call for a separate screen.
 * Account targets open the right drawer first and launch their screen only for a logged-in user,
 * so a logged-out user is left at the drawer. The club entry reads user data through an Rx Single
 * before it picks which screen to start. Between calls the class holds nothing but its injected
 * collaborators and the scheduler pair.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view

import android.content.Intent
import android.os.Bundle
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.parceler.Parcels
import pl.cysator.answer.common.BundleBuilder
import pl.cysator.answer.common.FragmentActions
import pl.cysator.answer.common.premiumprogram.PremiumProgramManager
import pl.cysator.answer.communication.internal.model.UserPremiumProgram
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationAnswearClubInfoItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationAnswearClubItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationArticleItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationAuthorizationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationBrandItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationCartItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationContactAnswearItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationDashboardItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationFavouritesItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationOutfitsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductDetailsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationProductsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationReferralProgramRegistrationItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationResetPasswordItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationUserAccountItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationUserOrdersItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationUserReturnsItem
import pl.cysator.answer.communication.internal.model.navigation.AppNavigationWebViewItem
import pl.cysator.answer.communication.utility.RxTransformers
import pl.cysator.answer.domain.user.UserExecutor
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity
import pl.cysator.answer.ui.screens.dashboard.products.model.SelectedFilterModel
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearclubhistory.view.AnswearClubHistoryActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.contactAnswear.view.ContactAnswearActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view.MyOrdersActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprogram.AnswearClubPremiumProgramActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.premiumprograminfo.PremiumProgramInfoActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.referral.ReferralProgramActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view.UserAccountActivity
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.userRefunds.UserRefundsSettingsActivity
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity
import pl.cysator.answer.ui.screens.staticarticles.articlewebview.ArticlesWebviewActivity

/**
 * Needs the live DashboardActivity, because every route either calls its fragment-action and
 * drawer methods or uses it as the Context for starting intents.
 */
class DashboardDeeplinkHandler(
    private val activity: DashboardActivity,
    private val userExecutor: UserExecutor,
    private val premiumProgramManager: PremiumProgramManager
) {
    /**
     * Pairs the io scheduler with the Android main thread for applySingleIoSchedulers. Only
     * openPremiumProgramForUser uses it.
     */
    private val rxTransformers = RxTransformers(
        Schedulers.io(),
        AndroidSchedulers.mainThread()
    )

    /**
     * Dispatches on the runtime type of the item. An item whose type matches no branch does
     * nothing. The registration referral branch forwards its token, while the plain referral
     * branch passes null to the same screen.
     */
    fun handleNavigationItem(item: AppNavigationItem) {
        when (item) {
            is AppNavigationProductsItem -> {
                showProducts(item)
            }
            is AppNavigationProductDetailsItem -> {
                showProductDetails(item)
            }
            is AppNavigationArticleItem -> openArticle(item)
            is AppNavigationBrandItem -> showBrandProducts(item)
            is AppNavigationResetPasswordItem -> {
                showPasswordReset(item)
            }
            is AppNavigationDashboardItem -> showTiles()
            is AppNavigationContactAnswearItem -> openContactAnswear()
            is AppNavigationOutfitsItem -> {
                showOutfits(item)
            }
            is AppNavigationOutfitDetailsItem -> {
                showOutfitDetails(item)
            }
            is AppNavigationWebViewItem -> openWebView(item)
            is AppNavigationCartItem -> showBasket()
            is AppNavigationFavouritesItem -> showCloset()
            is AppNavigationUserAccountItem -> openUserAccount()
            is AppNavigationAuthorizationItem -> openLoginIfNeeded()
            is AppNavigationUserOrdersItem -> openMyOrders()
            is AppNavigationUserReturnsItem -> openUserRefunds()
            is AppNavigationAnswearClubItem -> openAnswearClub()
            is AppNavigationAnswearClubInfoItem -> openAnswearClubInfo()
            is AppNavigationReferralProgramRegistrationItem -> openReferralProgram(item.referralToken)
            is AppNavigationReferralProgramItem -> openReferralProgram(null)
        }
    }

    /**
     * Opens the drawer in every case. The account screen is started on top of it only when
     * isUserLoggedIn is true.
     */
    private fun openUserAccount() {
        activity.openRightDrawer()

        if (userExecutor.isUserLoggedIn()) {
            activity.startActivity(UserAccountActivity.getStartingIntent(activity))
        }
    }

    /**
     * Same drawer-then-check pattern as openUserAccount, here leading to the orders screen.
     */
    private fun openMyOrders() {
        activity.openRightDrawer()

        if (userExecutor.isUserLoggedIn()) {
            activity.startActivity(MyOrdersActivity.getStartingIntent(activity))
        }
    }

    /**
     * Same drawer-then-check pattern, here leading to the refunds settings screen.
     */
    private fun openUserRefunds() {
        activity.openRightDrawer()
        if (userExecutor.isUserLoggedIn()) {
            activity.startActivity(UserRefundsSettingsActivity.getStartingIntent(activity))
        }
    }

    /**
     * Passes the item's url to the web view screen as it is, with no checks here.
     */
    private fun openWebView(appNavigationWebViewItem: AppNavigationWebViewItem) {
        activity.startActivity(
            AnswearWebviewActivity.getStartingIntent(
                activity,
                appNavigationWebViewItem.url
            )
        )
    }

    /**
     * Copies the category-related fields of the item into a filter model. The final argument to
     * forCategory is always null on this path.
     */
    private fun buildCategoryFilter(productsItem: AppNavigationProductsItem): SelectedFilterModel {
        return SelectedFilterModel.forCategory(
            productsItem.category,
            productsItem.pseudoCategory,
            productsItem.seoCmsPage,
            productsItem.urlParams,
            productsItem.isSport,
            productsItem.isPremium,
            productsItem.isSale,
            productsItem.latest,
            null
        )
    }

    /**
     * Reads the user from userDataLayer and chooses a screen from the result. The lambda passed to
     * let returns Unit, which is non-null, so the elvis branch runs only when premiumProgram is
     * null. A user with a premium program gets the premium program screen. A user without one, or
     * a failed read, gets the club history screen.
     */
    private fun openPremiumProgramForUser() {
        userExecutor.userDataLayer.compose(rxTransformers.applySingleIoSchedulers()).subscribe(
            { user ->
                (user.premiumProgram?.let {
                    openPremiumProgram(it)
                } ?: openAnswearClubHistory())
            },
            { openAnswearClubHistory() }
        )
    }


    /**
     * Fallback target used by openPremiumProgramForUser when the user has no premium program or
     * the user read fails.
     */
    private fun openAnswearClubHistory() {
        activity.startActivity(AnswearClubHistoryActivity.getStartingIntent(activity))
    }


    /**
     * Builds the intent by hand instead of using a factory. The string extra "typeKey" set to
     * "SAVE_WITH_ANSWEAR_CLUB" picks the content that ArticlesWebviewActivity shows.
     */
    private fun openSaveWithAnswearClubArticles() {
        val intent = Intent(activity, ArticlesWebviewActivity::class.java).apply {
            putExtra(
                "typeKey",
                "SAVE_WITH_ANSWEAR_CLUB"
            )
        }

        activity.startActivity(intent)
    }


    /**
     * Hands the user's premium program object to the screen factory so the screen can show that
     * program.
     */
    private fun openPremiumProgram(premiumProgram: UserPremiumProgram) {
        activity.startActivity(
            AnswearClubPremiumProgramActivity.getStartingIntent(
                activity,
                premiumProgram
            )
        )
    }

    /**
     * Reached only from openAnswearClubInfo, when the premium program is available.
     */
    private fun openPremiumProgramInfo() {
        activity.startActivity(PremiumProgramInfoActivity.getStartingIntent(activity))
    }

    /**
     * Opens the drawer first. A logged-in user goes through the asynchronous user lookup, and a
     * logged-out user gets the same info routing as an AnswearClubInfo item.
     */
    private fun openAnswearClub() {
        activity.openRightDrawer()

        if (userExecutor.isUserLoggedIn()) {
            openPremiumProgramForUser()
        } else {
            openAnswearClubInfo()
        }
    }

    /**
     * The choice depends only on premiumProgramManager, not on login state. When the program is
     * available the info screen opens, otherwise the save-with-club articles page opens.
     */
    private fun openAnswearClubInfo() {
        if (premiumProgramManager.isPremiumProgramAvailable()) {
            openPremiumProgramInfo()
        } else {
            openSaveWithAnswearClubArticles()
        }
    }

    /**
     * Opens the article screen keyed by the item's slug, through the factory and not through the
     * typeKey extra.
     */
    private fun openArticle(appNavigationArticleItem: AppNavigationArticleItem) {
        activity.startActivity(
            ArticlesWebviewActivity.getStartingIntent(
                activity,
                appNavigationArticleItem.slug
            )
        )
    }

    /**
     * The check is the inverse of the account routes: the login screen starts only when no user is
     * logged in. A logged-in user just sees the drawer.
     */
    private fun openLoginIfNeeded() {
        activity.openRightDrawer()
        if (!userExecutor.isUserLoggedIn()) {
            activity.startActivity(LoginActivity.getStartingIntent(activity))
        }
    }

    /**
     * Builds a brand filter from brand, category and urlParams. The action and the "filter_model"
     * key match showProducts, so both routes reach the same product list and differ only in how
     * the filter is made.
     */
    private fun showBrandProducts(appNavigationBrandItem: AppNavigationBrandItem) {
        val selectedFilterModel = SelectedFilterModel.forBrand(
            appNavigationBrandItem.brand,
            appNavigationBrandItem.category,
            appNavigationBrandItem.urlParams
        )

        // The filter model is wrapped with Parcels before it goes into the Bundle, so the receiver
        // has to unwrap it under the same key.
        activity.onFragmentAction(
            FragmentActions.SHOW_PRODUCTS_FROM_TILE, BundleBuilder()
                .putParcelable("filter_model", Parcels.wrap(selectedFilterModel))
                .build()
        )
    }

    /**
     * The basket action carries no arguments, so a null Bundle is passed.
     */
    private fun showBasket() {
        activity.onFragmentAction(FragmentActions.SHOW_BASKET, null)
    }

    /**
     * The second argument to the contact screen factory is always null from a deep link.
     */
    private fun openContactAnswear() {
        activity.startActivity(ContactAnswearActivity.getStartingIntent(activity, null))
    }

    /**
     * Returns the dashboard to its tiles. No arguments are needed, so the Bundle is null.
     */
    private fun showTiles() {
        activity.onFragmentAction(FragmentActions.SHOW_TILES, null)
    }

    /**
     * The closet fragment action carries no arguments, so the Bundle is null.
     */
    private fun showCloset() {
        activity.onFragmentAction(FragmentActions.SHOW_CLOSET, null)
    }

    /**
     * Puts the outfit id under the "outfit_id" key for the details fragment.
     */
    private fun showOutfitDetails(item: AppNavigationOutfitDetailsItem) {
        activity.onFragmentAction(FragmentActions.SHOW_OUTFIT_DETAILS, Bundle().apply {
            putInt("outfit_id", item.id)
        })
    }

    /**
     * Puts the category name under "outfits_category". The key is still written when the name is
     * null.
     */
    private fun showOutfits(item: AppNavigationOutfitsItem) {
        activity.onFragmentAction(FragmentActions.SHOW_OUTFITS, Bundle().apply {
            putString("outfits_category", item.categoryName)
        })
    }

    /**
     * The product list is a single element equal to the selected id, so product id 42 gives
     * selected_id 42 and product_ids [42]. The details screen then has only that one product to
     * show.
     */
    private fun showProductDetails(appNavigationProductDetailsItem: AppNavigationProductDetailsItem) {
        activity.onFragmentAction(
            FragmentActions.SHOW_PRODUCT_DETAILS,
            BundleBuilder().putInt("selected_id", appNavigationProductDetailsItem.productId)
                .putIntegerArrayList(
                    "product_ids", arrayListOf(
                        appNavigationProductDetailsItem.productId
                    )
                )
                .build()
        )
    }

    /**
     * Category counterpart of showBrandProducts: the filter comes from buildCategoryFilter, and
     * the action and key are the same.
     */
    private fun showProducts(appNavigationProductsItem: AppNavigationProductsItem) {
        val selectedFilterModel = buildCategoryFilter(appNavigationProductsItem)
        activity.onFragmentAction(
            FragmentActions.SHOW_PRODUCTS_FROM_TILE, BundleBuilder()
                .putParcelable("filter_model", Parcels.wrap(selectedFilterModel))
                .build()
        )
    }

    /**
     * A null token opens the referral screen without registration data. A non-null token comes
     * only from the registration item.
     */
    private fun openReferralProgram(token: String?) {
        activity.startActivity(ReferralProgramActivity.getStartingIntent(activity, token))
    }

    /**
     * Forwards the reset token under "reset_password_token_key" to the password reset fragment.
     * That fragment action has to read the same key.
     */
    private fun showPasswordReset(appNavigationResetPasswordItem: AppNavigationResetPasswordItem) {
        activity.onFragmentAction(
            FragmentActions.SHOW_PASSWORD_RESET,
            BundleBuilder().putString(
                "reset_password_token_key",
                appNavigationResetPasswordItem.token
            ).build()
        )
    }
}
