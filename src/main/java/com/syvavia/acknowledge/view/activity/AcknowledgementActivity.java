/*
 * Hosts the acknowledgement screen: a toolbar over two tabs driven by a view pager. A presenter is
 * created in onCreate, and initToolbar, initTab and initPager are the view callbacks that set up
 * each part. The pager adapter exists only after initPager runs. The two list fragments report
 * their totals back through the update methods, which rewrite the tab titles.
 */
package com.syvavia.acknowledge.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syvavia.acknowledge.AcknowledgementView;
import com.syvavia.acknowledge.presenter.AcknowledgementPresenter;
import com.syvavia.acknowledge.view.adapter.AcknowledgementPagerAdapter;
import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.R;
import com.syvavia.eko.databinding.ActivityAcknowledgementBinding;
import com.syvavia.eko.views.ColoredToolbar;
import com.google.android.material.tabs.TabLayout;

public class AcknowledgementActivity extends BaseActivity<ActivityAcknowledgementBinding> implements AcknowledgementView {

    /**
     * These three views are assigned by AcknowledgementActivity_ViewBinding, which looks each one
     * up by id in the inflated layout.
     */
    @BindView(R.id.activity_acknowledgement_toolbar)
    ColoredToolbar toolbar;

    @BindView(R.id.activity_acknowledgement_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.activity_acknowledgement_view_pager)
    ViewPager viewPager;

    private AcknowledgementPagerAdapter adapter;
    private AcknowledgementPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so the base setup has run first; the activity is passed as
        // both constructor arguments.
        presenter = new AcknowledgementPresenter(this, this);
        presenter.init();
    }

    @Override
    protected int getActivityLayoutRes() {
        return R.layout.activity_acknowledgement;
    }

    @Override
    protected ActivityAcknowledgementBinding getViewBinding() {
        return ActivityAcknowledgementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setTitle(getString(R.string.general_acknowledge));
        setSupportActionBar(toolbar);
    }

    @Override
    public void initTab() {
        // Each tab takes its label from the pager adapter's getPageTitle, and a tab layout linked
        // this way rebuilds its tabs whenever that adapter reports a data change.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        Colorizer.apply(ColorType.ACTION_COLOR).toTabTheme().on(tabLayout);
    }

    @Override
    public void initPager(String messageId) {
        adapter = new AcknowledgementPagerAdapter(getSupportFragmentManager(), this, messageId);
        viewPager.setAdapter(adapter);
    }

    public void updateAcknowledgementTotal(int total) {
        // adapter is assigned only in initPager, so this must not run before it;
        // notifyDataSetChanged makes the tabs re-read their titles, so a total of 12 shows as the
        // first tab's label followed by (12).
        adapter.setAcknowledgementTotal(total);
        adapter.notifyDataSetChanged();
    }

    public void updateNotAcknowledgementTotal(int total) {
        adapter.setNotAcknowledgementTotal(total);
        adapter.notifyDataSetChanged();
    }
}
