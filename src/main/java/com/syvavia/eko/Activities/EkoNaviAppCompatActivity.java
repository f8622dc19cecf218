package com.syvavia.eko.Activities;

/**
 * Adds nothing to ScreenShotDetectionActivity.
 */
public class EkoNaviAppCompatActivity extends ScreenShotDetectionActivity {}
