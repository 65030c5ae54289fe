/*
 * Section header view with a title, an action icon, an optional remove icon and an optional
 * selection checkbox. The constructor inflates the layout into this view, applies XML attributes
 * and wires both icon clicks to internal handlers. Those handlers forward to
 * ActionIconClickListener instances set later by the owner; a tap before a listener is set does
 * nothing. Public setters let the owning screen change title, icon, visibility and selection at
 * runtime, and selection changes both the checkbox drawable and the title color.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.userAccount.overview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.cysator.answer.R;
import pl.cysator.answer.databinding.ViewUserProfileSectionBinding;

public class UserProfileSectionView extends LinearLayout {

    public static final String TAG = "UserProfileSectionView";

    // Attributes
    private int actionIconRes;
    private String title;

    // Internal flags
    private boolean selected;

    // Bindings
    private ViewUserProfileSectionBinding binding;

    // Listeners
    private ActionIconClickListener actionClickListener;
    private ActionIconClickListener removeIconClickListener;

    public UserProfileSectionView(Context context) {
        this(context, null);
    }

    public UserProfileSectionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserProfileSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewUserProfileSectionBinding.inflate(LayoutInflater.from(context), this);

        setOrientation(VERTICAL);
        readAttributes(context, attrs);
        bindIconClickListeners();
    }

    /**
     * Styleable indices used: 5 title, 4 action icon (defaults to R.drawable.edit), 1 removable, 2
     * selectable, 3 selected, 0 action visible (defaults to true); they must match the order in
     * R.styleable.UserProfileSectionView.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserProfileSectionView);
        boolean canBeRemoved;
        boolean canBeSelected;
        boolean actionButtonVisible;
        try {
            title = a.getString(5);
            actionIconRes = a.getResourceId(4, R.drawable.edit);
            canBeRemoved = a.getBoolean(1, false);
            canBeSelected = a.getBoolean(2, false);
            selected = a.getBoolean(3, false);
            actionButtonVisible = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }
        // Text
        if (!TextUtils.isEmpty(title)) {
            binding.textSectionTitle.setText(title);
        }
        // Icons
        binding.imageSectionIcon.setImageResource(actionIconRes);
        // Checkbox selection
        setCanBeRemoved(canBeRemoved);
        setCanBeSelected(canBeSelected);
        // The selected flag is applied only for selectable sections, so a section without a
        // checkbox keeps the layout's default title color.
        if (canBeSelected) {
            setSelected(selected);
        }
        // Visibility
        setActionButtonVisible(actionButtonVisible);
    }

    private void bindIconClickListeners() {
        binding.imageSectionIcon.setOnClickListener(this::onActionIconClicked);
        binding.imageSectionIconRemove.setOnClickListener(this::onRemoveIconClicked);
    }

    private void onActionIconClicked(View view) {
        // A null listener makes the tap a no-op rather than an error.
        if (actionClickListener != null) {
            actionClickListener.onActionIconClick();
        }
    }

    private void onRemoveIconClicked(View view) {
        if (removeIconClickListener != null) {
            removeIconClickListener.onActionIconClick();
        }
    }

    private void setCanBeRemoved(boolean canBeRemoved) {
        if (canBeRemoved) {
            binding.imageSectionIconRemove.setVisibility(VISIBLE);
        } else {
            binding.imageSectionIconRemove.setVisibility(GONE);
        }
    }

    public void hideRemoveIcon() {
        binding.imageSectionIconRemove.setVisibility(GONE);
    }

    /**
     * Replaces the icon with add or add_grey whatever icon was set from XML or setActionIcon, so
     * toggling enabled state discards a custom action icon.
     */
    public void setActionButtonEnabled(boolean isEnabled) {
        binding.imageSectionIcon.setEnabled(isEnabled);
        binding.imageSectionIcon.setImageResource(isEnabled ? R.drawable.add : R.drawable.add_grey);
    }

    public void setActionButtonVisible(boolean visible) {
        // INFO: Making view INVISIBLE (instead of GONE) is intentional.
        binding.imageSectionIcon.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setActionClickListener(ActionIconClickListener actionClickListener) {
        this.actionClickListener = actionClickListener;
    }

    public void setActionIcon(int resource) {
        binding.imageSectionIcon.setImageResource(resource);
    }

    public void setCanBeSelected(boolean canBeSelected) {
        if (canBeSelected) {
            binding.checkboxSelection.setVisibility(VISIBLE);
        } else {
            binding.checkboxSelection.setVisibility(GONE);
        }
    }

    public void setRemoveIconClickListener(ActionIconClickListener clickListener) {
        this.removeIconClickListener = clickListener;
    }

    /**
     * Overrides View.setSelected without calling super, so only the stored flag, the checkbox
     * image and the title color change. For example, true gives the checked drawable and a black
     * title, false gives the unchecked drawable and warm grey.
     */
    @Override
    public void setSelected(boolean isSelected) {
        selected = isSelected;

        binding.checkboxSelection.setImageResource(isSelected ? R.drawable.drawable_checkbox_checked : R.drawable.drawable_checkbox_unchecked);
        int newColorRes = isSelected ? R.color.black : R.color.warm_grey;
        int newColor = ContextCompat.getColor(getContext(), newColorRes);
        binding.textSectionTitle.setTextColor(newColor);
    }

    public void setTitle(String title) {
        this.title = title;
        binding.textSectionTitle.setText(title);
    }

    public void showRemoveIcon() {
        binding.imageSectionIconRemove.setVisibility(VISIBLE);
    }

    /**
     * A single no-argument callback type is shared by the action and remove icons; each has its
     * own listener field.
     */
    public interface ActionIconClickListener {
        void onActionIconClick();
    }
}
