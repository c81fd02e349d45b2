/*
 * Switches which fragment of a fixed list is visible in one container of an activity.
 * showInitialFragment adds fragment 0. Each selectTab to a new index pauses the shown fragment and
 * adds the target on first use or resumes it later; showOnly then shows the target and hides the
 * rest. selectedIndex records the last request and shownIndex the last fragment shown, and
 * selectTab and showOnly log an IllegalStateException instead of throwing it.
 */
package app.tabs.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import androidx.fragment.app.FragmentTransaction;

public class FragmentTabAdapter {

    public static final String TAG = "FragmentTabAdapter";

    private List<Fragment> fragments;

    private FragmentActivity activity;

    private int containerId;

    /**
     * Index of the fragment last passed to showOnly; it starts at 0 and is what getCurrentFragment
     * returns.
     */
    private int shownIndex;

    /**
     * Last index requested through selectTab; starting at 0 means selectTab(0) does nothing before
     * another tab is chosen.
     */
    private int selectedIndex = 0;

    private FragmentTransaction beginTransaction(int currentIndex) {
        return activity.getSupportFragmentManager().beginTransaction();
    }

    /**
     * Opens and commits one transaction per fragment; shownIndex changes only after the loop
     * finishes, so an IllegalStateException leaves it at the old index.
     */
    private void showOnly(int showindex) {
        try {
            for (int currentIndex = 0; currentIndex < fragments.size(); currentIndex++) {
                Fragment fragment = fragments.get(currentIndex);
                FragmentTransaction ft = beginTransaction(showindex);
                if (showindex == currentIndex) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
                ft.commit();
            }
            shownIndex = showindex;
        } catch (IllegalStateException e) {
            Log.e(TAG, "Cannot show Fragment after onSaveInstanceState has been called");
        }
    }

    public void selectTab(int clickIndex) {

        if (selectedIndex == clickIndex)
            return;

        int count = fragments != null ? fragments.size() : 0;

        selectedIndex = clickIndex;

        for (int currentIndex = 0; currentIndex < count; currentIndex++) {
            if (selectedIndex == currentIndex) {
                try {
                    Fragment fragment = fragments.get(currentIndex);
                    FragmentTransaction ft = beginTransaction(currentIndex);
                    // getCurrentFragment still returns the previously shown fragment here, because
                    // shownIndex changes only inside showOnly.
                    getCurrentFragment().onPause(); // 暂停当前tab
                    if (fragment.isAdded()) {
                        fragment.onResume(); // 启动已加载的目标tab
                    } else {
                        // A fragment is added to the container only on its first selection; later
                        // selections call onResume on it directly instead.
                        ft.add(containerId, fragment);
                    }
                    // Run before ft.commit(), so a first-time target is shown or hidden in showOnly
                    // before its own add is committed.
                    showOnly(currentIndex);
                    ft.commit();
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Cannot show Fragment after onSaveInstanceState has been called");
                }
            }
        }
    }

    public FragmentTabAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId) {
        this.fragments = fragments;
        this.activity = activity;
        this.containerId = containerId;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(shownIndex);
    }
    public int getShownIndex() {
        return shownIndex;
    }
    public Fragment getFragment(int currentIndex) {
        return fragments.get(currentIndex);
    }

    public void showInitialFragment() {
        // 默认显示第一页

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        Fragment fragment = fragments.get(0);
        ft.add(containerId,fragment);
        ft.commit();
    }
}
