/*
 * Text helpers for clipboard copies, HTML parsing and clickable spans. Most methods build a
 * SpannableString from resource or given text and mark a range with an underlined ClickableSpan
 * that starts a given Intent. For checkboxes they also mark the leading text with an unstyled span
 * that toggles the checkbox. HTML links are rewritten so a click goes to a caller action instead
 * of the default URL handling. The three clipboard overloads share one copy routine and differ
 * only in the toast shown afterwards.
 */
package pl.cysator.answer.common.helpers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.ui.customviews.CustomCheckbox;

public class TextUtils {

    public static void copyToClipboard(Context context, String text, @StringRes int message) {
        copyToClipboard(context, text);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text, String message) {
        copyToClipboard(context, text);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void copyToClipboard(Context context, String text) {
        // The new plain-text clip replaces whatever was on the primary clip before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Answear", text);
        clipboard.setPrimaryClip(clip);
    }

    private static void replaceUrlSpan(SpannableStringBuilder ssb, URLSpan span, Action<String> urlActions) {
        // Start, end and flags are read before removeSpan, because a removed span no longer has a
        // position. The clickable span then takes over the same range and flags.
        int start = ssb.getSpanStart(span);
        int end = ssb.getSpanEnd(span);
        int flags = ssb.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The URL is read from the original span at click time and passed to the caller's
                // action.
                urlActions.onAction(span.getURL());
            }
        };
        ssb.setSpan(clickable, start, end, flags);
        ssb.removeSpan(span);
    }

    public static SpannableStringBuilder createHTMLStringWithLinksHandling(String HTMLSource, Action<String> action) {
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
        CharSequence sequence = HtmlCompat.fromHtml(HTMLSource, 0);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sequence);
        // The URLSpans are collected into an array first, so replacing them inside the loop does
        // not disturb the iteration.
        URLSpan[] urls = ssb.getSpans(0, sequence.length(), URLSpan.class);
        for(URLSpan span : urls) {
            TextUtils.replaceUrlSpan(ssb, span, action);
        }
        return ssb;
    }

    public static int findFirstNumberPosition(String text) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(text);
        // The text must contain a digit; otherwise find() returns false and group() throws
        // IllegalStateException.
        matcher.find();
        // For "Size 42 and 7" the match is "42", and indexOf gives 5.
        return  text.indexOf(matcher.group());
    }

    public static void setupCheckboxWithRulesLinkingListeners(final Context context, int longDescriptionResId,
                                                              int linkedShortDescriptionResId, CustomCheckbox checkbox,
                                                              final Intent intent) {
        String longDescription = context.getResources().getString(longDescriptionResId);
        String shortDescription = context.getResources().getString(linkedShortDescriptionResId);
        SpannableString spannableDescription = new SpannableString(longDescription);

        ClickableSpan openRulesClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        int startIndex = longDescription.indexOf(shortDescription);
        int safeStartIndex = Math.max(0, startIndex);
        // when the linked part is not found, the whole description becomes the link
        int endIndex = startIndex >= 0 ? safeStartIndex + shortDescription.length() : longDescription.length();
        spannableDescription.setSpan(openRulesClickableSpan, safeStartIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Text before the link toggles the checkbox, and the empty updateDrawState keeps it
        // unstyled. When the link covers the whole text this range is 0 to 0 and has no effect.
        spannableDescription.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                checkbox.changeCheckState();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 0, safeStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox.setTextWithLinkedArticles(spannableDescription);
    }

    public static void setupCheckboxWithRulesListeners(final Context context, int descriptionResId,
                                                       int linkResId, CustomCheckbox checkbox,
                                                       final Intent intent) {
        String description = context.getResources().getString(descriptionResId);
        String link = context.getResources().getString(linkResId);
        // The link is appended after one space, so its span starts at description.length() + 1.
        // For "Accept" and "rules" the text is "Accept rules": the link covers 7 to 12 and the
        // toggle span covers 0 to 6, so the space at 6 belongs to neither.
        SpannableString spannableLink = new SpannableString(description + " " + link);

        ClickableSpan openRulesClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        spannableLink.setSpan(openRulesClickableSpan, description.length() + 1, description.length() + 1 + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This is the same unstyled toggle span as in the linking variant, here spanning the whole
        // description.
        spannableLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                checkbox.changeCheckState();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 0, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox.setTextWithLinkedArticles(spannableLink);
    }

    public static void setupTextViewWithLinkedSpannable(final Context context, int descriptionResId,
                                                        int linkResId, TextView textView, final Intent intentToOpenOnClick) {
        String description = context.getResources().getString(descriptionResId);
        String link = context.getResources().getString(linkResId);
        // Built the same way as the checkbox variant, with one space between the two strings, but
        // there is no toggle span.
        SpannableString spannableText = new SpannableString(description + " " + link);

        ClickableSpan openUrlClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(intentToOpenOnClick);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        spannableText.setSpan(openUrlClickableSpan, description.length() + 1, description.length() + 1 + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableText);
        // LinkMovementMethod is what makes the TextView pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setupTextViewWithLinkedSpannableStrings(final Context context, String text,
                                                               String stringToLink, TextView textView,
                                                               final Intent intentToOpenOnClick) {
        SpannableString spannableText = new SpannableString(text);
        ClickableSpan openUrlClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(intentToOpenOnClick);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // Only the first occurrence is linked, and stringToLink must occur in text. If it does
        // not, indexOf returns -1, the start is negative and setSpan throws.
        spannableText.setSpan(openUrlClickableSpan, text.indexOf(stringToLink),
                text.indexOf(stringToLink) + stringToLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableText);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static String stripHtml(String htmlText) {
        // Turning the parsed Spanned into a String drops all markup and spans and leaves only the
        // rendered text.
        return Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
