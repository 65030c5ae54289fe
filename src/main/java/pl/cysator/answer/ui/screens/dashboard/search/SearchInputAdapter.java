/*
 * Shows search input rows in a RecyclerView, one CellPreviousSearchBinding cell per
 * SearchInputModel. HINT_SEARCH rows set the leading part of their text, as long as the current
 * query, in a bold asset font and hide the icon. Other rows show plain text with the icon visible.
 * The owner supplies the list, the query and a click Action, which receives the bound position.
 * getSingleItemHeight builds and measures one throwaway row so a caller can size a container.
 */
package pl.cysator.answer.ui.screens.dashboard.search;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.common.helpers.CustomTypefaceSpan;
import pl.cysator.answer.communication.internal.model.SearchInputModel;
import pl.cysator.answer.databinding.CellPreviousSearchBinding;

public class SearchInputAdapter extends RecyclerView.Adapter<SearchInputAdapter.PreviousSearchViewHolder> {

    private List<SearchInputModel> models;
    Typeface typeface;
    private String query;
    private Action itemClickListener;

    public SearchInputAdapter(Context context) {
        // Starts with no list, so getItemCount reports 0 until setSearchInputModels is called.
        this(null, context);
    }

    public SearchInputAdapter(List<SearchInputModel> models, Context context) {
        this.models = models;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/EuclidCircularA-Bold.otf");
    }


    @Override
    public void onBindViewHolder(PreviousSearchViewHolder holder, int position) {
        SearchInputModel model = models.get(position);

        if (model.getType() == SearchInputModel.TYPE.HINT_SEARCH) {
            // Hint rows need setQuery to have been called first, because the highlight length
            // comes from the query.
            holder.binding.searchInputTv.setText(createHighlightedText(model.getQuery(), query));
            holder.binding.iconIv.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.searchInputTv.setText(model.getQuery());
            holder.binding.iconIv.setVisibility(View.VISIBLE);
        }


        // The listener field is read at click time, so a listener set after binding still gets the
        // click. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            Action listener = itemClickListener;
            if (listener != null) {
                listener.onAction(position);
            }
        });
    }

    @Override
    public PreviousSearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CellPreviousSearchBinding binding = CellPreviousSearchBinding.inflate(layoutInflater, parent, false);
        return new PreviousSearchViewHolder(binding);
    }

    private SpannableString createHighlightedText(String s, String query) {
        SpannableString spannableString = new SpannableString(s);
        CustomTypefaceSpan termSpan = new CustomTypefaceSpan("", typeface);
        // The span covers the first min(query length, text length) characters. For example, text
        // "sneakers" with query "sne" makes "sne" bold, and a query longer than the text bolds the
        // whole text instead of going out of range.
        spannableString.setSpan(termSpan,0,Math.min(query.length(), s.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public SearchInputModel getItemAt(int position) {
        return models.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return models != null ? models.size() : 0;
    }

    public int getSingleItemHeight(ViewGroup viewGroup) {
        // Binds item 0, so at least one model must be set. The row is measured with UNSPECIFIED
        // specs, which gives its natural height, and is never added to the parent.
        PreviousSearchViewHolder myViewHolder = onCreateViewHolder(viewGroup, 0);
        onBindViewHolder(myViewHolder, 0);
        myViewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int height = myViewHolder.itemView.getMeasuredHeight();
        return height;
    }

    public void setItemClickListener(Action<Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Replaces the list reference without calling any notify method, so the rows refresh only when
     * the RecyclerView is told of the change.
     */
    public void setSearchInputModels(List<SearchInputModel> models) {
        this.models = models;
    }

    static class PreviousSearchViewHolder extends RecyclerView.ViewHolder {

        public CellPreviousSearchBinding binding;

        public PreviousSearchViewHolder(CellPreviousSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
