/*
 * Shows three club point counters: total, available, and unavailable, which is total minus active
 * points. Values come from the state field set by getInstance or, when that field is empty, from
 * string copies kept in the fragment arguments. ButterKnife binds the counter views during
 * inflation, so they exist by the time onViewCreated fills them.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.answearClub.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.cysator.answer.R;
import pl.cysator.answer.common.base.BaseFragment;
import pl.cysator.answer.common.mvp.model.AnswearClubState;

public class AcPointsFragment extends BaseFragment {

    public static final String TAG = AcPointsFragment.class.getSimpleName();

    @BindView(R.id.acPointsCountTv)
    TextView acPointsCountTv;

    @BindView(R.id.availablePointsCountTv)
    TextView availablePointsCountTv;

    @BindView(R.id.unavailablePointsCountTv)
    TextView unavailablePOintsCountTv;

    /**
     * Plain field that is not saved anywhere: when the framework recreates the fragment it comes
     * back null, and the arguments supply the texts instead.
     */
    AnswearClubState answearClubState;

    private static final String ARG_TOTAL_POINTS = "acTotalPoints";
    private static final String ARG_AVAILABLE_POINTS = "acAvailablePoints";
    private static final String ARG_UNAVAILABLE_POINTS = "acUnavailablePoints";

    /**
     * The state is kept in a field and its counter texts in the arguments. If neither is present,
     * the counters keep their layout text.
     */
    public static AcPointsFragment getInstance(AnswearClubState answearClubState) {
        AcPointsFragment acPointsFragment = new AcPointsFragment();
        acPointsFragment.answearClubState = answearClubState;
        if (answearClubState != null) {
            Bundle args = new Bundle();
            args.putString(ARG_TOTAL_POINTS, String.valueOf(answearClubState.getTotalPoints()));
            args.putString(ARG_AVAILABLE_POINTS, String.valueOf(answearClubState.getActivePoints()));
            // Example: total 120 and active 80 store "120", "80" and "40".
            args.putString(ARG_UNAVAILABLE_POINTS, String.valueOf(answearClubState.getTotalPoints() - answearClubState.getActivePoints()));
            acPointsFragment.setArguments(args);
        }
        return acPointsFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is checked first because it holds the same state the arguments were built
        // from, but it lasts only as long as this instance.
        if (answearClubState != null) {
            acPointsCountTv.setText(String.valueOf(answearClubState.getTotalPoints()));
            availablePointsCountTv.setText(String.valueOf(answearClubState.getActivePoints()));
            unavailablePOintsCountTv.setText(String.valueOf(answearClubState.getTotalPoints() - answearClubState.getActivePoints()));
        } else if (getArguments() != null && getArguments().containsKey(ARG_TOTAL_POINTS)) {
            acPointsCountTv.setText(getArguments().getString(ARG_TOTAL_POINTS));
            availablePointsCountTv.setText(getArguments().getString(ARG_AVAILABLE_POINTS));
            unavailablePOintsCountTv.setText(getArguments().getString(ARG_UNAVAILABLE_POINTS));
        }
    }

    @Override
    protected ViewBinding inflateLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_answear_club_points, container, false);
        // Binding here, before the root is returned, is what makes the counter fields non-null
        // when onViewCreated runs.
        ButterKnife.bind(this, view);
        // The lambda supplies ViewBinding's single method, getRoot, returning the inflated layout.
        return () -> view;
    }
}
