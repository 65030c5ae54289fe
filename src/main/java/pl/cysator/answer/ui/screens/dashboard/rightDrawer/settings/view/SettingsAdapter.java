/*
 * Shows a list of strings as menu rows inflated from ItemMenuOptionBinding and reports the tapped
 * row's string to one listener. The listener can be set or replaced at any time; taps made while
 * none is set are ignored.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.databinding.ItemMenuOptionBinding;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    List<String> options;
    /**
     * Declared with the raw Action type; setListener only accepts an Action of String.
     */
    private Action listener;

    public SettingsAdapter(List<String> options) {
        this.options = options;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.viewBinding.infoTitle.setText(options.get(position));
        // The position captured at bind time selects which string the tap reports.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction(options.get(position));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMenuOptionBinding view = ItemMenuOptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setListener(Action<String> listener) {
        this.listener = listener;
    }

    /**
     * Keeps the row binding so bind can set the title without looking views up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMenuOptionBinding viewBinding;


        public ViewHolder(ItemMenuOptionBinding viewBinding) {
            super(viewBinding.getRoot());

            this.viewBinding = viewBinding;
        }
    }
}
