/*
 * Drives the app's account screens end to end under Robolectric. Each test starts from the
 * dashboard launched through AppHost and moves between activities by following the intents each
 * screen starts. The server is reset before every test and the components are rebuilt in each
 * dashboard() call, so the logins, orders and returns of one test do not carry into the next.
 * Helpers find form fields by the tag that holds their dotted form id, read texts from the screens
 * and dialogs shown, and tap views; assertions pass a dump of a screen's texts and dialogs as
 * their failure message. Many steps rely on the fixed data the server holds after a reset, such as
 * the user's password, points and existing order.
 */
package pl.cysator.answer.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.cysator.answer.R
import pl.cysator.answer.app.AnswearApp
import pl.cysator.answer.common.market.MarketId
import pl.cysator.answer.communication.internal.model.forms.FormFieldInput
import pl.cysator.answer.communication.internal.model.forms.FormFieldInputsContainer
import pl.cysator.answer.host.AppHost
import pl.cysator.answer.ui.customviews.AnswearEditTextNew
import pl.cysator.answer.ui.screens.authorization.login.LoginActivity

/**
 * The account side's jobs, each from the dashboard as the app starts: log in, register, the profile
 * drawer, the user's account, orders, returns, the club and the referral programme, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = AnswearApp.get(RuntimeEnvironment.getApplication())

    @Before
    fun freshServer() = AppHost.resetServer()

    private fun dashboard(): Activity {
        // The market is set before the components are rebuilt, and the first launch is marked done
        // on the rebuilt preferences, so the activity followed from the launch is the dashboard
        // these tests use.
        app.applicationComponent.marketManager().setCurrentMarket(MarketId.POLAND)
        app.resetComponents()
        app.applicationComponent.preferences().setFirstLaunchDone()
        // Intents queued during launch are cleared, so later nextStartedActivity checks see only
        // what the test itself starts.
        return AppHost.follow(AppHost.launch())!!.also { shadowOf(it).clearNextStartedActivities() }
    }

    /** Opens the profile drawer and taps one of its items; the screen it opens, if any. */
    private fun fromDrawer(dashboard: Activity, item: Int): Activity? {
        // The profile bar item opens the drawer, and the item is then tapped inside it; follow
        // gives the activity it started, or null.
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        AppHost.tap(dashboard.findViewById(item))
        return AppHost.follow(dashboard)
    }

    private fun typeLogin(login: Activity, email: String, password: String) {
        login.findViewById<AnswearEditTextNew>(R.id.loginAet).setText(email)
        login.findViewById<AnswearEditTextNew>(R.id.passwordAet).setText(password)
        AppHost.tap(login.findViewById(R.id.loginBtn))
    }

    private fun logIn(dashboard: Activity) {
        val login = fromDrawer(dashboard, R.id.buttonLogin)!!
        typeLogin(login, "anna@example.com", "Secret123")
        // A successful login finishes the login screen; this is the only thing logIn checks.
        assertTrue(login.isFinishing)
    }

    /**
     * Robolectric keeps every dialog that was ever shown, so only those still showing are kept.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }
    /**
     * Takes the last dialog in the list that is still showing, and throws if none is showing.
     */
    private fun dialogRoot(): View = shownDialogs().last().window!!.decorView

    /** The text of the information alert shown last. */
    private fun alertText(): String? = shownDialogs().lastOrNull { it.findViewById<View>(R.id.text_info_content) != null }
        ?.findViewById<TextView>(R.id.text_info_content)?.text?.toString()

    /**
     * If the tag is missing, the error lists the screen's texts to show what was rendered instead.
     */
    private fun field(root: View, tag: String): View = root.findViewWithTag(tag) ?: error("no field $tag in ${AppHost.texts(root)}")
    /**
     * The edit text is the first one found inside the tagged field; !! fails the test if it has
     * none.
     */
    private fun fill(root: View, tag: String, text: String) = AppHost.firstEdit(field(root, tag))!!.setText(text)
    private fun tapIn(activity: Activity, parent: Int, child: Int) = AppHost.tap(activity.findViewById<View>(parent).findViewById(child))
    private fun root(activity: Activity): View = activity.window.decorView

    /** The texts of the drawer's shown items (its slide-in does not finish under Robolectric, so the drawer itself stays invisible). */
    private fun drawerTexts(dashboard: Activity): List<String> = itemTexts(dashboard.findViewById<ViewGroup>(R.id.profile_view).getChildAt(0))
    /**
     * Hidden subtrees are skipped whole, and blank texts are dropped, so only what the user could
     * read is kept.
     */
    private fun itemTexts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { itemTexts(v.getChildAt(it)) }
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf(String::isNotBlank))
        else -> emptyList()
    }

    /**
     * Summarises the screen's class, its texts and the texts of every showing dialog, for use as a
     * failure message.
     */
    private fun debug(activity: Activity) = "${activity.javaClass.simpleName} ${AppHost.texts(activity)} dialogs ${shownDialogs().map { AppHost.texts(it.window!!.decorView) }}"

    @Test
    fun logInShowsTheWrongPasswordMessageThenLogsTheUserIn() {
        val dashboard = dashboard()
        val login = fromDrawer(dashboard, R.id.buttonLogin)!!
        assertTrue(login is LoginActivity)

        // A wrong password shows the alert and keeps the login screen open.
        typeLogin(login, "anna@example.com", "Wrong123")
        assertEquals("The e-mail address or the password is wrong.", alertText())
        assertFalse(login.isFinishing)

        // Facebook sign-in opens the Facebook SDK's screen (a service not set up here)
        AppHost.tap(login.findViewById(R.id.loginWithFbTv))
        // Only the started intent's target is compared; Robolectric records the intent without
        // running that screen.
        assertEquals("com.facebook.FacebookActivity", shadowOf(login).nextStartedActivity?.component?.className)

        // Pending work is settled before the second attempt, so it starts from a quiet screen.
        AppHost.settle()
        typeLogin(login, "anna@example.com", "Secret123")
        assertTrue(debug(login), login.isFinishing)
        // RESULT_OK is what tells the screen that started the login that it succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // The drawer is opened again to read the logged-in user's name in it.
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        assertTrue(drawerTexts(dashboard).toString(), drawerTexts(dashboard).contains("Anna Nowak"))
    }

    @Test
    fun passwordReminderAndTheResetLinkSetANewPassword() {
        val dashboard = dashboard()
        // The login screen is started directly from its intent, not through the drawer.
        val login = AppHost.start(LoginActivity.getStartingIntent(dashboard))
        AppHost.tap(login.findViewById(R.id.remindPasswordTv))
        val remind = dialogRoot()
        // Sending with an empty e-mail gives the required-field alert, and nothing is sent.
        AppHost.tap(remind.findViewById(R.id.button_send))
        assertEquals("This field is required.", alertText())
        AppHost.firstEdit(remind.findViewById(R.id.edit_remind_email))!!.setText("anna@example.com")
        AppHost.tap(remind.findViewById(R.id.button_send))
        assertEquals("We have sent you an e-mail with a link to set a new password.", alertText())

        // The reset intent carries a token and opens a form dialog over the login screen; the two
        // password fields use the dotted ids first and second.
        val reset = AppHost.start(LoginActivity.getStartingResetPasswordIntent(dashboard, "reset-anna-1"))
        val form = dialogRoot()
        fill(form, "plainPassword.first.", "NewSecret1")
        fill(form, "plainPassword.second.", "NewSecret1")
        AppHost.tap(form.findViewById(R.id.saveBtn))
        assertEquals("Your password is changed.", alertText())

        // Logging in on the same screen with the new password proves the server stored it.
        typeLogin(reset, "anna@example.com", "NewSecret1")
        assertTrue(debug(reset), reset.isFinishing)
    }

    /**
     * The spinner's second entry and the terms checkbox are needed to complete the form; the
     * e-mail is the only value that varies.
     */
    private fun register(registration: Activity, email: String) {
        val form = root(registration)
        fill(form, "email.", email)
        fill(form, "firstName.", "Jan")
        fill(form, "surname.", "Nowy")
        fill(form, "userPassword.", "Haslo1234")
        field(form, "sex.").findViewById<Spinner>(R.id.fieldSpinner).setSelection(1)
        field(form, "terms.").findViewById<View>(R.id.checkbox).performClick()
        AppHost.tap(registration.findViewById(R.id.createAccountBtn))
    }

    @Test
    fun registerByEmail() {
        val dashboard = dashboard()
        val registration = fromDrawer(dashboard, R.id.buttonRegistration)!!
        // An empty submission marks the fields inline as required and keeps the screen open.
        AppHost.tap(registration.findViewById(R.id.createAccountBtn))
        assertTrue(debug(registration), AppHost.texts(registration).contains("This field is required."))

        // A completed registration closes the screen and leaves the new user logged in, as the
        // name in the drawer shows.
        register(registration, "jan@example.com")
        assertTrue(debug(registration), registration.isFinishing)
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        assertTrue(drawerTexts(dashboard).toString(), drawerTexts(dashboard).contains("Jan Nowy"))
    }

    @Test
    fun profileDrawerShowsTheUserAndLogsOut() {
        val dashboard = dashboard()
        logIn(dashboard)
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        val loggedIn = drawerTexts(dashboard)
        // The name and points come from the logged-in user's data on the server.
        assertTrue(loggedIn.toString(), loggedIn.containsAll(listOf("Anna Nowak", "150 points")))
        // The account item is shown only while a user is logged in; after logout it is gone.
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.userAccountPiv).visibility)

        AppHost.tap(dashboard.findViewById(R.id.textLogout))

        // Logout is checked in the user executor as well as in the drawer.
        assertFalse(app.applicationComponent.userExecutor().isUserLoggedIn())
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.userAccountPiv).visibility)
        assertTrue(drawerTexts(dashboard).toString(), drawerTexts(dashboard).containsAll(listOf("Login", "Registration")))
        assertFalse(drawerTexts(dashboard).contains("Anna Nowak"))
    }

    @Test
    fun userAccountChangesTheDataAndThePassword() {
        val dashboard = dashboard()
        logIn(dashboard)
        val account = fromDrawer(dashboard, R.id.userAccountPiv)!!
        assertTrue(debug(account), AppHost.texts(account).containsAll(listOf("anna@example.com", "Anna", "Nowak")))

        // Each section is opened by tapping the icon inside its own view.
        tapIn(account, R.id.section_user_data, R.id.imageSectionIcon)
        val data = AppHost.follow(account)!!
        fill(root(data), "firstName.", "Joanna")
        AppHost.tap(data.findViewById(R.id.submitBtn))
        assertTrue(debug(data), data.isFinishing)

        tapIn(account, R.id.section_password, R.id.imageSectionIcon)
        val password = AppHost.follow(account)!!
        fill(root(password), "oldPassword.", "Wrong123")
        fill(root(password), "plainPassword.first.", "NewSecret1")
        fill(root(password), "plainPassword.second.", "NewSecret1")
        AppHost.tap(password.findViewById(R.id.submitBtn))
        // A wrong current password shows an inline error and keeps the screen; retrying with the
        // right one finishes it.
        assertTrue(debug(password), AppHost.texts(password).contains("The current password is wrong."))
        fill(root(password), "oldPassword.", "Secret123")
        AppHost.tap(password.findViewById(R.id.submitBtn))
        assertTrue(debug(password), password.isFinishing)

        // The reopened account reads its data again and shows the changed first name.
        val reopened = fromDrawer(dashboard, R.id.userAccountPiv)!!
        assertTrue(debug(reopened), AppHost.texts(reopened).contains("Joanna"))

        // the toolbar's back button shows (an image view with no picture is 0 x 0) and closes the screen
        val back = reopened.findViewById<View>(R.id.toolbarBackIv)
        assertTrue("${back.width} x ${back.height}", back.isShown && back.width > 0 && back.height > 0)
        AppHost.tap(back)
        assertTrue(reopened.isFinishing)
    }

    @Test
    fun userAccountAddsAnAddressAndInvoiceDataShowsTheClubCardAndAsksForDeletion() {
        val dashboard = dashboard()
        logIn(dashboard)
        val account = fromDrawer(dashboard, R.id.userAccountPiv)!!

        tapIn(account, R.id.section_delivery_address, R.id.imageSectionIcon)
        val address = AppHost.follow(account)!!
        val form = root(address)
        fill(form, "street.", "Long Street")
        fill(form, "houseNumber.", "7")
        fill(form, "postalCode.", "00-950")
        fill(form, "city.", "Warsaw")
        AppHost.tap(address.findViewById(R.id.submitBtn))
        // A form that saves successfully finishes its screen, which is how each submission is
        // checked.
        assertTrue(debug(address), address.isFinishing)

        tapIn(account, R.id.section_invoice_address, R.id.imageSectionIcon)
        val invoice = AppHost.follow(account)!!
        val invoiceForm = root(invoice)
        fill(invoiceForm, "company.", "Nowak Ltd")
        fill(invoiceForm, "vatNumber.", "5260001246")
        fill(invoiceForm, "street.", "Main Street")
        fill(invoiceForm, "houseNumber.", "1")
        fill(invoiceForm, "postalCode.", "00-001")
        fill(invoiceForm, "city.", "Warsaw")
        AppHost.tap(invoice.findViewById(R.id.submitBtn))
        assertTrue(debug(invoice), invoice.isFinishing)

        val reopened = fromDrawer(dashboard, R.id.userAccountPiv)!!
        // The texts are joined with "|" so each value can be searched for in one string; the
        // counter reads 2/2 once the address has been added.
        val texts = AppHost.texts(reopened).joinToString("|")
        assertTrue(texts, texts.contains("Long Street") && texts.contains("Nowak Ltd") && texts.contains("Delivery addresses (2/2)"))

        AppHost.tap(reopened.findViewById(R.id.showQrCodeButton))
        // The QR code opens a bottom sheet; the class names of the dialogs go into the failure
        // message.
        assertTrue(shownDialogs().map { it.javaClass.simpleName }.toString(), shownDialogs().any { it is com.google.android.material.bottomsheet.BottomSheetDialog })

        AppHost.tap(reopened.findViewById(R.id.reportAccountDeletionTv))
        // Reporting a deletion opens the contact screen, which is compared by its short class
        // name.
        assertEquals("ContactAnswearActivity", shadowOf(reopened).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun theAccountDeletionRequestIsSentWithItsTopicChosen() {
        val dashboard = dashboard()
        logIn(dashboard)
        val account = fromDrawer(dashboard, R.id.userAccountPiv)!!
        AppHost.tap(account.findViewById(R.id.reportAccountDeletionTv))
        val contact = AppHost.follow(account)!!

        contact.findViewById<EditText>(R.id.name_input).setText("Anna Nowak")
        contact.findViewById<EditText>(R.id.email_input).setText("anna@example.com")
        contact.findViewById<EditText>(R.id.content_input).setText("Please delete my account.")
        AppHost.tap(contact.findViewById(R.id.button_send))

        // Success is a dialog that contains the thank-you text, not a finished screen.
        assertTrue(debug(contact), shownDialogs().any { AppHost.texts(it.window!!.decorView).contains("Thank you, your message has been sent.") })
    }

    /** An order paid by card whose payment is still open, placed through the app's checkout executor. */
    private fun placeUnpaidCardOrder() {
        // The app's own executors place the order without going through the screens; each step
        // blocks until the server has answered.
        val checkout = app.applicationComponent.checkoutExecutor()
        val user = app.applicationComponent.userExecutor()
        checkout.addProductToCart(10402).blockingAwait()
        // The order is sent to the first saved address.
        checkout.chooseDeliveryAddress(user.userAddressesInfo.blockingGet().userAddressList.first().id).blockingAwait()
        checkout.selectDeliveryMethod(1, null).blockingAwait()
        checkout.selectPaymentMethod(listOf(1), emptyList()).blockingAwait()
        // The terms input is accepted so the server takes the order.
        checkout.placeOrder(null, FormFieldInputsContainer(listOf(FormFieldInput("terms.", true)))).blockingGet()
    }

    @Test
    fun myOrdersShowsDetailsTracksRepaysAndCancels() {
        val dashboard = dashboard()
        logIn(dashboard)
        placeUnpaidCardOrder()
        val orders = fromDrawer(dashboard, R.id.userOrdersPiv)!!
        val list = orders.findViewById<RecyclerView>(R.id.recycler_orders)
        // The list holds the new order and the one already on the server.
        assertEquals(2, list.adapter!!.itemCount)

        // rowWith searches only rows that are already laid out.
        AppHost.tap(rowWith(list, "ORD-00002"))
        val newOrder = AppHost.follow(orders)!!
        assertTrue(debug(newOrder), AppHost.texts(newOrder).contains("Order number ORD-00002"))
        // paying again opens the payment page in the app's web view (the stand-in never pays)
        AppHost.tap(newOrder.findViewById(R.id.finishPaymentBtn))
        // Only the intent is checked; the payment page is not run.
        assertEquals("WebviewPaymentActivity", shadowOf(newOrder).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.'))

        AppHost.tap(newOrder.findViewById(R.id.cancelOrderTv))
        // The confirmation dialog has to be accepted before the order is cancelled.
        AppHost.tap(dialogRoot().findViewById(R.id.viewAccept))
        assertTrue(debug(newOrder), AppHost.texts(newOrder).contains("cancelled"))

        // The second row is scrolled into view and laid out before it is searched for.
        list.scrollToPosition(1)
        AppHost.settle()
        AppHost.tap(rowWith(list, "ORD-00001"))
        val delivered = AppHost.follow(orders)!!
        // paid on delivery: its fee has a line of its own
        val fee = delivered.findViewById<TextView>(R.id.paymentCostValueTv)
        // The fee is formatted in the market's style, with a comma as the decimal separator.
        assertTrue(debug(delivered), fee.isShown && fee.text.toString() == "5,00 zł")
        AppHost.tap(delivered.findViewById(R.id.trackParcelBtn))
        assertEquals("AnswearWebviewActivity", shadowOf(delivered).nextStartedActivity?.component?.shortClassName?.substringAfterLast('.'))
    }

    @Test
    fun returnIsMadeAndShownInTheHistory() {
        val dashboard = dashboard()
        logIn(dashboard)
        val returns = fromDrawer(dashboard, R.id.userRefundsPiv)!!
        AppHost.tap(returns.findViewById(R.id.startRefundMov))
        val refund = AppHost.follow(returns)!!
        // The step's views are looked up through the container each time, because every step shows
        // different views in it.
        val step = { refund.findViewById<ViewGroup>(R.id.refundsFragmentContainer) }
        val products = step().findViewById<RecyclerView>(R.id.productsRv)
        assertTrue(debug(refund), products.adapter!!.itemCount > 0)
        // The first product is chosen for return.
        AppHost.tap(products.getChildAt(0))
        AppHost.tap(step().findViewById(R.id.nextBt))
        // delivery: "Send it yourself"; address: the user's default; bank account (the order was paid on delivery)
        AppHost.tap(findRecycler(step())!!.getChildAt(2))
        AppHost.tap(step().findViewById(R.id.nextBt))
        AppHost.tap(step().findViewById(R.id.nextBt))
        // The order was paid on delivery, so the refund needs a bank account number.
        AppHost.firstEdit(step().findViewById(R.id.cashOnDeliveryRefundDetailsView))!!.setText("PL61109010140000071219812874")
        AppHost.tap(step().findViewById(R.id.nextBt))
        // confirmation: a free return asks for no terms
        assertFalse(step().findViewById<View>(R.id.termsCbx).isShown)
        AppHost.tap(step().findViewById(R.id.nextBt))
        // The last step opens the summary, which shows the new return's number.
        val summary = AppHost.follow(refund)
        assertTrue(debug(refund), summary != null && AppHost.texts(summary).contains("RET-00001"))

        AppHost.tap(returns.findViewById(R.id.refundsHistoryMov))
        val history = AppHost.follow(returns)!!
        val historyList = history.findViewById<RecyclerView>(R.id.refundsRv)
        // The history lists exactly the one return just made.
        assertEquals(debug(history), 1, historyList.adapter!!.itemCount)
        AppHost.tap(historyList.getChildAt(0))
        val details = AppHost.follow(history)!!
        assertTrue(debug(details), AppHost.texts(details).contains("Refund address"))
    }

    /**
     * Only rows that are laid out are searched, and first() throws if no row has the text.
     */
    private fun rowWith(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { AppHost.texts(it).contains(text) }

    /**
     * Depth-first: the first RecyclerView that is shown is returned. A hidden RecyclerView is
     * still searched through its children.
     */
    private fun findRecycler(v: View): RecyclerView? = if (v is RecyclerView && v.isShown) v
        else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { findRecycler(v.getChildAt(it)) } else null

    @Test
    fun clubShowsPointsHistoryAndProgrammeInfo() {
        val dashboard = dashboard()
        logIn(dashboard)
        val club = fromDrawer(dashboard, R.id.answearClubPiv)!!
        // The club screen shows the points' value as an amount in the market's currency.
        assertTrue(debug(club), AppHost.texts(club).contains("150,00 zł"))

        // Each link item is opened by tapping its content container.
        tapIn(club, R.id.activePointsLinkItemView, R.id.contentContainer)
        val history = AppHost.follow(club)!!
        // the active points' details stand in for the summary, each entry once; collapsed, the summary opens them again
        val showsDetails = { details: Boolean ->
            assertEquals(debug(history), !details, history.findViewById<View>(R.id.acPointsLayout).isShown)
            assertEquals(debug(history), details, history.findViewById<View>(R.id.acPointsDetailsLayout).isShown)
            assertEquals(debug(history), if (details) 1 else 0, AppHost.texts(history).count { it == "Welcome points" })
        }
        // The history opens with the details shown; tapping their background collapses them, and
        // tapping the current points opens them again.
        showsDetails(true)
        AppHost.tap(history.findViewById(R.id.activePointsDetailsBackgroundView))
        showsDetails(false)
        AppHost.tap(history.findViewById(R.id.acCurrentPointsLayout))
        showsDetails(true)

        tapIn(club, R.id.premiumProgramInfoLinkItemView, R.id.contentContainer)
        val info = AppHost.follow(club)!!
        // The programme info screen lists at least one question.
        assertTrue(debug(info), info.findViewById<RecyclerView>(R.id.faqRv).adapter!!.itemCount > 0)
    }

    @Test
    fun referralProgrammeShowsAndCopiesTheLink() {
        val dashboard = dashboard()
        logIn(dashboard)
        val referral = fromDrawer(dashboard, R.id.referralProgramPiv)!!
        val texts = AppHost.texts(referral)
        val link = referral.findViewById<TextView>(R.id.referralLinkTv).text.toString()
        // The link carries the user's token and is the exact text that is later shared and opened.
        assertEquals("https://pl.shop.example/referral-program?token=ANNA2024", link)
        // a logged-in user of a market with the programme sees neither the log-in buttons nor the "not active" note
        assertFalse(debug(referral), texts.contains("Login") || texts.any { it.startsWith("The referral programme is not active") })

        // Copying shows an alert, and sharing starts a chooser intent.
        AppHost.tap(referral.findViewById(R.id.copyLinkButton))
        assertEquals("The link is copied.", alertText())
        AppHost.tap(referral.findViewById(R.id.shareLinkIconIv))
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(referral).nextStartedActivity?.action)

        // a friend opens the shared link in the app and registers there; Anna's screen counts the friend
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        AppHost.tap(dashboard.findViewById(R.id.textLogout))
        // After logout, the link opens in the app; the last activity it leads to is the
        // registration screen.
        val registration = AppHost.openLink(link).last()
        register(registration, "ewa@example.com")
        assertTrue(debug(registration), registration.isFinishing)
        AppHost.tap(dashboard.findViewById(R.id.profileBarItemView))
        AppHost.tap(dashboard.findViewById(R.id.textLogout))
        // Logging back in as the first user shows a counter of 1 for the friend who registered.
        logIn(dashboard)
        val again = fromDrawer(dashboard, R.id.referralProgramPiv)!!
        assertEquals(debug(again), "1", again.findViewById<TextView>(R.id.refereeCounterTv).text.toString())
    }
}
