/*
 * Supplies the dashboard pager with one page per DashboardPagerItem value, each a
 * ContainerFragment created with that item's id. Pages are recorded by position as the pager
 * instantiates them and dropped when it destroys them, so lookups only see pages that currently
 * exist. The adapter is the communication listener of every page that is a BaseFragment and
 * forwards their actions to one outer listener.
 */
package pl.cysator.answer.ui.screens.dashboard.board.view;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pl.cysator.answer.common.FragmentActions;
import pl.cysator.answer.common.base.BaseFragment;
import pl.cysator.answer.common.callbacks.FragmentCommunicationListener;

public class AnswearPagerAdapter
        extends FragmentStatePagerAdapter implements FragmentCommunicationListener {

    /**
     * While null, actions arriving from pages are dropped.
     */
    private FragmentCommunicationListener communicationListener;
    /**
     * Handed to each page only when getItem creates it, so it has to be set before the pager first
     * asks for pages.
     */
    private ContainerFragment.OnViewCreatedListener fragmentCreatedListener;

    /**
     * Live pages keyed by pager position.
     */
    SparseArray fragments = new SparseArray();

    public AnswearPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return DashboardPagerItem.values().length;
    }

    public Fragment getFragmentAt(int position) {
        return (Fragment) fragments.get(position);
    }

    public int getFragmentCount() {
        return fragments.size();
    }

    /**
     * With no page of exactly that class, for example one not yet instantiated, the result is 0,
     * the same as the first page.
     */
    public int getFragmentPosition(Class fragmentClass) {
        for (int i = 0; i < fragments.size(); i++) {
            if (((Fragment) fragments.valueAt(i)).getClass().equals(fragmentClass)) {
                return fragments.keyAt(i);
            }
        }

        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the enum's declared order; a position at or beyond getCount throws
        // before the switch.
        switch (DashboardPagerItem.values()[position]) {
            case HOME:
                return ContainerFragment.getInstance(fragmentCreatedListener, DashboardPagerItem.HOME.getId());
            case CATEGORIES:
                return ContainerFragment.getInstance(fragmentCreatedListener, DashboardPagerItem.CATEGORIES.getId());
            case SEARCH:
                return ContainerFragment.getInstance(fragmentCreatedListener, DashboardPagerItem.SEARCH.getId());
            case CLOSET:
                return ContainerFragment.getInstance(fragmentCreatedListener, DashboardPagerItem.CLOSET.getId());
            case BASKET:
            default:
                return ContainerFragment.getInstance(fragmentCreatedListener, DashboardPagerItem.BASKET.getId());
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may return an existing fragment without calling getItem, so the listener
        // and map are updated on every call.
        Fragment f = (Fragment) super.instantiateItem(container, position);

        if (f instanceof BaseFragment) {
            ((BaseFragment) f).setFragmentCommunicationListener(this);
        }

        fragments.put(position, f);
        return f;
    }

    @Override
    public void onFragmentAction(FragmentActions actionId, Bundle data) {
        if (communicationListener != null) {
            communicationListener.onFragmentAction(actionId, data);
        }
    }

    public void setFragmentCommunicationListener(FragmentCommunicationListener communicationListener) {
        this.communicationListener = communicationListener;
    }

    public void setOnFragmentCreatedListener(ContainerFragment.OnViewCreatedListener listener) {
        this.fragmentCreatedListener = listener;
    }

}
