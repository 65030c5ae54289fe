/*
 * Fills ten view fields of a SectionWithPriceView: a checkbox image, the title, description and
 * additional description texts, an info icon, two price texts, and an extra-label group made of a
 * container, an icon and a text. Every lookup runs in the constructor and each one is required, so
 * a layout missing any id makes the whole binding fail at construction. unbind releases the same
 * ten fields and, being @CallSuper, must be chained by any subclass.
 */
package pl.cysator.answer.ui.customviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.cysator.answer.R;

public class SectionWithPriceView_ViewBinding implements Unbinder {
  private SectionWithPriceView target;

  @UiThread
  public SectionWithPriceView_ViewBinding(SectionWithPriceView target) {
    this(target, target);
  }

  @UiThread
  public SectionWithPriceView_ViewBinding(SectionWithPriceView target, View source) {
    this.target = target;

    target.imageCheckbox = Utils.findRequiredViewAsType(source, R.id.image_checkbox, "field 'imageCheckbox'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'textItemTitle'", TextView.class);
    target.textItemDescription = Utils.findRequiredViewAsType(source, R.id.text_item_description, "field 'textItemDescription'", TextView.class);
    target.textItemAdditionalDescription = Utils.findRequiredViewAsType(source, R.id.text_item_additional_description, "field 'textItemAdditionalDescription'", TextView.class);
    target.ivInfoDetails = Utils.findRequiredViewAsType(source, R.id.info_details_iv, "field 'ivInfoDetails'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.priceAdditionalCurrencyTv = Utils.findRequiredViewAsType(source, R.id.priceAdditionalCurrencyTv, "field 'priceAdditionalCurrencyTv'", TextView.class);
    // The container is fetched with findRequiredView and no type, so the field holds a plain View
    // and a view of any class with this id passes.
    target.titleExtraLabelContainer = Utils.findRequiredView(source, R.id.title_extra_label_container, "field 'titleExtraLabelContainer'");
    // The icon and the text are looked up separately from the container, so each needs its own id
    // even if it sits inside that container.
    target.titleExtraLabelIcon = Utils.findRequiredViewAsType(source, R.id.title_extra_label_icon, "field 'titleExtraLabelIcon'", ImageView.class);
    target.titleExtraLabelTv = Utils.findRequiredViewAsType(source, R.id.title_extra_label_tv, "field 'titleExtraLabelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionWithPriceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored target before clearing the fields marks the binding as spent, while the
    // local copy is still used below.
    this.target = null;

    target.imageCheckbox = null;
    target.textItemTitle = null;
    target.textItemDescription = null;
    target.textItemAdditionalDescription = null;
    target.ivInfoDetails = null;
    target.priceTv = null;
    target.priceAdditionalCurrencyTv = null;
    target.titleExtraLabelContainer = null;
    target.titleExtraLabelIcon = null;
    target.titleExtraLabelTv = null;
  }
}
