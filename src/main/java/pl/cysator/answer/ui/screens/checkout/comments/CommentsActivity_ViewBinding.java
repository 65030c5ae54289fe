/*
 * Binds the three view fields of a CommentsActivity and later clears them. The constructor looks
 * up each id in a source view and stores the typed view in the activity's field; unbind sets all
 * three back to null.
 */
package pl.cysator.answer.ui.screens.checkout.comments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rengwuxian.materialedittext.MaterialEditText;

import pl.cysator.answer.R;

public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set.
    // findRequiredViewAsType fails on any missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.editComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editComment'", MaterialEditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.button_comments_save, "field 'buttonSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsActivity target = this.target;
    // Because target is nulled right after this check, a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.editComment = null;
    target.buttonSave = null;
  }
}
