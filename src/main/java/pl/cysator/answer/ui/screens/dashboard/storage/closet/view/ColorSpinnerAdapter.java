/*
 * Adapts a list of ColorSpinnerItem entries for an Android Spinner, drawing both the collapsed
 * selection row and each dropdown row from the same item_color_dropdown layout. getView draws the
 * collapsed row and records its position as selectedPosition. getDropDownView then reads that
 * field to paint the matching dropdown row with black text and a black frame, while the other rows
 * get warm grey text on white. Each row loads the item's image URL with Glide and falls back to a
 * solid color parsed from the item's hex string. Both methods reuse a recycled row through the
 * ViewHolder stored in its tag.
 */
package pl.cysator.answer.ui.screens.dashboard.storage.closet.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import pl.cysator.answer.R;

public class ColorSpinnerAdapter extends BaseAdapter {

  private List<ColorSpinnerItem> items;
  /**
   * Index last passed to getView; it starts at 0 and is not reset when the item list is replaced.
   */
  private int selectedPosition;

  /**
   * Stored only for the check in isPositionShown.
   */
  private String placeholder;

  public ColorSpinnerAdapter(final List<ColorSpinnerItem> items,
                             final String placeholder) {
    this.items = items;
    this.placeholder = placeholder;
    this.selectedPosition = 0;
  }

  /**
   * True for every row except the final one; with three items, positions 0 and 1 give true and 2
   * gives false.
   */
  private boolean isNotLast(int position) {
    return position != items.size() - 1;
  }

  // The placeholder check has no effect; every position is shown.
  private boolean isPositionShown(int position) {
    if (position == 0) {
      TextUtils.isEmpty(placeholder);
    }
    return true;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    // A new row is inflated and its holder kept in the tag; a recycled row hands back the holder
    // stored there, which avoids repeated view lookups.
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.item_color_dropdown, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    ColorSpinnerItem item = items.get(position);
    holder.optionName.setText(item.getName());
    holder.optionName.setTextColor(parent.getResources().getColor(position == selectedPosition ? R.color.black :
        R.color.warm_grey));

    if (isPositionShown(position)) {
      holder.frameColorBackground.setBackgroundColor(parent.getResources().getColor(position != selectedPosition
          ? R.color.white : R.color.black));
      Glide.with(parent.getContext())
          .load(item.getUrl())
          .error(new ColorDrawable(Color.parseColor(item.getHex())))
          .into(holder.viewColor);
    }

    holder.frameColorBackground.setVisibility(isPositionShown(position) ? View.VISIBLE : View.GONE);

    // Only the first dropdown row shows the arrow. The last row's separator is made INVISIBLE, so
    // it still takes up its space.
    holder.triangleIcon.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    holder.separator.setVisibility(isNotLast(position) ? View.VISIBLE : View.INVISIBLE);

    // Left and right padding both become margin_medium here, while getView sets the left padding
    // to 0 and pads the arrow instead.
    Context context = holder.root.getContext();
    holder.root.setPadding((int) context.getResources().getDimension(R.dimen.margin_medium),
        holder.root.getPaddingTop(),
        (int) context.getResources().getDimension(R.dimen.margin_medium),
        holder.root.getPaddingBottom());

    return holder.root;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    if (convertView == null) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      convertView = inflater.inflate(R.layout.item_color_dropdown, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Side effect: the position drawn here becomes the highlighted row for later getDropDownView
    // calls.
    this.selectedPosition = position;

    ColorSpinnerItem item = items.get(position);
    holder.optionName.setText(item.getName());

    holder.optionName.setTextColor(
        ContextCompat.getColor(parent.getContext(),
            isPositionShown(selectedPosition) ?
                R.color.black
                : R.color.warm_grey));

    holder.frameColorBackground.setVisibility(isPositionShown(selectedPosition) ? View.VISIBLE : View.GONE);

    if (isPositionShown(selectedPosition)) {
      // Unlike dropdown rows, the collapsed row's frame is transparent rather than black or white.
      holder.frameColorBackground.setBackgroundColor(ContextCompat.getColor(parent.getContext(), android.R.color.transparent));
      Glide.with(parent.getContext())
          .load(item.getUrl())
          .error(new ColorDrawable(Color.parseColor(item.getHex())))
          .into(holder.viewColor);
    }

    holder.triangleIcon.setVisibility(View.VISIBLE);
    holder.triangleIcon.setPadding(0, 0, (int) parent.getContext().getResources().getDimension(R.dimen.margin_medium), 0);

    holder.root.setPadding(0, holder.root.getPaddingTop(),
        holder.root.getPaddingRight(),
        holder.root.getPaddingBottom());

    holder.triangleIcon.setImageResource(R.drawable.arrow_down);

    return holder.root;
  }

  /**
   * Replaces the list reference, not a copy, and notifies observers so the Spinner redraws with
   * the new items.
   */
  public void setOptionItems(final List<ColorSpinnerItem> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public class ViewHolder {
    private View root;

    @BindView(R.id.frame_color_background)
    FrameLayout frameColorBackground;

    @BindView(R.id.view_color)
    ImageView viewColor;

    @BindView(R.id.option_name)
    TextView optionName;

    @BindView(R.id.triangle_icon)
    ImageView triangleIcon;

    @BindView(R.id.separator)
    View separator;

    /**
     * ButterKnife.bind fills the annotated fields from root, so root must come from a layout that
     * holds all five ids.
     */
    public ViewHolder(View root) {
      this.root = root;
      ButterKnife.bind(this, root);
    }
  }
}
