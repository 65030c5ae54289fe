/*
 * Renders a vertical list of size rows, one per SizeViewModel, each showing a check icon, the size
 * name and labels for a last item or an unavailable item. The selection is kept as a variant id.
 * holders, variants and the child views are parallel by index. A click maps the child's index to
 * its variant, changes the selection if that variant is available, redraws every row and notifies
 * the listener.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.products.model.SizeViewModel;

public class SizeView extends LinearLayout implements View.OnClickListener {
  public static final String TAG = SizeView.class.getSimpleName();
  /**
   * Refilled in step with the child views, so index i in holders, variants and the children refers
   * to the same row.
   */
  private List<SizeViewHolder> holders;
  private int selectedVariantId;
  private List<SizeViewModel> variants;
  private SizeClickListener listener;

  public SizeView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SizeView(Context context) {
    this(context, null);
  }

  public SizeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    holders = new ArrayList<>();
  }

  /**
   * Before setupWithSizes, holders is empty, so this loop does nothing even though variants is
   * still null.
   */
  private void updateCheckStates() {
    for (int i=0; i< holders.size(); i++) {
      SizeViewHolder holder = holders.get(i);
      SizeViewModel variant = variants.get(i);
      holder.imageCheck.setImageResource(isVariantSelected(variant) ? R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked);
      updateTextColor(holder, variant);
    }
  }

  private boolean isVariantSelected(SizeViewModel model) {
    return model.getVariationId() == selectedVariantId;
  }

  private void populateViews() {
    for (SizeViewModel variant : variants) {
      LayoutInflater inflater = LayoutInflater.from(getContext());
      // Passing false for attachToRoot keeps the row detached until addView, after its holder and
      // click listener are ready.
      View view = inflater.inflate(R.layout.item_size_view, this, false);

      SizeViewHolder holder = new SizeViewHolder(view);
      holder.imageCheck.setImageResource(isVariantSelected(variant) ? R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked);
      // Shown only for a quantity of exactly 1; a quantity of 0 or 2 hides it.
      holder.textLastItem.setVisibility(variant.getVariationQuantity() == 1 ? VISIBLE : GONE);
      holder.textItemUnavailable.setVisibility(variant.isItemAvailable() ? GONE : VISIBLE);
      updateTextColor(holder,variant);
      holder.textSizeType.setText(variant.getName());
      holders.add(holder);
      view.setOnClickListener(SizeView.this);
      addView(view);
    }
  }

  /**
   * An unavailable row is always pinkish grey, even when selected. An available row is black when
   * selected and warm grey otherwise.
   */
  private void updateTextColor(SizeViewHolder holder,SizeViewModel variant){
    if (!variant.isItemAvailable()) {
      holder.textSizeType.setTextColor(ContextCompat.getColor(getContext(),R.color.pinkish_grey));
    }
    else {
      holder.textSizeType.setTextColor(ContextCompat.getColor(getContext(),isVariantSelected(variant)? R.color.black : R.color.warm_grey_two));
    }
  }

  public void clearVariantSelection() {
    // -1 matches no row unless a variant actually has id -1.
    selectedVariantId = -1;
    updateCheckStates();
  }

  public int getSelectedVariantId() {
    return selectedVariantId;
  }

  /**
   * indexOfChild is correct only while the rows are this layout's only children. Clicks on
   * unavailable rows leave the selection unchanged and send no callback. Clicking the row that is
   * already selected notifies the listener again.
   */
  @Override public void onClick(View view) {
    int position = indexOfChild(view);
    if (variants.get(position).isItemAvailable()) {
      selectedVariantId = variants.get(position).getVariationId();
      updateCheckStates();
      if (listener != null) {
        listener.onSizeSelectionChanged(selectedVariantId);
      }
    }
  }

  public void setListener(SizeClickListener listener) {
    this.listener = listener;
  }

  public void setSelectedVariantId(int selectedVariantId) {
    this.selectedVariantId = selectedVariantId;
    updateCheckStates();
  }

  /**
   * Removes the old rows and holders first, so repeated calls rebuild the list instead of
   * appending to it. The current selected id is kept and applied to the new rows.
   */
  public void setupWithSizes(List<SizeViewModel> variants) {
    removeAllViews();
    holders.clear();
    this.variants = variants;
    populateViews();
  }

  interface SizeClickListener {
    void onSizeSelectionChanged(int variantId);
  }

  public class SizeViewHolder {
    private View itemView;
    @BindView(R.id.image_check) ImageView imageCheck;
    @BindView(R.id.text_last_item) TextView textLastItem;
    @BindView(R.id.text_size_type) TextView textSizeType;
    @BindView(R.id.text_item_unavailable) TextView textItemUnavailable;

    /**
     * Binding fills the four annotated fields from this row's own layout, which populateViews
     * needs before it styles the row.
     */
    public SizeViewHolder(View itemView) {
      this.itemView = itemView;
      ButterKnife.bind(this, itemView);
    }
  }
}
