package pl.cysator.answer.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Fragment which provides basic implementation of state saving in view layer.
 * It can be used if view layer must know if view has been recreated and if it needs to
 * restore view's UI state.
 *
 * @param <T> View saved state class.
 */
public abstract class SavedStateFragment<T> extends BaseFragment {
    /**
     * Once set, stays true for the rest of this fragment instance.
     */
    private boolean destroyed = false;
    private T savedState;

    /**
     * True for every view after the first on this instance, e.g. after returning from the back
     * stack.
     */
    protected boolean isRecreated() {
        return destroyed;
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        // Taken before super so the subclass still has its views. Held only in memory, so it is
        // lost if the fragment instance itself is recreated.
        savedState = onSaveViewState();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedState is null on the first view creation.
        onViewCreated(view, savedInstanceState, savedState);
    }

    protected void onViewCreated(View view, @Nullable Bundle savedInstanceState, T savedState) {
        /* Can be implemented */
    }

    protected T onSaveViewState() {
        return null;
    }
}
