/*
 * Notification settings screen. It overrides BaseActivity hooks to supply its layout, toolbar,
 * title and back button, and its four annotated views are filled by
 * NotificationsActivity_ViewBinding.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import pl.cysator.answer.R;
import pl.cysator.answer.common.base.BaseActivity;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;

public class NotificationsActivity extends BaseActivity {
  public static final String TAG = NotificationsActivity.class.getSimpleName();

  /**
   * Each id must exist in activity_notification_settings, or binding throws.
   */
  @BindView(R.id.logo_toolbar) ImageView logoToolbar;
  @BindView(R.id.toolbar) AnsToolbarView toolbar;
  @BindView(R.id.text_notification_settings) TextView textNotificationSettings;
  @BindView(R.id.switch_notification_settings) SwitchCompat switchNotificationSettings;

  /**
   * Builds an explicit intent with no extras, so callers need only a Context to open this screen.
   */
  public static Intent getStartingIntent(Context context) {
    return new Intent(context, NotificationsActivity.class);
  }

  @Override protected void initInjections() {
  }

  /**
   * Returns the bound toolbar, so it is null until binding has run.
   */
  @Override protected AnsToolbarView getToolbar() {
    return toolbar;
  }

  @Override protected int getLayout() {
    return R.layout.activity_notification_settings;
  }

  @Override protected int getToolbarTitleRes() {
    return R.string.settings_notification_title;
  }

  @Override protected boolean shouldDisplayBackButton() {
    return true;
  }
}
