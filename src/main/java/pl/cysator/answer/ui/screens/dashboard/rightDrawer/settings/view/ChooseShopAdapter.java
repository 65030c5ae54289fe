/*
 * Shows ShopCountryModel items as SettingsCheckboxView rows and keeps exactly one item checked.
 * Tapping a row sets checked on that row's model, clears it on every other model, and redraws the
 * list. The models list is kept by reference, so these flag changes are what the change-shop
 * presenter reads as the selection.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ShopCountryModel;

public class ChooseShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChooseShopAdapter";

    /**
     * The constructor stores the caller's list reference rather than a copy.
     */
    private List models;

    public ChooseShopAdapter(List<ShopCountryModel> models) {
        this.models = models;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SettingsCheckboxView checkBox = (SettingsCheckboxView) holder.itemView;
        ShopCountryModel shopCountryModel = (ShopCountryModel) models.get(position);
        checkBox.withModel(shopCountryModel);

        // Position is captured at bind time. Example: with three models, tapping position 2 leaves
        // the flags false, false, true, and notifyDataSetChanged rebinds the rows so the
        // checkboxes match.
        holder.itemView.setOnClickListener(v -> {
            for (int i = 0; i < models.size(); ++i) {
                ((ShopCountryModel) models.get(i)).setChecked(i == position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code, not inflated. They get margin_medium padding on all four sides,
        // full width and wrap-content height.
        View view = new SettingsCheckboxView(parent.getContext());
        int padding = (int) parent.getContext().getResources().getDimension(R.dimen.margin_medium);
        view.setPadding(padding, padding, padding, padding);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new SimpleViewHolder(view);
    }

    /**
     * A plain holder; bind reaches the row through itemView.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
