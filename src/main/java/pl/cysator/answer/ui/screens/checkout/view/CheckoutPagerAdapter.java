/*
 * Pager adapter that serves a fragment list supplied by the caller. The list is stored as given,
 * so getCount always equals the list's current size and positions map directly to list indices.
 */
package pl.cysator.answer.ui.screens.checkout.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class CheckoutPagerAdapter extends FragmentPagerAdapter {
	
	public static final String TAG = "CheckoutPagerAdapter";
	
	private final List<Fragment> fragments;
	
	public CheckoutPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}
}
