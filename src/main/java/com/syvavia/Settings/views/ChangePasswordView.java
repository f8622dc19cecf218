/*
 * Defines what the change-password presenter needs from its screen: field getters, password
 * visibility, rule and expiry text, dialogs, closing, and a lifecycle provider that bounds the
 * presenter's subscriptions.
 */
package com.syvavia.Settings.views;

import com.syvavia.common.view.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ChangePasswordView extends BaseView {

    void openWebResetPassword();

    void showErrorDialog(int title, int message);

    void showErrorDialog(String title, String message);

    void showExpirationDayLeft(int daysLeft);

    void showPassword(boolean checked);

    void prepareView();

    void showDescriptionRule(String descriptionRules);

    String getCurrentPassword();

    String getNewPassword();

    String getConfirmPassword();

    void showDialog(int title, int message, int positiveButton);

    void finish();

    LifecycleProvider<ActivityEvent> getLifecycleProvider();
}
