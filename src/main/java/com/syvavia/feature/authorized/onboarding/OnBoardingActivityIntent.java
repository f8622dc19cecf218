/*
 * Intent that opens OnBoardingActivity from the given context, built through the EkoIntent base.
 */
package com.syvavia.feature.authorized.onboarding;

import android.content.Context;

import com.syvavia.eko.intent.EkoIntent;

public class OnBoardingActivityIntent extends EkoIntent {

    public OnBoardingActivityIntent(Context packageContext) {
        super(packageContext, OnBoardingActivity.class);
    }
}
