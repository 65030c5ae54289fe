/*
 * Inflates every generated view binding of the app under Robolectric with the app theme, so a
 * layout whose ids or view types no longer match its binding fails here. Binding classes are found
 * by turning each layout resource name into a binding class name; layouts without such a class are
 * skipped. All failures are collected before asserting, so a single run lists every broken
 * binding.
 */
package pl.cysator.answer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.cysator.answer.R

@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    /** Each binding is the binding of the layout of the same name; inflating it runs its bind(). */
    @Test
    fun everyBindingFindsTheViewsOfItsLayout() {
        // The themed context lets theme attributes in the layouts resolve when they are inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val bindings = R.layout::class.java.fields.mapNotNull { layout ->
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) }
            // A layout with no binding class gives null, and mapNotNull drops it.
            runCatching { Class.forName("pl.cysator.answer.databinding.${name}Binding") }.getOrNull()
        }
        val failures = bindings.mapNotNull { binding ->
            try {
                // a layout with a <merge> root is inflated into the view that hosts it
                runCatching { binding.getMethod("inflate", LayoutInflater::class.java) }.getOrNull()
                    ?.invoke(null, inflater)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        // The floor on the count makes the test fail if the name mapping finds no bindings, since
        // an empty list would otherwise pass.
        assertTrue("found ${bindings.size} bindings", bindings.size >= 275)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
