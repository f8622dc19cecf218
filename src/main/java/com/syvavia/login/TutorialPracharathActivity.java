/*
 * Deprecated fixed four-page tutorial that shows one full image per page. It wires a dot strip and
 * a themed next button to the pager; the button moves forward and, on the last page, finishes the
 * activity and sets the SHARED_PREF_ALREADY_SHOWED_TUTORIAL flag in the Eko.sharedPreferences
 * file, while a page listener swaps the button label to the get-started text on the last page.
 */
package com.syvavia.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityTutorialBinding;
import com.syvavia.eko.views.DotProgressStrip;
import com.syvavia.util.Colors;

@Deprecated
public class TutorialPracharathActivity extends BaseActivity<ActivityTutorialBinding> {

    /**
     * Preference key for the boolean written in advancePager when the user leaves the last page.
     */
    public static final String SHARED_PREF_ALREADY_SHOWED_TUTORIAL = "com.syvavia.eko.show_tutorial";
    private static final String TAG = "TUTORIAL_ACTIVITY";
    private ViewPager pager;
    private TutorialPageAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the layout directly and looks views up with findViewById, rather than through
        // bindings.
        setContentView(com.syvavia.eko.R.layout.activity_tutorial);

        final int theme = Colors.INSTANCE.theme();

        pageAdapter = new TutorialPageAdapter(getSupportFragmentManager());

        pager = findViewById(com.syvavia.workflow.R.id.pager);
        pager.setAdapter(pageAdapter);

        final DotProgressStrip dotProgressStrip = findViewById(com.syvavia.eko.R.id.dotProgressStrip);
        dotProgressStrip.setViewPager(pager);
        dotProgressStrip.setBackgroundColor(theme);
        pager.setCurrentItem(0);

        final TextView nextButton = findViewById(com.syvavia.eko.R.id.nextButton);
        nextButton.setTextColor(theme);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advancePager();
            }
        });

        // With the fixed count of 4, position 3 gets the get-started label and positions 0 to 2
        // get next.
        dotProgressStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == pageAdapter.getCount() - 1) {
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

    @Override
    protected ActivityTutorialBinding getViewBinding() {
        return ActivityTutorialBinding.inflate(getLayoutInflater());
    }

    /**
     * At index 3 (COUNT − 1) the activity is finished first, but finish only schedules the close,
     * so the preference write below still runs in this call; at any lower index the pager moves
     * one page on.
     */
    private void advancePager() {
        if (pager.getCurrentItem() == pageAdapter.getCount() - 1) {
            finish();
            SharedPreferences preferences = getSharedPreferences("Eko.sharedPreferences", Context.MODE_PRIVATE);
            // apply writes asynchronously, so the flag may not be on disk the instant the method
            // returns.
            preferences.edit().putBoolean(SHARED_PREF_ALREADY_SHOWED_TUTORIAL, true).apply();
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        }
    }

    /**
     * Fixed-size adapter whose four page constants map pager positions 0 to 3 to the tutorial1 to
     * tutorial4 drawables.
     */
    private class TutorialPageAdapter extends FragmentStatePagerAdapter {
        private static final int PAGE_1 = 0;
        private static final int PAGE_2 = 1;
        private static final int PAGE_3 = 2;
        private static final int PAGE_4 = 3;
        private static final int COUNT = 4;

        FragmentManager fragmentManager;

        public TutorialPageAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return createFragment(position);
        }

        /**
         * Builds a fresh fragment and argument bundle per call, holding only the layer-0 image id;
         * positions outside 0 to 3 return null, which getCount keeps the pager from asking for.
         */
        public Fragment createFragment(int page) {
            final Bundle args = new Bundle();

            TutorialPracharathFragment fragment;

            switch (page) {
                case PAGE_1:
                    fragment = new TutorialPracharathFragment();
                    args.putInt(TutorialPracharathFragment.INTENT_EXTRA_LAYER_0_RES_ID, com.syvavia.eko.R.drawable.tutorial1);
                    fragment.setArguments(args);
                    return fragment;

                case PAGE_2:
                    fragment = new TutorialPracharathFragment();
                    args.putInt(TutorialPracharathFragment.INTENT_EXTRA_LAYER_0_RES_ID, com.syvavia.eko.R.drawable.tutorial2);
                    fragment.setArguments(args);
                    return fragment;

                case PAGE_3:
                    fragment = new TutorialPracharathFragment();
                    args.putInt(TutorialPracharathFragment.INTENT_EXTRA_LAYER_0_RES_ID, com.syvavia.eko.R.drawable.tutorial3);
                    fragment.setArguments(args);
                    return fragment;

                case PAGE_4:
                    fragment = new TutorialPracharathFragment();
                    args.putInt(TutorialPracharathFragment.INTENT_EXTRA_LAYER_0_RES_ID, com.syvavia.eko.R.drawable.tutorial4);
                    fragment.setArguments(args);
                    return fragment;

                default:
                    return null;
            }
        }


        @Override
        public int getCount() {
            return COUNT;
        }
    }
}
