/*
 * Inflates three buttons into this frame and maps each one to a fixed MainCategoryType. Taps go
 * through notifyCategorySelected to whatever SwitchListener is set.
 */
package pl.cysator.answer.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import pl.cysator.answer.databinding.ViewSwitchMainCategoryBinding;
import pl.cysator.answer.ui.screens.dashboard.categories.MainCategoryType;

/**
 * The three main categories (women, men, children) as buttons; a tap hands the chosen category to
 * the switch listener.
 */
public class MainCategorySwitchView extends FrameLayout {

    public interface SwitchListener {
        void onCategorySelected(MainCategoryType mainCategoryType);
    }

    @Nullable
    private SwitchListener switchListener;

    public MainCategorySwitchView(Context context) {
        super(context);
        init();
    }

    public MainCategorySwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MainCategorySwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToParent true adds the inflated layout as a child of this frame.
        ViewSwitchMainCategoryBinding binding = ViewSwitchMainCategoryBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.herBtn.setOnClickListener(v -> notifyCategorySelected(MainCategoryType.HER));
        binding.himBtn.setOnClickListener(v -> notifyCategorySelected(MainCategoryType.HIM));
        binding.childBtn.setOnClickListener(v -> notifyCategorySelected(MainCategoryType.CHILD));
    }

    private void notifyCategorySelected(MainCategoryType mainCategoryType) {
        // Without a listener a tap is dropped, not kept for a later listener.
        if (switchListener != null) {
            switchListener.onCategorySelected(mainCategoryType);
        }
    }

    /**
     * Replaces any earlier listener; null stops delivery.
     */
    public void setSwitchListener(@Nullable SwitchListener switchListener) {
        this.switchListener = switchListener;
    }
}
