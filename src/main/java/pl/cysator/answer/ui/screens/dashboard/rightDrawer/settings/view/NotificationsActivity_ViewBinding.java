package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

/**
 * Binds the notification settings activity's four views into its fields and releases them on
 * unbind(). The views are looked up by id under a source view and cast to their declared classes.
 * The target reference doubles as a guard, so unbind() works only once.
 */
public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // With no source given, the window's decor view is the root, so binding must wait until the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class. The quoted name only labels that
    // error.
    target.logoToolbar = Utils.findRequiredViewAsType(source, R.id.logo_toolbar, "field 'logoToolbar'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", AnsToolbarView.class);
    target.textNotificationSettings = Utils.findRequiredViewAsType(source, R.id.text_notification_settings, "field 'textNotificationSettings'", TextView.class);
    target.switchNotificationSettings = Utils.findRequiredViewAsType(source, R.id.switch_notification_settings, "field 'switchNotificationSettings'", SwitchCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsActivity target = this.target;
    // The target is nulled first, so a repeated unbind() throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoToolbar = null;
    target.toolbar = null;
    target.textNotificationSettings = null;
    target.switchNotificationSettings = null;
  }
}
