package com.syvavia.eko.Activities;

/**
 * Adds nothing to ScreenShotDetectionActivity.
 */
public class EkoNaviAppCompatActivityV2 extends ScreenShotDetectionActivity {}
