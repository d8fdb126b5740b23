/*
 * Pager adapter for the scooter screen that builds its titles and its TabLayout tabs together from
 * one string-array resource, then supplies a fragment for each position. getCount comes from the
 * titles list, while getItem and getPageTitle are fixed by position index. getItemPosition works
 * together with notifyDataSetChanged to drop existing pages on every refresh.
 */
package dalvik.app.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.selrovo.m365tools.fragments.BatteryInformationFragment;
import app.selrovo.m365tools.fragments.DashboardFragment;
import app.selrovo.m365tools.fragments.GraphsFragment;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The scooter screen's pages, one tab each (also called ScooterPagerAdapter, InfoPagerAdapter and
 * hmac by its callers). refresh() rebuilds every page.
 */
public class TabsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles in resource order; the list's size is the page count that getCount returns.
     */
    public ArrayList<String> titles = new ArrayList<>();
    public TabLayout tabLayout;

    public TabsPagerAdapter(Activity context, FragmentManager fm, TabLayout tabLayout) {
        super(fm);
        this.tabLayout = tabLayout;
        String[] titleArray = context.getResources().getStringArray(2130903051);
        // The list was created empty just before the constructor body, so this check always holds
        // and the loop runs once for each array entry.
        if (this.titles.size() == 0) {
            for (String s : titleArray) {
                this.titles.add(s);
                TabLayout layout = this.tabLayout;
                TabLayout.Tab tab = layout.newTab();
                tab.setText(s);
                // The second argument selects a tab only when no tab has been added yet, so the
                // first title starts out selected.
                layout.addTab(tab, layout.getTabCount() == 0);
            }
        }
    }

    /** The page at position: the dashboard, the battery, the trips, then the scooter's information and settings. */
    @Override
    public Fragment getItem(int position) {
        // Every position from 3 upward gets a ScooterBasicInformationFragment, and each call
        // creates a new fragment instance.
        return position == 0 ? new DashboardFragment() : position == 1 ? new BatteryInformationFragment() : position == 2 ? new GraphsFragment() : new ScooterBasicInformationFragment();
    }

    public void refresh() {
        // refresh and refreshData both only call notifyDataSetChanged; the pager then asks
        // getItemPosition about each page and recreates the pages from getItem.
        notifyDataSetChanged();
    }

    public void refreshData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 to 2 return a title here; any other position returns null, even though
        // the tab labels come from titles.
        if (position == 0) {
            return StringDecoder.decode(-8577387436053959709L);
        }
        if (position == 1) {
            return StringDecoder.decode(-8577387461823763485L);
        }
        if (position != 2) {
            return null;
        }
        return StringDecoder.decode(-8577387487593567261L);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so on each data change every existing page is treated
        // as removed and is rebuilt.
        return -2;
    }
}
