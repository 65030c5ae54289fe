/*
 * Base fragment whose view is the root of the binding created in onCreateView. The binding is
 * dropped in onDestroyView, so it is usable only between those two callbacks. A host sets the
 * communication listener, and subclasses override onBackPressed to consume back.
 */
package pl.cysator.answer.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;

/**
 * Base of the app's fragments: the view comes from the binding {@link #inflateLayout} creates, which
 * is held in {@link #viewBinding} while the view exists. Actions go up to the host through the
 * fragment communication listener.
 *
 * @param <VB> the fragment's view binding.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected VB viewBinding;

    @Nullable
    protected FragmentCommunicationListener fragmentCommunicationListener;

    protected abstract VB inflateLayout(LayoutInflater inflater, @Nullable ViewGroup container);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = inflateLayout(inflater, container);
        // inflateLayout must return a binding; a null one fails here.
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after super means a fragment on the back stack, which outlives its
        // view, holds no old views.
        viewBinding = null;
    }

    public void setFragmentCommunicationListener(@Nullable FragmentCommunicationListener fragmentCommunicationListener) {
        this.fragmentCommunicationListener = fragmentCommunicationListener;
    }

    /**
     * @return true when the fragment has handled back itself.
     */
    public boolean onBackPressed() {
        return false;
    }
}
