/*
 * Shows a full-screen dialog with either a size table image or how-to-fit information, with the
 * images and texts chosen by the category id passed in the arguments. newInstance stores the id in
 * the arguments. onCreateDialog then sets the content, binds the view fields, wires the listeners,
 * sizes the window, preselects the size-table button and fills the content for the category. The
 * two buttons act as exclusive tabs, and switchContent shows either the table image or the info
 * container.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;

public class SizeTableDialogFragment extends DialogFragment {
    public static final String CATEGORY_ID = "CATEGORY_ID";
    public static final int MAN_CLOTHES_CATEGORY = 229;
    public static final int MAN_SHOES_CATEGORY = 230;
    public static final int WOMAN_CLOTHES_CATEGORY = 203;
    public static final int WOMAN_SHOES_CATEGORY = 204;
    @BindView(R.id.image_close) ImageView closeIv;
    @BindView(R.id.size_table_button) Button sizeTableBtn;
    @BindView(R.id.how_to_fit_button) Button howToFitBtn;
    @BindView(R.id.table_image_view) ImageView tableIv;
    @BindView(R.id.how_to_fit_info_container) LinearLayout howToFitInfoContainer;
    @BindView(R.id.gender_clothes_tv) TextView genderClothesTv;
    @BindView(R.id.specific_gender_clothes_iv) ImageView specifiedGenderClothesIv;
    @BindView(R.id.how_to_fit_woman_description_container) LinearLayout howToFitWomanContainer;
    @BindView(R.id.how_to_fit_man_description_container) LinearLayout howToFitManContainer;

    /**
     * Use this factory rather than the constructor, because onCreateDialog reads the category from
     * the arguments it sets.
     */
    public static SizeTableDialogFragment newInstance(int categoryId) {
        SizeTableDialogFragment dialog = new SizeTableDialogFragment();
        Bundle args = new Bundle();
        args.putInt(CATEGORY_ID, categoryId);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Any id other than 229 or 230 takes the woman branch, and there only 203 shows the clothes
     * table. For example, 230 shows the men's shoes image, while 204 or an unknown id such as 999
     * shows the women's shoes image.
     */
    private void setContentAccordingToCategoryId(int categoryId) {
        if (categoryId == MAN_CLOTHES_CATEGORY || categoryId == MAN_SHOES_CATEGORY) {
            howToFitManContainer.setVisibility(View.VISIBLE);
            howToFitWomanContainer.setVisibility(View.GONE);
            specifiedGenderClothesIv.setImageResource(R.drawable.odziez_meska);
            genderClothesTv.setText(R.string.man_clothes);
            tableIv.setImageResource(categoryId == MAN_CLOTHES_CATEGORY ? R.drawable.tabela_meska : R.drawable.buty_meskie);
        } else {
            howToFitManContainer.setVisibility(View.GONE);
            howToFitWomanContainer.setVisibility(View.VISIBLE);
            specifiedGenderClothesIv.setImageResource(R.drawable.odziez_damska);
            genderClothesTv.setText(R.string.woman_clothes);
            tableIv.setImageResource(categoryId == WOMAN_CLOTHES_CATEGORY ? R.drawable.tabela_damska : R.drawable.buty_damskie);
        }
    }

    /**
     * Copying the current attributes first means only the width and height change. The default
     * dialog background is replaced with a partly transparent colour, so the screen behind it
     * stays visible.
     */
    private void setDialogFullScreenWidthAndColor(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();

        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        Drawable transparentBackground = new ColorDrawable(getResources().getColor(R.color.perc_60_transparent_white));
        window.setBackgroundDrawable(transparentBackground);
        window.setAttributes(layoutParams);
    }

    /**
     * Each tab handler sets its own button as selected and clears the other before switching the
     * content, so only one button ever shows as selected after a click.
     */
    private void setupListeners(Dialog dialog) {
        closeIv.setOnClickListener(view -> dialog.dismiss());
        sizeTableBtn.setOnClickListener(view -> {
            sizeTableBtn.setSelected(true);
            howToFitBtn.setSelected(false);
            switchContent(true);
        });
        howToFitBtn.setOnClickListener(view -> {
            sizeTableBtn.setSelected(false);
            howToFitBtn.setSelected(true);
            switchContent(false);
        });
    }

    /**
     * Only the selected state is set here, with no call to switchContent, so at start the table
     * and info container keep whatever visibility the layout gives them.
     */
    private void setupStartButtonsSelection() {
        sizeTableBtn.setSelected(true);
    }

    private void switchContent(boolean tableIsVissible) {
        if (tableIsVissible) {
            howToFitInfoContainer.setVisibility(View.GONE);
            tableIv.setVisibility(View.VISIBLE);
        } else {
            howToFitInfoContainer.setVisibility(View.VISIBLE);
            tableIv.setVisibility(View.GONE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.view_size_table);
        // Binding must follow setContentView because the fields are looked up in the dialog's
        // content, and every later setup call uses those fields.
        ButterKnife.bind(this, dialog);

        setupListeners(dialog);
        setDialogFullScreenWidthAndColor(dialog);
        setupStartButtonsSelection();
        // Expects arguments set by newInstance. A missing key reads as 0, which falls into the
        // women's shoes case.
        setContentAccordingToCategoryId(getArguments().getInt(CATEGORY_ID));

        return dialog;
    }
}
