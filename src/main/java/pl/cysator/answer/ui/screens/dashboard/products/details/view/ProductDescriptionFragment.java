/*
 * A full-screen dialog that shows a product's long description. newInstance stores six strings in
 * the arguments Bundle under the key constants below. onCreateDialog builds a plain Dialog on the
 * view_product_description layout, binds its views, wires the close icon, stretches the window
 * over a translucent background, and then formats the text from those arguments. Create it through
 * newInstance, since onCreateDialog reads getArguments() directly.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;

public class ProductDescriptionFragment extends DialogFragment {

	private static final String NL = "\n";

	/**
	 * Bundle keys shared by newInstance, which writes them, and onCreateDialog, which reads them.
	 */
	public static final String CONTENT = "CONTENT";
	public static final String COMPOSITION = "COMPOSITION";
	public static final String CODE_FRONTEND = "CODE_FRONTEND";
	public static final String CODE_PRODUCENT = "CODE_PRODUCENT";
	public static final String IMAGE_DETAILS_PRODUCT_SIZE = "IMAGE_DETAILS_PRODUCT_SIZE";
	public static final String IMAGE_DETAILS_PRODUCT_MODEL_HEIGHT = "IMAGE_DETAILS_PRODUCT_MODEL_HEIGHT";

	@BindView(R.id.image_close)
	ImageView closeIv;

	@BindView(R.id.description_content_tv)
	TextView descriptionContentTv;

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		final Dialog dialog = new Dialog(getActivity());

		dialog.setContentView(R.layout.view_product_description);
		// Views are bound against the dialog because the layout lives there and not in a fragment
		// view. The bind must come after setContentView, or the views do not exist yet.
		ButterKnife.bind(this, dialog);
		setupListeners(dialog);
		setDialogFullScreenWidthAndColor(dialog);

		final Bundle arguments = getArguments();
		String content = arguments.getString(CONTENT);
		String composition = arguments.getString(COMPOSITION);
		String codeFrontend = arguments.getString(CODE_FRONTEND);
		String codeProducent = arguments.getString(CODE_PRODUCENT);
		String imageDetailsProductSize = arguments.getString(IMAGE_DETAILS_PRODUCT_SIZE);
		String imageDetailsProductModelHeight = arguments.getString(IMAGE_DETAILS_PRODUCT_MODEL_HEIGHT);
		// A key that is missing from the bundle yields a null string here.
		setupDescription(content, composition, codeFrontend, codeProducent, imageDetailsProductSize, imageDetailsProductModelHeight);
		return dialog;
	}

	public void setupListeners(Dialog dialog) {
		// The lambda holds this dialog, so the click dismisses exactly the dialog that was built.
		closeIv.setOnClickListener(v -> dialog.dismiss());
	}

	public static ProductDescriptionFragment newInstance(String content, String composition, String codeFrontend, String codeProducent,
			String imageDetailsProductSize, String imageDetailsProductModelHeight) {
		ProductDescriptionFragment f = new ProductDescriptionFragment();
		Bundle args = new Bundle();
		args.putString(CONTENT, content);
		args.putString(COMPOSITION, composition);
		args.putString(CODE_FRONTEND, codeFrontend);
		args.putString(CODE_PRODUCENT, codeProducent);

		args.putString(IMAGE_DETAILS_PRODUCT_MODEL_HEIGHT, imageDetailsProductModelHeight);
		args.putString(IMAGE_DETAILS_PRODUCT_SIZE, imageDetailsProductSize);

		f.setArguments(args);
		return f;
	}

	private void setDialogFullScreenWidthAndColor(Dialog dialog) {
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		final Window window = dialog.getWindow();

		// Copying the current attributes keeps the window's other settings; only width and height
		// are replaced.
		params.copyFrom(window.getAttributes());
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;

		window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.perc_60_transparent_white)));
		window.setAttributes(params);
	}

	private void setupDescription(String content, String composition, String codeFrontend, String codeProducent, String imageDetailsProductSize,
			String imageDetailsProductModelHeight) {
		// The four values fill the long_description_content format string in this order.
		String description = getResources().getString(R.string.long_description_content, content, composition, codeFrontend, codeProducent);

		// The extra size line is appended only when both values are present. Example: size "M"
		// with an empty height adds nothing.
		if (isProductImageDetailsInfoAvailable(imageDetailsProductSize, imageDetailsProductModelHeight)) {
			// The format string receives the model height first and then the size.
			description += getResources().getString(R.string.long_description_additional_size_info, imageDetailsProductModelHeight, imageDetailsProductSize);
		}
		descriptionContentTv.setText(description);
	}

	private boolean isProductImageDetailsInfoAvailable(String productSize, String modelHeight) {
		// TextUtils.isEmpty treats both null and "" as empty.
		return !TextUtils.isEmpty(modelHeight) && !TextUtils.isEmpty(productSize);
	}
}
