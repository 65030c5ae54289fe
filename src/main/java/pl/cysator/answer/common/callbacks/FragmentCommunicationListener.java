/*
 * A one-method callback through which a fragment hands an action, with an optional Bundle, to
 * whoever hosts it; BaseFragment keeps the one its host sets.
 */
package pl.cysator.answer.common.callbacks;

import android.os.Bundle;

import androidx.annotation.Nullable;

import pl.cysator.answer.common.FragmentActions;

/**
 * How a fragment asks its host (a container fragment or the dashboard) to act.
 */
public interface FragmentCommunicationListener {
    void onFragmentAction(FragmentActions action, @Nullable Bundle data);
}
