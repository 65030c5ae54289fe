/*
 * Reports whether the soft keyboard is visible by watching layout passes of a root view. status()
 * creates an Observable whose subscription registers a global layout listener; each pass compares
 * the visible window frame with the root height and emits SHOWN or HIDDEN, and
 * distinctUntilChanged drops repeats. Disposing the subscription removes the listener. Separate
 * static helpers hide or show the keyboard for a given view through InputMethodManager.
 */
package pl.cysator.answer.common.helpers

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class KeyboardManager {

    var rootView: View

    constructor(fragment: Fragment) {
        // The fragment's view must already exist when this runs, otherwise the !! throws.
        rootView = fragment.view!!.rootView
    }

    constructor(activity: Activity) {
        rootView = activity.findViewById(android.R.id.content)
    }

    /**
     * Nothing is registered until subscription, and each subscriber adds its own listener to the
     * view tree.
     */
    fun status(): Observable<KeyboardStatus> = Observable.create<KeyboardStatus> {
        registerLayoutListener(it)
    }.distinctUntilChanged()

    companion object {

        const val KEYPAD_SCREEN_HEIGHT_RATIO = 0.15

        private fun KeyboardManager.registerLayoutListener(emitter: ObservableEmitter<KeyboardStatus>) {
            val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                rootView.run {
                    checkKeyboardVisibility(emitter)
                }
            }

            rootView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // Removing the listener on dispose stops later layout passes from emitting into a
            // finished stream.
            emitter.setCancellable {
                unregisterLayoutListener(globalLayoutListener)
            }
        }

        private fun KeyboardManager.checkKeyboardVisibility(emitter: ObservableEmitter<KeyboardStatus>) {
            val rect = Rect()
            rootView.getWindowVisibleDisplayFrame(rect)

            val screenHeight = rootView.height

            val keyboardHeight = screenHeight - rect.bottom

            when {
                // Example: a root height of 2000 with a visible frame bottom of 1200 gives 800,
                // above the 300 threshold, so SHOWN; a bottom of 1900 gives 100, so HIDDEN.
                keyboardHeight > (screenHeight * KEYPAD_SCREEN_HEIGHT_RATIO) -> emitter.onNext(
                    KeyboardStatus.SHOWN
                )
                else -> emitter.onNext(KeyboardStatus.HIDDEN)
            }
        }

        private fun KeyboardManager.unregisterLayoutListener(
            globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
        ) {
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }

        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            // Clearing focus keeps the view from reopening the keyboard when it is touched or
            // refocused.
            view.clearFocus()
        }

        fun showKeyboard(context: Context, view: View) {
            view.requestFocus()
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, 0)
        }
    }

}
