/*
 * Shows a grid of color swatches, four per row, that the user can tap to select. setColorList
 * rebuilds every cell from a list of ColorViewModel objects. refreshSelection paints each cell
 * from its model's selected flag, so holders and models must stay in the same order. A tap finds
 * the cell's index, updates the models according to the selection mode, repaints all cells and
 * then reports the tapped model's colorVersionId to the listener, if one is set. models stays null
 * until setColorList is called.
 */
package pl.cysator.answer.ui.screens.dashboard.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.gridlayout.widget.GridLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;

public class ColorView extends GridLayout implements View.OnClickListener {

  public static final int COLOR_VIEW_ID = R.layout.item_color_view;
  public static final String TAG = ColorView.class.getSimpleName();
  public static final int DEFAULT_COLUMN_COUNT = 4;

  private List<ColorViewHolder> holders;
  private List<ColorViewModel> models;
  private SelectionMode selectionMode = SelectionMode.single;
  private ColorClickListener clickListener;

  public ColorView(Context context) {
    this(context, null);
  }

  public ColorView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setColumnCount(DEFAULT_COLUMN_COUNT);
    setOrientation(VERTICAL);
    setUseDefaultMargins(true);
    holders = new ArrayList<>();
  }

  @NonNull
  private Spec columnSpec() {
    // The column comes from the child count before the new child is added, so the fifth child
    // (count 4) lands in column 0; each column gets weight 0.25.
    return GridLayout.spec(getChildCount() % DEFAULT_COLUMN_COUNT, 0.25f);
  }

  @NonNull
  private Spec rowSpec() {
    // The row index uses the same count: with 4 children, the next one goes into row 1.
    return GridLayout.spec(getChildCount() / DEFAULT_COLUMN_COUNT);
  }

  private void refreshSelection() {
    for (int i = 0; i < holders.size(); i++) {
      holders.get(i).colorSelection.setBackgroundColor(ContextCompat.getColor(getContext(),
          models.get(i).isSelected() ? R.color.black
              : android.R.color.transparent));
      holders.get(i).textColorName.setTextColor(ContextCompat.getColor(getContext(),
          models.get(i).isSelected() ? R.color.black : R.color.warm_grey));
    }
  }

  public void addView(ColorViewHolder holder) {
    View childView = holder.root;
    // The cast holds because inflating with this view as parent gives GridLayout LayoutParams.
    LayoutParams layoutParams = (LayoutParams) childView.getLayoutParams();
    layoutParams.columnSpec = columnSpec();
    layoutParams.rowSpec = rowSpec();
    layoutParams.setGravity(Gravity.CENTER);

    // Only holder cells get the click listener and go into holders, which keeps the child index
    // equal to the model index in onClick.
    childView.setOnClickListener(this);
    holders.add(holder);

    super.addView(childView, layoutParams);
  }

  @Override
  public void onClick(View v) {
    final int selectedIndex = indexOfChild(v);

    switch (selectionMode) {
      case single:
        // Clearing every model first means the toggle always leaves the tapped color selected,
        // even if it was already selected; multi mode flips just the tapped one.
        for (ColorViewModel model : models) {
          model.clearSelection();
        }
        models.get(selectedIndex).toggleSelection();
        break;
      case multi:
        models.get(selectedIndex).toggleSelection();
        break;
    }

    refreshSelection();

    if (clickListener != null) {
      // The id is reported whether the tap selected or deselected the color.
      clickListener.onColorSelectionChanged(models.get(selectedIndex).getColorVersionId());
    }
  }

  public void setColorClickListener(ColorClickListener listener) {
    this.clickListener = listener;
  }

  public void setColorList(List<ColorViewModel> models) {
    this.models = models;

    holders.clear();
    removeAllViews();

    LayoutInflater inflater = LayoutInflater.from(getContext());
    for (ColorViewModel model : models) {
      View view = inflater.inflate(COLOR_VIEW_ID, this, false);
      ColorViewHolder holder = new ColorViewHolder(view);
      holder.textColorName.setText(model.getName());
      // The icon URL wins over hex; with neither, the unavailable drawable is shown.
      if (model.getColorIconUrl() != null) {
        Glide.with(getContext())
            .load(model.getColorIconUrl())
            .error(R.drawable.img_product_details_color_unavailable)
            .placeholder(R.drawable.img_product_details_color_unavailable)
            .into(holder.viewColor);
      } else if (model.getColorHex() != null) {
        holder.viewColor.setBackgroundColor(Color.parseColor(model.getColorHex()));
      } else {
        holder.viewColor.setBackgroundResource(R.drawable.img_product_details_color_unavailable);
      }

      addView(holder);
    }

    // Fill the first row with 1px placeholders so columns keep their width.
    for (int i = getChildCount(); i < DEFAULT_COLUMN_COUNT; i++) {
      // With two colors, the loop runs for i = 2 and 3, filling row 0, columns 2 and 3; with four
      // or more colors it does nothing.
      View emptyView = new View(getContext());
      LayoutParams emptyParams = new LayoutParams(rowSpec(), columnSpec());
      emptyParams.width = 1;
      emptyParams.height = 1;
      emptyParams.setGravity(Gravity.CENTER);
      // Going through the base addView keeps these cells out of holders and leaves them without a
      // click listener.
      addView(emptyView, emptyParams);
    }

    refreshSelection();

  }

  public void setSelectionMode(SelectionMode mode) {
    this.selectionMode = mode;
  }

  public void setupWithColors(List<ColorViewModel> models) {
    removeAllViews();
    setColorList(models);
  }

  public enum SelectionMode {
    single,
    multi
  }

  public class ColorViewHolder {
    private View root;
    @BindView(R.id.text_color_name)
    TextView textColorName;

    @BindView(R.id.view_color)
    ImageView viewColor;

    @BindView(R.id.frame_color_background)
    View colorSelection;

    public ColorViewHolder(View root) {
      this.root = root;
      ButterKnife.bind(this, root);
    }
  }

  public interface ColorClickListener {
    void onColorSelectionChanged(int colorVersionId);
  }
}
