/*
 * Shows one premium brand as a logo image and a name inside a LinearLayout that inflates its own
 * layout. Every constructor chains down to the three-argument one, which inflates the layout,
 * binds the two fields and sets the logo's inner image to CENTER_INSIDE. withBrand fills the name
 * and starts an asynchronous Glide load of the logo into a LoadingImageViewTarget. clearBrandView
 * blanks both the name and the image.
 */
package pl.cysator.answer.ui.screens.dashboard.brands.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import pl.cysator.answer.R;
import pl.cysator.answer.communication.internal.model.BrandPremium;
import pl.cysator.answer.ui.customviews.LoadingImageView;
import pl.cysator.answer.ui.customviews.LoadingImageViewTarget;

public class PremiumBrandView extends LinearLayout {
    public static final String TAG = PremiumBrandView.class.getSimpleName();

    @BindView(R.id.image_brand_logo)
    LoadingImageView imageBrandLogo;
    @BindView(R.id.text_brand_name)
    TextView textBrandName;

    public PremiumBrandView(Context context) {
        this(context, null);
    }

    public PremiumBrandView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PremiumBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before ButterKnife.bind, because bind finds imageBrandLogo and
        // textBrandName by id among the children added here.
        inflate(context, R.layout.view_premium_brand, this);
        ButterKnife.bind(this);
        imageBrandLogo.getImageContent().setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void clearBrandView() {
        textBrandName.setText("");
        // Resource id 0 sets no drawable, which leaves the logo image empty.
        imageBrandLogo.getImageContent().setImageResource(0);
    }

    public void withBrand(BrandPremium brand) {
        textBrandName.setText(brand.getName());
        // The logo is neither read from nor stored in Glide's memory cache, so every withBrand
        // call loads it again.
        Glide.with(getContext())
                .load(brand.getImagePath())
                .skipMemoryCache(true)
                .centerInside()
                .into(new LoadingImageViewTarget(imageBrandLogo));
    }
}
