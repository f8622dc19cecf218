/*
 * Onboarding screen that pages through the enabled tutorial pages with a dot strip and a themed
 * next button. The button moves one page forward and, on the last page, records in preferences
 * that onboarding was shown and closes the activity; a page listener swaps the button label to the
 * get-started text on the last page.
 */
package com.syvavia.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityTutorialBinding;
import com.syvavia.eko.views.DotProgressStrip;
import com.syvavia.util.Colors;

public class TutorialActivity extends BaseActivity<ActivityTutorialBinding> {

    /**
     * Assigned by TutorialActivity_ViewBinding and cleared again by its unbind.
     */
    @BindView(com.syvavia.workflow.R.id.pager)
    ViewPager pager;

    @BindView(com.syvavia.eko.R.id.dotProgressStrip)
    DotProgressStrip dotProgressStrip;

    @BindView(com.syvavia.eko.R.id.nextButton)
    TextView nextButton;

    /**
     * Kept so the page listener and advancePager can compare positions against its page count.
     */
    private PagerAdapter adapter;

    @Override
    protected ActivityTutorialBinding getViewBinding() {
        return ActivityTutorialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int theme = Colors.INSTANCE.theme();

        adapter = new SmeTutorialPagerAdapter(getSupportFragmentManager());

        pager.setAdapter(adapter);

        dotProgressStrip.setViewPager(pager);
        dotProgressStrip.setBackgroundColor(theme);
        pager.setCurrentItem(0);

        nextButton.setTextColor(theme);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advancePager();
            }
        });

        // Registered on the strip rather than the pager; with five pages, selecting position 4
        // (count − 1) shows the get-started label and any other position shows next.
        dotProgressStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == adapter.getCount() - 1) {
                    nextButton.setText(com.syvavia.eko.R.string.onboarding_get_started);
                } else {
                    nextButton.setText(com.syvavia.eko.R.string.onboarding_next);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Compares the current index with count − 1: with five pages, index 4 sets the onBoardingShown
     * preference before finishing, while index 2 moves on to 3.
     */
    private void advancePager() {
        if (pager.getCurrentItem() == adapter.getCount() - 1) {
            EkoSharedPreferences.INSTANCE.onBoardingShown().set(true);
            setSwitchedNetworkResult();
            finish();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    @SuppressWarnings({"WeakerAccess", "EmptyMethod"})
    private void setSwitchedNetworkResult() {
    }

    @Override
    protected int getActivityLayoutRes() {
        return com.syvavia.eko.R.layout.activity_tutorial;
    }
}
