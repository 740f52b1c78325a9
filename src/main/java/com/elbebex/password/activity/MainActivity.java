/*
 * Builds four tabs in code and shows the chosen tab's fragment. tabFragments and tabViews are
 * filled in step by addTab, so index i in each list is the same tab. selectTab() marks the views,
 * sets the title and swaps in a new fragment, and the selected index is saved in the instance
 * state so that a recreated activity reopens the same tab.
 */
package com.elbebex.password.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.category.fragment.KmCategoryFragment;
import com.elbebex.password.category.fragment.KmFavoritesFragment;
import com.elbebex.password.category.fragment.KmLabelFragment;
import com.elbebex.password.settings.fragment.KmSettingsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The vault's main screen, opened after unlock and after sign-in: a tab bar at the bottom, the
 * selected tab's fragment above it. A tab's fragment is made anew each time the tab is selected.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Bundle key for the selected tab's index.
     */
    private static final String KEY_TAB = "tab";

    /**
     * Must stay the same length as tabViews, because selectTab() reads both lists with one index.
     */
    private final List<Class<? extends Fragment>> tabFragments = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private LinearLayout tabBar;
    private int selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.km_main_activity);
        tabBar = findViewById(R.id.km_main_tabs);
        addTab(R.string.km_tab_title_category, KmCategoryFragment.class);
        addTab(R.string.km_tab_title_favorites, KmFavoritesFragment.class);
        addTab(R.string.km_tab_title_label, KmLabelFragment.class);
        addTab(R.string.km_tab_title_settings, KmSettingsFragment.class);
        // getInt returns 0 when the key is absent; if the label tab (2) was open before a
        // rotation, the bundle holds 2 and that tab opens again.
        selectTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_TAB));
    }

    private void addTab(int title, Class<? extends Fragment> fragment) {
        // The index is taken before the lists grow, so the first tab is 0, and the click lambda
        // captures this fixed value.
        final int index = tabFragments.size();
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextColor(getResources().getColorStateList(R.color.km_tab_text));
        tab.setOnClickListener(v -> selectTab(index));
        // A width of 0 with a weight of 1 shares the bar's width equally among the tabs.
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        tabFragments.add(fragment);
        tabViews.add(tab);
    }

    /**
     * The index must be between 0 and the tab count minus 1, or tabViews.get throws.
     */
    public void selectTab(int index) {
        selectedTab = index;
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == index);
        }
        setTitle(tabViews.get(index).getText());
        // A new fragment is made on every call and replace() removes the old one, so a tab's state
        // is not kept when the user switches away and back.
        Fragment fragment = Fragment.instantiate(this, tabFragments.get(index).getName());
        getSupportFragmentManager().beginTransaction().replace(R.id.km_main_container, fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onCreate can pass it back to selectTab after the activity is recreated.
        outState.putInt(KEY_TAB, selectedTab);
    }
}
