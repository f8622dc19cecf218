/*
 * Drives the onboarding screen through OnBoardingView. init reads the admin flag, sets up the
 * pager and the tab width, and applies the colors. Scroll callbacks turn the page position into
 * pixel offsets for the tab marker. The forward and back buttons step through pages, and forward
 * on the last page leads into the get-started dialog, whose show and dismiss events end
 * onboarding.
 */
package com.syvavia.feature.authorized.onboarding;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.UserDB;
import com.syvavia.common.presenter.BasePresenter;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.realm.UserDBGetter;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public class OnBoardingPresenter extends BasePresenter<OnBoardingView, ActivityEvent> {
    /**
     * Must match the adapter's choice of page list, because onPageScrolled indexes the same list
     * that the adapter shows.
     */
    private boolean isNetworkAdmin = false;

    public OnBoardingPresenter(OnBoardingView view, LifecycleProvider<ActivityEvent> lifecycleProvider) {
        super(view, lifecycleProvider);
    }

    public void init() {
        UserDB myUser = UserDBGetter
                .with()
                ._idEqualTo(EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())
                .get(RealmLogger.getInstance());
        if (myUser != null) {
            isNetworkAdmin = myUser.isNetworkAdmin();
        }
        getView().initPager();
        // The middle tab is exactly one slot wide, so it highlights the active slot while the left
        // spacer pushes it into place.
        getView().updateMiddleTabWidth(getTabWidth());
        getView().setIndicatorColor();
    }

    public void onBackClicked(int position) {
        if (position > 0) {
            getView().moveToPosition(position - 1);
        }
    }

    public void onForwardClicked(int position, int count) {
        if (position < count - 1) {
            getView().moveToPosition(position + 1);
        } else {
            getView().hidePager();
        }
    }

    public void onPageScrolled(int position, float positionOffset) {
        // positionOffset is above 0 only during a swipe toward the next page, so position+1 is
        // read only when that page exists.
        OnBoardingPage currentPage = isNetworkAdmin ? OnBoardingPage.getAdminActivePages()[position] : OnBoardingPage.getUserActivePages()[position];
        float offset;
        if (positionOffset > 0) {
            OnBoardingPage nextPage = isNetworkAdmin ? OnBoardingPage.getAdminActivePages()[position+1] : OnBoardingPage.getUserActivePages()[position+1];
            // Interpolates between the two pages' slots. On a 1080px screen each of the 5 slots is
            // 216px; halfway from RECENTS (slot 0) to DIRECTORY (slot 1) the offset is 0 + 216 ×
            // 0.5 × 1 = 108.
            offset = (getTabWidth() * currentPage.getPosition()) +
                    (getTabWidth() * positionOffset * (nextPage.getPosition() - currentPage.getPosition()));
        } else {
            offset = getTabWidth() * currentPage.getPosition();
        }
        // Centers a 20dp triangle within the slot. If 20dp is 60px, the margin is 108 + (216 − 60)
        // / 2 = 186, using integer division for the centering term.
        float triangleMargin = offset + ((getTabWidth() - getView().dpToPx(20)) / 2);

        // Casting to int truncates fractional pixels.
        getView().updateLeftTabWidth((int) offset);
        getView().updateTriangleMargin((int) triangleMargin);
    }

    public void onPageSelected(int position) {

    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onAnimationEnd() {
        // Admins and other users get different images and text.
        getView().showGetStartedDialog(
                isNetworkAdmin ? R.drawable.on_boarding_getstarted_admin : R.drawable.on_boarding_getstarted_user,
                isNetworkAdmin ? R.string.on_boarding_get_started_subtitle_admin : R.string.on_boarding_get_started_subtitle_user
        );
    }

    public void onDialogDismiss() {
        getView().finishActivity();
    }

    public void onDialogShow() {
        // The onboarding-shown flag is set as the dialog appears, before the user dismisses it.
        getView().finishOnBoarding();
        getView().hidePagerBackground();
    }

    private int getTabWidth() {
        // Divides by the count of all page constants, which is 5, not by the active page count, so
        // the strip always has 5 slots; integer division drops the remainder.
        return getView().getScreenWidth() / OnBoardingPage.values().length;
    }
}
