/*
 * Callbacks OnBoardingPresenter uses to drive the onboarding screen: pager setup, tab-strip sizes
 * in pixels, navigation, the get-started dialog and finishing, plus screen width and dp
 * conversion.
 */
package com.syvavia.feature.authorized.onboarding;

import com.syvavia.common.view.BaseView;

public interface OnBoardingView extends BaseView {
    void initPager();
    void setIndicatorColor();
    void updateLeftTabWidth(int width);
    void updateMiddleTabWidth(int width);
    void updateTriangleMargin(int margin);
    void moveToPosition(int position);
    void finishOnBoarding();
    void finishActivity();
    void showGetStartedDialog(int image, int content);
    void hidePager();
    void hidePagerBackground();
    int getScreenWidth();
    int dpToPx(int dp);
}
