/*
 * Binds the fragment's FrameLayout container from the fragment's inflated view and clears it in
 * unbind. Only the two-argument constructor exists, so the caller must pass the source view.
 * unbind throws if it is called twice.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class ContainerFragment_ViewBinding implements Unbinder {
  private ContainerFragment target;

  @UiThread
  public ContainerFragment_ViewBinding(ContainerFragment target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
  }
}
