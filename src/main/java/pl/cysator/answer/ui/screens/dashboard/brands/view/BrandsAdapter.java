/*
 * Lays out one vertical list as a premium header, then premium brands three per row, then a brand
 * header, then one row per regular brand. getItemViewType maps each position to a section using
 * the premium row count, and onBindViewHolder turns the position into an index into the matching
 * list. Taps on regular rows and on premium slots both go to the single brand callback. The
 * setters swap the lists by reference and notify nothing, so the caller must refresh the adapter
 * afterwards.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.cysator.answer.R;
import pl.cysator.answer.common.callbacks.Action;
import pl.cysator.answer.communication.internal.model.Brand;
import pl.cysator.answer.communication.internal.model.BrandPremium;

public class BrandsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "BrandsAdapter";
    public static final int ITEM_TYPE_PREMIUM = 0;
    public static final int ITEM_TYPE_BRAND = 1;
    public static final int ITEM_TYPE_BRAND_HEADER = 2;
    public static final int ITEM_TYPE_PREMIUM_HEADER = 3;

    private List<Brand> brands = new ArrayList<>();
    private List<BrandPremium> premiumBrands = new ArrayList<>();
    /**
     * Invoked on every tap without a null check, so it must be set before rows can be clicked.
     */
    private Action<Brand> brandSelectedCallback;

    /**
     * Maps a premium row index to the index of its first brand, e.g. row 2 starts at brand 6.
     */
    private int premiumRowStart(int position) {
        return position * 3;
    }

    /**
     * The end is exclusive and capped at the list size: with 7 premium brands, row 2 runs from 6
     * to 7 and holds one brand.
     */
    private int premiumRowEnd(int start) {
        return start + Math.min(3, premiumBrands.size() - start);
    }

    /**
     * Rounds up so a partial last row still counts: 7 brands give 3 rows, and 0 brands give 0.
     */
    private int getPremiumRowCount() {
        return (int) Math.ceil(premiumBrands.size() / 3.0);
    }

    private void onPremiumClicked(BrandPremium brandPremium, View view) {
        brandSelectedCallback.onAction(brandPremium);
    }

    private void onBrandClicked(int position, View view) {
        brandSelectedCallback.onAction(getBrandAt(position));
    }

    private void setBrandClickListener(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_BRAND) {
            holder.itemView.setOnClickListener(view -> onBrandClicked(position, view));
        }
    }

    private void setPremiumClickListener(PremiumBrandView view, BrandPremium premiumBrand) {
        view.setOnClickListener(clickedView -> onPremiumClicked(premiumBrand, clickedView));
    }

    /**
     * Skips the premium header, the premium rows and the brand header: with 2 premium rows,
     * position 4 is brand 0.
     */
    private Brand getBrandAt(int position) {
        return brands.get(position - getPremiumRowCount() - 2);
    }

    /**
     * position is already a row index here, because onBindViewHolder subtracts the header.
     */
    private void bindPremiumRow(PremiumViewHolder holder, int position) {
        int rowStart = premiumRowStart(position);
        int rowEnd = premiumRowEnd(rowStart);

        for (int i = rowStart; i < rowEnd; i++) {
            bindPremiumBrand(holder, premiumBrands.get(i));
            // When the last premium brand lands in this row, the slots after it are emptied, so a
            // recycled row does not keep showing old brands.
            clearTrailingPremiumSlots(holder, i);
        }
    }

    private void bindPremiumBrand(PremiumViewHolder holder, BrandPremium brand) {
        PremiumBrandView brandView = pickPremiumBrandView(holder, brand);
        brandView.withBrand(brand);
        setPremiumClickListener(brandView, brand);
    }

    /**
     * The slot follows the brand's index in the whole list modulo 3, e.g. index 7 goes to the
     * second slot.
     */
    private PremiumBrandView pickPremiumBrandView(PremiumViewHolder holder, BrandPremium brand) {
        if (premiumBrands.indexOf(brand) % 3 == 0) {
            return holder.firstBrandView;
        } else if (premiumBrands.indexOf(brand) % 3 == 1) {
            return holder.secondBrandView;
        }
        return holder.thirdBrandView;
    }

    /**
     * position indexes brands directly. The letter shows on the first row and wherever the first
     * letter differs from the previous row's, ignoring case. Otherwise it is INVISIBLE, which
     * keeps its space so names stay aligned.
     */
    private void bindBrandRow(BrandViewHolder holder, int position) {
        holder.brandName.setText(brands.get(position).getName());
        String currentFirstLetter;
        if (position == 0) {
            currentFirstLetter = brands.get(position).getName().substring(0, 1);
            holder.brandLetter.setVisibility(View.VISIBLE);
        } else {
            String previousFirstLetter = brands.get(position - 1).getName().substring(0, 1).toLowerCase();
            currentFirstLetter = brands.get(position).getName().substring(0, 1).toLowerCase();
            holder.brandLetter.setVisibility(previousFirstLetter.equals(currentFirstLetter) ? View.INVISIBLE : View.VISIBLE);
        }
        holder.brandLetter.setText(currentFirstLetter);
    }

    /**
     * Acts only on the last premium brand: at index 4 (remainder 1) the third slot is cleared, at
     * index 3 (remainder 0) the second and third. At remainder 2 the row is full.
     */
    private void clearTrailingPremiumSlots(PremiumViewHolder holder, int position) {
        if (position == premiumBrands.size() - 1) {

            if (position % 3 == 1) {
                clearThirdBrand(holder);
            } else if (position % 3 == 0) {
                clearSecondAndThirdBrand(holder);
            }

        }
    }

    private void clearThirdBrand(PremiumViewHolder holder) {
        holder.thirdBrandView.clearBrandView();
    }

    private void clearSecondAndThirdBrand(PremiumViewHolder holder) {
        holder.secondBrandView.clearBrandView();
        holder.thirdBrandView.clearBrandView();
    }

    @Override
    public int getItemCount() {
        // Two fixed headers plus the premium rows plus the brands: 7 premium and 10 regular brands
        // give 2 + 3 + 10 = 15.
        return brands.size() + getPremiumRowCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 premium rows: 0 is the premium header, 1 to 3 are premium rows, 4 is the brand
        // header and 5 onward are brands. With no premium brands, the brand header sits at
        // position 1.
        if (position == 0) {
            return ITEM_TYPE_PREMIUM_HEADER;
        } else if (position > 0 && position <= getPremiumRowCount()) {
            return ITEM_TYPE_PREMIUM;
        } else if (position == getPremiumRowCount() + 1) {
            return ITEM_TYPE_BRAND_HEADER;
        } else {
            return ITEM_TYPE_BRAND;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_BRAND) {
            bindBrandRow((BrandViewHolder) holder, position - getPremiumRowCount() - 2);
            setBrandClickListener(holder, position);
        } else if (getItemViewType(position) == ITEM_TYPE_PREMIUM) {
            // Subtracts the premium header so the first premium row is row 0.
            bindPremiumRow((PremiumViewHolder) holder, position - 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PREMIUM) {
            View view = inflater.inflate(R.layout.item_premium, parent, false);
            holder = new PremiumViewHolder(view);
        } else if (viewType == ITEM_TYPE_BRAND) {
            View view = inflater.inflate(R.layout.item_brand_row, parent, false);
            holder = new BrandViewHolder(view);
        } else if (viewType == ITEM_TYPE_BRAND_HEADER) {
            View view = inflater.inflate(R.layout.item_brand_header, parent, false);
            holder = new SimpleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_premium_header, parent, false);
            holder = new SimpleViewHolder(view);
        }

        return holder;
    }

    public void setActionCallback(Action<Brand> brandSelectedCallback) {
        this.brandSelectedCallback = brandSelectedCallback;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }

    public void setPremiumBrands(List<BrandPremium> brands) {
        this.premiumBrands = brands;
    }

    /**
     * Holder for both header rows; nothing is bound beyond the inflated view.
     */
    public class SimpleViewHolder extends RecyclerView.ViewHolder {

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_name)
        TextView brandName;
        @BindView(R.id.text_letter)
        TextView brandLetter;


        public BrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PremiumViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container_premium_brands)
        LinearLayout linearPremium;
        @BindView(R.id.first_brand)
        PremiumBrandView firstBrandView;
        @BindView(R.id.second_brand)
        PremiumBrandView secondBrandView;
        @BindView(R.id.third_brand)
        PremiumBrandView thirdBrandView;

        public PremiumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
