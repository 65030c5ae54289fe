/*
 * A clickable, underlined text span that opens the given url in AnswearWebviewActivity, started
 * from the held context.
 */
package pl.cysator.answer.ui.common.spannable

import android.content.Context
import pl.cysator.answer.ui.screens.deeplinking.webview.AnswearWebviewActivity

class AnswearClickableLinkSpan(
    val context: Context,
    val url: String
) : AnswearClickableSpan(
    action = { context.startActivity(AnswearWebviewActivity.getStartingIntent(context, url)) },
    useUnderline = true
)
