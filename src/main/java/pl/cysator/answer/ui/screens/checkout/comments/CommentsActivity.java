package pl.cysator.answer.ui.screens.checkout.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.base.BaseActivity;

/**
 * An activity for adding or editing an order comment.
 * <p>
 *     From the intent it takes one parameter:
 *     <ul>
 *         <li>{@link #getComment}</li>
 *     </ul>
 *     After saving it sets the changed comment as the result (string extra).
 * </p>
 */
public class CommentsActivity extends BaseActivity {

    public static final String TAG = CommentsActivity.class.getSimpleName();
    /**
     * Toolbar with the return button and the title.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * View for editing the order comment.
     */
    @BindView(R.id.edit_comment)
    MaterialEditText editComment;
    /**
     * Button to save the comment.
     */
    @BindView(R.id.button_comments_save)
    Button buttonSave;


    /**
     * Only a missing or null extra means add mode. An empty string counts as an existing comment
     * and gives the edit title and button.
     */
    private boolean isNewComment() {
        return getIntent().getStringExtra("COMMENT") == null;
    }

    /**
     * The same "COMMENT" key is used for the starting intent and for the result intent from
     * saveComment, so this also reads the returned comment.
     */
    public static String getComment(Intent intent) {
        return intent.getStringExtra("COMMENT");
    }

    /**
     * Passing null still stores the key, but getStringExtra then returns null, so the screen opens
     * in add mode.
     */
    public static Intent getStartingIntent(Context context, String comment) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("COMMENT", comment);
        return intent;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comments;
    }

    @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitleRes() {
        return isNewComment() ? R.string.order_comments_title_add : R.string.order_comments_title_edit;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null comment leaves the field empty. The cursor is moved to the end so that typing
        // continues the existing text.
        editComment.setText(getComment(getIntent()));
        editComment.setSelection(editComment.getText().length());
        buttonSave.setText(getString(isNewComment() ? R.string.order_comments_add : R.string.order_comments_save));
        buttonSave.setOnClickListener(view -> saveComment(view));
    }

    private void saveComment(View view) {
        // The result always carries the edited text, even when it is empty. Leaving with the back
        // button sends no comment extra.
        Intent intent = new Intent();
        intent.putExtra("COMMENT", editComment.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }
}
