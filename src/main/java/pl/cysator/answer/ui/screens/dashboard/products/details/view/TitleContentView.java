/*
 * Builds a compound view by inflating a product-info layout into itself and binding its title and
 * description text views. It then fills both texts from the XML attributes it was declared with.
 * The steps must run in this order, because setTexts uses the fields that binding assigns.
 */
package pl.cysator.answer.ui.screens.dashboard.products.details.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;

public class TitleContentView extends LinearLayout {

    @BindView(R.id.text_description) TextView descriptionTv;
    @BindView(R.id.text_info_title) TextView infoTitleTv;

    public TitleContentView(Context context) {
        this(context, null);
    }

    public TitleContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.view_product_info, this);
        ButterKnife.bind(this);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        String title = null;
        String content = null;

        // Without attributes, as when built through the one-argument constructor, both reads give
        // null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleContentView);
        try {
            // styleable indices: 1 holds the title, 0 the description
            title = array.getString(1);
            content = array.getString(0);
        } finally {
            // Recycling in finally returns the array even if a read throws.
            array.recycle();
        }

        setTexts(title, content);
    }

    private void setTexts(String title, String content) {
        infoTitleTv.setText(title);
        descriptionTv.setText(content);
    }
}
