/*
 * Assigns the nine view fields of a SizeTableDialogFragment from views found by resource id in a
 * given source, and nulls them again in unbind. There is no one-argument constructor, so a source
 * must always be supplied. Each required lookup throws, naming the field, if its id is missing or
 * its view has a different type.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class SizeTableDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind. A null value marks the bindings as
   * released.
   */
  private SizeTableDialogFragment target;

  @UiThread
  public SizeTableDialogFragment_ViewBinding(SizeTableDialogFragment target, View source) {
    this.target = target;

    // Every id in this sequence must exist in the dialog layout, otherwise construction fails at
    // the first missing view.
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.image_close, "field 'closeIv'", ImageView.class);
    target.sizeTableBtn = Utils.findRequiredViewAsType(source, R.id.size_table_button, "field 'sizeTableBtn'", Button.class);
    target.howToFitBtn = Utils.findRequiredViewAsType(source, R.id.how_to_fit_button, "field 'howToFitBtn'", Button.class);
    target.tableIv = Utils.findRequiredViewAsType(source, R.id.table_image_view, "field 'tableIv'", ImageView.class);
    target.howToFitInfoContainer = Utils.findRequiredViewAsType(source, R.id.how_to_fit_info_container, "field 'howToFitInfoContainer'", LinearLayout.class);
    target.genderClothesTv = Utils.findRequiredViewAsType(source, R.id.gender_clothes_tv, "field 'genderClothesTv'", TextView.class);
    target.specifiedGenderClothesIv = Utils.findRequiredViewAsType(source, R.id.specific_gender_clothes_iv, "field 'specifiedGenderClothesIv'", ImageView.class);
    target.howToFitWomanContainer = Utils.findRequiredViewAsType(source, R.id.how_to_fit_woman_description_container, "field 'howToFitWomanContainer'", LinearLayout.class);
    target.howToFitManContainer = Utils.findRequiredViewAsType(source, R.id.how_to_fit_man_description_container, "field 'howToFitManContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SizeTableDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.sizeTableBtn = null;
    target.howToFitBtn = null;
    target.tableIv = null;
    target.howToFitInfoContainer = null;
    target.genderClothesTv = null;
    target.specifiedGenderClothesIv = null;
    target.howToFitWomanContainer = null;
    target.howToFitManContainer = null;
  }
}
