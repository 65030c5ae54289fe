// Stand-in for PayU's NewCardView (PayU SDK not served): the card form's place in the layout; PayU is not set up here, so it holds no card form and takes no card.
package com.payu.android.front.sdk.payment_add_card_module.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NewCardView extends FrameLayout {

    public NewCardView(Context context) {
        super(context);
    }

    public NewCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
