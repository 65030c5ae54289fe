/*
 * Content view for a yes/no dialog, with title, message, accept and cancel views from a view
 * binding and setters for their text and click listeners. The String setters hide the title or
 * message when given null or empty text, while the resource-id setters only set the text.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;

import pl.cysator.answer.databinding.DialogYesNoBinding;

public class DialogYesNoView extends RelativeLayout {

    private DialogYesNoBinding binding;

    public DialogYesNoView(Context context) {
        this(context, null);
    }

    public DialogYesNoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DialogYesNoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DialogYesNoBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setDialogContent(@StringRes int content) {
        binding.viewInfoContent.setText(content);
    }

    public void setDialogContent(String content) {
        binding.viewInfoContent.setText(content);
        // Hidden for null or empty content; non-empty content makes it visible again.
        binding.viewInfoContent.setVisibility(
            content != null && !content.isEmpty() ? VISIBLE : GONE);
    }

    public void setDialogTitle(@StringRes int title) {
        binding.viewInfoTitle.setText(title);
    }

    public void setDialogTitle(String title) {
        // Unlike setDialogContent, an empty title hides the view, and a later non-empty title does
        // not show it again.
        if (!TextUtils.isEmpty(title)) {
            binding.viewInfoTitle.setText(title);
        } else {
            binding.viewInfoTitle.setVisibility(GONE);
        }
    }

    public void setNegativeButtonText(String title) {
        binding.viewCancel.setText(title);
    }

    public void setPositiveButtonText(String title) {
        binding.viewAccept.setText(title);
    }

    /**
     * Nothing in this view closes a dialog; any closing has to happen in the given listener.
     */
    public void setupAcceptClickListener(OnClickListener onClickListener) {
        binding.viewAccept.setOnClickListener(onClickListener);
    }

    public void setupCancelClickListener(OnClickListener onClickListener) {
        binding.viewCancel.setOnClickListener(onClickListener);
    }

}
