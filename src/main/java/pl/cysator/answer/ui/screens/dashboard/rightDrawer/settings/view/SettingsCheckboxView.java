/*
 * Custom row view that inflates its checkbox-settings layout into itself and shows a country name,
 * shop URL and checked state taken from a ShopCountryModel.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import pl.cysator.answer.databinding.ViewCheckboxSettingsBinding;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.settings.mvp.ShopCountryModel;

public class SettingsCheckboxView extends ConstraintLayout {

    public static final String TAG = "SettingsCheckboxView";
    private final ViewCheckboxSettingsBinding binding;

    public SettingsCheckboxView(Context context) {
        this(context, null);
    }

    public SettingsCheckboxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the binding is always inflated exactly once.
     * Passing this as the parent attaches the layout's views directly to this ConstraintLayout.
     */
    public SettingsCheckboxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = ViewCheckboxSettingsBinding.inflate(layoutInflater, this);

    }

    /**
     * Can be called again to rebind the same view. The model's checked flag becomes the selected
     * state of the radio image.
     */
    public void withModel(ShopCountryModel model) {
        binding.textCountryName.setText(model.getName());
        binding.textShopUrl.setText(model.getUrl());
        binding.imageRadioButton.setSelected(model.isChecked());
    }
}
