package com.syvavia.eko.Activities;

import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.base.AmityEkoScreenShotDetectionActivity;

/**
 * The screenshot detection of AmityEkoScreenShotDetectionActivity, under the name that the screens
 * without a view binding type extend; adds nothing.
 */
public abstract class ScreenShotDetectionActivity extends AmityEkoScreenShotDetectionActivity<ViewBinding> {
}
