/*
 * Gives typed access to the views of the activity_comments layout: a toolbar, a save button, a
 * FrameLayout container and a MaterialEditText from the materialedittext library. The inflate
 * methods create the layout and call bind, which fetches each of the four children by id before
 * the private constructor stores them. If any child is absent, bind throws and no binding is made.
 */
package pl.cysator.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public final class ActivityCommentsBinding implements ViewBinding {
  /**
   * The layout's RelativeLayout root, handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnsToolbarView answearToolbar;

  @NonNull
  public final Button buttonCommentsSave;

  @NonNull
  public final FrameLayout commentContainer;

  /**
   * Text input typed as the library's MaterialEditText, so bind fails with ClassCastException if
   * the view with this id has another type.
   */
  @NonNull
  public final MaterialEditText editComment;

  private ActivityCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AnsToolbarView answearToolbar, @NonNull Button buttonCommentsSave,
      @NonNull FrameLayout commentContainer, @NonNull MaterialEditText editComment) {
    this.rootView = rootView;
    this.answearToolbar = answearToolbar;
    this.buttonCommentsSave = buttonCommentsSave;
    this.commentContainer = commentContainer;
    this.editComment = editComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; the view is added to it on the next lines when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The four lookups run in field order, and the first absent id is the one left in id when the
    // block is exited.
    missingId: {
      id = R.id.answearToolbar;
      AnsToolbarView answearToolbar = ViewBindings.findChildViewById(rootView, id);
      if (answearToolbar == null) {
        break missingId;
      }

      id = R.id.button_comments_save;
      Button buttonCommentsSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonCommentsSave == null) {
        break missingId;
      }

      id = R.id.comment_container;
      FrameLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.edit_comment;
      MaterialEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      // All four views exist here; rootView has to be a RelativeLayout for this cast to succeed.
      return new ActivityCommentsBinding((RelativeLayout) rootView, answearToolbar,
          buttonCommentsSave, commentContainer, editComment);
    }
    // Converts the leftover id into a resource name such as the entry for edit_comment, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
