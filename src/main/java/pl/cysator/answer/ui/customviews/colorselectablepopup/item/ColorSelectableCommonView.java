/*
 * A single set of getters through which different colour item layouts are bound alike: the colour
 * image, the name text, a stroke view and a selection indicator.
 */
package pl.cysator.answer.ui.customviews.colorselectablepopup.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A colour item as the colour adapters bind it; a layout may leave out any part but the root.
 */
public interface ColorSelectableCommonView {

    View getRootView();

    @Nullable
    ImageView getColorImageView();

    @Nullable
    TextView getColorNameTextView();

    @Nullable
    View getColorStrokeView();

    @Nullable
    View getSelectionIndicatorView();
}
