/*
 * Builds one equal-width TextView per title and keeps their colors in step with a ViewPager.
 * setViewPager installs a FragmentPagerAdapter over the given list, rebuilds the tabs, and wires
 * tab taps to setCurrentItem and page changes to select. It then marks the pager's current page.
 */
package com.quarolin.agent.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import java.util.ArrayList;

/** A row of tab titles bound to a ViewPager: tapping a title opens its page, paging selects it. */
public class SlidingTabLayout extends LinearLayout {
  private static final int SELECTED_COLOR = 0xFF2F6BFF;
  private static final int NORMAL_COLOR = 0xFF666666;

  public SlidingTabLayout(Context context) {
    super(context);
  }

  public SlidingTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows fragments.get(i) under titles[i]; the pager gets its adapter from here. */
  public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity,
      ArrayList<Fragment> fragments) {
    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed. The adapter
    // returns the list's own fragment objects, so titles and fragments must line up by index.
    viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @NonNull
      @Override
      public Fragment getItem(int position) {
        return fragments.get(position);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }
    });
    // Clearing first means a second call replaces the tabs instead of appending to them.
    removeAllViews();
    setOrientation(HORIZONTAL);
    for (int i = 0; i < titles.length; i++) {
      TextView tab = new TextView(getContext());
      tab.setText(titles[i]);
      tab.setGravity(Gravity.CENTER);
      tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
      // Java lambdas can capture only effectively final locals, so the loop index is copied.
      int position = i;
      tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
      // A width of 0 with weight 1 splits the row evenly; with four titles, each tab takes a
      // quarter.
      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        select(position);
      }
    });
    select(viewPager.getCurrentItem());
  }

  private void select(int position) {
    // Only the tab whose index equals position gets SELECTED_COLOR; a position past the last tab
    // leaves every tab in NORMAL_COLOR.
    for (int i = 0; i < getChildCount(); i++) {
      ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
    }
  }
}
