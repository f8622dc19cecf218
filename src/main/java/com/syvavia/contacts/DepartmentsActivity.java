/*
 * Activity on BaseActivity that inflates its own binding and enables an up button in the action
 * bar.
 */
package com.syvavia.contacts;

import androidx.appcompat.app.ActionBar;

import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityDepartmentsBinding;

public class DepartmentsActivity extends BaseActivity<ActivityDepartmentsBinding> {
    @Override
    protected ActivityDepartmentsBinding getViewBinding() {
        return ActivityDepartmentsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setupSupportActionBar(ActionBar actionBar) {
        // Together these show the up arrow and make the home area of the bar clickable.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    @Override
    protected int getActivityLayoutRes() {
        return com.syvavia.eko.R.layout.activity_departments;
    }
}
