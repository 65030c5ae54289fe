/*
 * A toolbar tab view that inflates its content layout into itself on construction and binds an
 * icon, a text badge and an active indicator. setupItemWithState picks the active or inactive icon
 * and shows the indicator only when the tab is active. The setItemText methods set the badge text
 * and switch it between VISIBLE and INVISIBLE, which keeps its space in the layout.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;

public class ToolbarNotificationItem extends FrameLayout {

  @BindView(R.id.icon_iv) ImageView iconIv;
  @BindView(R.id.icon_tv) TextView iconTv;
  @BindView(R.id.activeIndicatorView) View activeIndicatorView;

  public ToolbarNotificationItem(Context context) {
    this(context,null);
  }

  public ToolbarNotificationItem(Context context, AttributeSet attrs) {
    this(context, attrs,-1);
  }

  public ToolbarNotificationItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inflateContent();
  }

  private void inflateContent(){
    // Inflating with this as the root attaches the content to the item, so ButterKnife finds the
    // three views under the returned view.
    View view = inflate(getContext(),R.layout.view_toolbar_notification_item_content,this);
    ButterKnife.bind(this,view);
  }

  public void setItemText(String notificationCount){
    iconTv.setText(notificationCount);
  }

  public void setItemText(String text, boolean visible) {
    // The text is set before the visibility, so a badge hidden with new text keeps that text ready
    // for when it is shown again.
    setItemText(text);
    setItemTextVisibility(visible);
  }

  public void setItemTextVisibility(boolean visible){
    iconTv.setVisibility(visible ? VISIBLE : INVISIBLE);
  }

  public void setupItemWithState(Boolean itemIsActive,@DrawableRes int iconRes,@DrawableRes int iconInactiveRes){
    // itemIsActive is unboxed here, so it must not be null.
    iconIv.setImageResource(itemIsActive ? iconRes : iconInactiveRes);
    activeIndicatorView.setVisibility(itemIsActive ? VISIBLE : INVISIBLE);
  }
}
