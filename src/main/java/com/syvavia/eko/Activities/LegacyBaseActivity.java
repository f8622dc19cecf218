package com.syvavia.eko.Activities;

import androidx.viewbinding.ViewBinding;

/**
 * Adds nothing to BaseActivity; the base of the screens that set their content from a layout
 * resource alone (no view binding type).
 */
public abstract class LegacyBaseActivity extends BaseActivity<ViewBinding> {
}
