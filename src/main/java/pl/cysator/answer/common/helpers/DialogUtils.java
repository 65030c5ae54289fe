/*
 * Builds AlertDialogs from custom views and wires their buttons. It covers information dialogs
 * with an OK button, a yes/no confirmation dialog with accept and cancel callbacks, and
 * information dialogs whose button or text links run caller code. Each factory only creates its
 * dialog, so callers must call show() themselves. Button taps go to small private methods that
 * dismiss the dialog and run a callback, and the order of those two steps differs per factory. The
 * loading-dialog helpers forward to BaseActivity and do nothing for any other Context.
 */
package pl.cysator.answer.common.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import pl.cysator.answer.R;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.ui.customviews.DialogYesNoView;

public class DialogUtils {


    public static AlertDialog createInformationDialog(Context context, String info) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_ok, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        // The OK button is wired after create() because its listener needs the dialog reference in
        // order to dismiss it.
        view.findViewById(R.id.button_ok).setOnClickListener(v -> DialogUtils.dismissOnOk(dialog, v));
        ((TextView)(view.findViewById(R.id.text_info_content))).setText(info);
        return dialog;
    }

    /**
     * Uses the same layout as the two-argument variant and also fills in the title view and the
     * button label.
     */
    public static AlertDialog createInformationDialog(Context context, String title, String info, String buttonText) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_ok, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        final Button buttonOk = ((Button)view.findViewById(R.id.button_ok));
        buttonOk.setText(buttonText);
        buttonOk.setOnClickListener(v -> DialogUtils.dismissOnOkButton(dialog, v));
        ((TextView)(view.findViewById(R.id.infoTitle))).setText(title);
        ((TextView)(view.findViewById(R.id.text_info_content))).setText(info);
        return dialog;
    }

    public static AlertDialog createConfirmationDialog(
            Context context,
            String title,
            String content,
            @Nullable String positiveButtonText,
            @Nullable String negativeButtonText,
            @NonNull Runnable runOnAccept,
            @Nullable Runnable runOnCancel) {
        DialogYesNoView dialogView = new DialogYesNoView(context);
        dialogView.setDialogTitle(title);
        dialogView.setDialogContent(content);
        // A null text skips the setter, so the view keeps whatever label it already has.
        if (positiveButtonText != null) {
            dialogView.setPositiveButtonText(positiveButtonText);
        }
        if (negativeButtonText != null) {
            dialogView.setNegativeButtonText(negativeButtonText);
        }
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();
        // Accept dismisses first and then runs runOnAccept, which must not be null.
        dialogView.setupAcceptClickListener(v -> dismissAndRun(dialog, runOnAccept, v));
        // The cancel button dismisses and then runs runOnCancel only if one was given.
        dialogView.setupCancelClickListener(v -> dismissAndRunIfNotNull(dialog, runOnCancel, v));
        // A back press or an outside touch cancels the dialog, which runs runOnCancel through this
        // listener. Button taps call dismiss(), which does not trigger the cancel listener, so the
        // callback runs once per close.
        if (runOnCancel != null) dialog.setOnCancelListener(di -> runOnCancel(runOnCancel, di));
        return dialog;
    }

    public static AlertDialog createInformationDialogWithLinkedActions(Context context, String title, SpannableString linkedDescription ,String buttonText, View.OnClickListener linkedButtonAction) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_ok, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).setView(view).create();
        // Here the caller's action runs before the dialog is dismissed, and it receives the button
        // view as its argument.
        view.findViewById(R.id.button_ok).setOnClickListener((v) -> runLinkedActionAndDismiss(linkedButtonAction, dialog, v));
        TextView infoContent = ((TextView) (view.findViewById(R.id.text_info_content)));
        infoContent.setText(linkedDescription);
        // LinkMovementMethod lets taps reach the ClickableSpans inside linkedDescription, and the
        // transparent highlight removes the colored background shown while a link is pressed.
        infoContent.setMovementMethod(LinkMovementMethod.getInstance());
        infoContent.setHighlightColor(Color.TRANSPARENT);
        ((TextView)(view.findViewById(R.id.infoTitle))).setText(title);
        ((Button)(view.findViewById(R.id.button_ok))).setText(buttonText);
        return dialog;
    }

    public static AlertDialog createInformationDialogWithListener(Context context, String info, View.OnClickListener buttonListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info_ok, null);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .create();
        // As in the linked-actions variant, the listener runs before the dialog is dismissed.
        view.findViewById(R.id.button_ok).setOnClickListener((v) -> DialogUtils.runListenerAndDismiss(buttonListener, dialog, v));
        ((TextView)(view.findViewById(R.id.text_info_content))).setText(info);
        return dialog;
    }

    private static void dismissAndRun(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    public static void hideLoadingDialog(Context context) {
        // Does nothing when the context is not a BaseActivity, for example an application context.
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).hideLoadingDialog();
        }
    }

    /**
     * Unlike dismissAndRun, this accepts a null runnable and then only dismisses.
     */
    private static void dismissAndRunIfNotNull(AlertDialog dialog, @Nullable Runnable runnable, View v) {
        dialog.dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * The DialogInterface argument is unused; it is there only so the method reference fits the
     * cancel listener's shape.
     */
    private static void runOnCancel(Runnable onCancel, DialogInterface di) {
        onCancel.run();
    }

    private static void dismissOnOk(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissOnOkButton(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    private static void runLinkedActionAndDismiss(View.OnClickListener linkedButtonAction, AlertDialog dialog, View v) {
        linkedButtonAction.onClick(v);
        dialog.dismiss();
    }

    private static void runListenerAndDismiss(View.OnClickListener buttonListener, AlertDialog dialog, View v) {
        buttonListener.onClick(v);
        dialog.dismiss();
    }

    public static void showLoadingDialog(Context context, String message) {
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).showLoadingDialog(message);
        }
    }

}
