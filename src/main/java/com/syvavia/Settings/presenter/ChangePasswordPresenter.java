/*
 * Runs the change-password screen. On construction it prepares the view and requests two things:
 * the server's password-policy text and the user's days left before password expiry. Both answers
 * reach the view on the main thread, and each subscription is tied to the view's lifecycle
 * provider. Saving reads the three password fields from the view, checks them locally, and sends
 * an update request carrying the new password, the old password and device details. A successful
 * reply is parsed into an AuthToken and a confirmation dialog is shown; dismissing that dialog
 * clears the stored expiration flag and closes the screen.
 */
package com.syvavia.Settings.presenter;

import android.content.Context;

import com.syvavia.Settings.ChangePasswordErrorType;
import com.syvavia.Settings.views.ChangePasswordView;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.ServerRequestAction;
import com.syvavia.Stream.requests.UserRequestAction;
import com.syvavia.api.EkoHttpHeader;
import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.model.ErrorTypes;
import com.syvavia.core.model.auth.AuthToken;
import com.syvavia.core.service.rxsocket.BackendErrorType;
import com.syvavia.core.service.rxsocket.LegacyBackendException;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.eko.R;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.rxlifecycle.extension.java.SingleExtension;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class ChangePasswordPresenter {

    /**
     * Starts false in the constructor, so the first onCheckedChanged switches to showing the
     * passwords.
     */
    boolean showingPassword;
    private final ChangePasswordView view;
    private final Context context;

    /**
     * Filled from the view on each save click; validatePassword and getOptionParam read these
     * fields, so they must be set before updatePassword runs.
     */
    String currrentPassword;
    String newPassword;
    String confirmPassword;

    /**
     * Assigned only in onSuccessfulPasswordUpdate, from the parsed UPDATE_PASSWORD reply.
     */
    AuthToken newAuthenticationResult;

    public ChangePasswordPresenter(ChangePasswordView view, Context context) {
        showingPassword = false;
        this.view = view;
        this.context = context;
        // Runs inside the constructor, so the view must already answer prepareView and
        // getLifecycleProvider when the presenter is created.
        init();
    }

    private void init() {
        getView().prepareView();
        loadRuleDescription();
        loadPasswordExpirationMessage();
    }

    private void loadRuleDescription() {
        // Work is subscribed on the io scheduler and observed on the main thread. If getResult1()
        // holds something other than a JSONObject, the cast in map throws and the error goes to
        // ErrorConsumer instead of the success callback.
        RxEkoStream.INSTANCE.send(ServerRequestAction.GET_PASSWORD_POLICY_MESSAGE)
                .map(result -> (JSONObject) result.getResult1().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(view.getLifecycleProvider()))
                .subscribe(this::onPasswordPolicyResult, new ErrorConsumer());
    }

    private void onPasswordPolicyResult(JSONObject jsonObject) {
        // A reply without "defaultMessage" shows an empty rule description instead of failing.
        String s = jsonObject.optString("defaultMessage", "");
        getView().showDescriptionRule(s);
    }

    private void loadPasswordExpirationMessage() {
        RxEkoStream.INSTANCE.send(UserRequestAction.GET_PASSWORD_EXPIRATION_MESSAGE)
                .map(result -> (JSONObject) result.getResult1().get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(view.getLifecycleProvider()))
                .subscribe(this::onPasswordExpirationMessageResult, new ErrorConsumer());

    }

    private void onPasswordExpirationMessageResult(JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");
        // If "daysLeft" is absent, 0 is passed to the view.
        int daysLeft = data.optInt("daysLeft", 0);
        getView().showExpirationDayLeft(daysLeft);
    }

    public void onClickForgotPassword() {
        getView().openWebResetPassword();
    }

    public void onCheckedChanged() {
        // Flips the stored flag instead of reading the checkbox, so each call alternates between
        // showing and hiding.
        showingPassword = !showingPassword;
        getView().showPassword(showingPassword);
    }

    public void onCompleteDialogSuccess() {
        // Clears the stored password-expiration flag before the screen closes.
        EkoSharedPreferences.INSTANCE.getPasswordExpiration().set(false);
        getView().finish();
    }

    public void onClickSavePassword() {
        currrentPassword = getView().getCurrentPassword();
        newPassword = getView().getNewPassword();
        confirmPassword = getView().getConfirmPassword();

        // The request is sent only when local validation passes; otherwise validatePassword has
        // already shown a dialog.
        if (validatePassword()) {
            updatePassword();
        }
    }

    private boolean validatePassword() {
        // isAnyEmpty is true for any null or "" value, and whitespace is not trimmed. For example,
        // current "a" with new "" shows the empty-field error, while new "abc" with confirm "abd"
        // reaches the mismatch dialog.
        if (!StringUtils.isAnyEmpty(currrentPassword, newPassword, confirmPassword)) {
            if (newPassword.equals(confirmPassword)) {
                return true;
            } else {
                getView().showErrorDialog(R.string.general_password_do_not_match_title, R.string.general_password_do_not_match);
            }
        } else {
            getView().showErrorDialog(R.string.general_error, R.string.general_empty_error);
        }
        return false;
    }

    private void updatePassword() {
        // The JSONObject reply is turned back into a string and parsed by Gson into an AuthToken.
        // A parse failure reaches onPasswordUpdateFailed like a server error.
        RxEkoStream.INSTANCE.send(UserRequestAction.UPDATE_PASSWORD, newPassword, getOptionParam())
                .map(result -> (JSONObject) result.getResult1().get())
                .map(result -> {
                    AuthToken authToken = EkoGsonProvider.get().fromJson(result.toString(), AuthToken.class);
                    return authToken;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(SingleExtension.untilLifecycleEnd(view.getLifecycleProvider()))
                .subscribe(this::onSuccessfulPasswordUpdate, e -> onPasswordUpdateFailed(e));
    }

    private void onSuccessfulPasswordUpdate(AuthToken authenticationResult) {
        this.newAuthenticationResult = authenticationResult;
        getView().showDialog(R.string.general_password_changed_title, R.string.general_password_changed, R.string.button_ok);
    }

    private void onPasswordUpdateFailed(Throwable throwable) {
        // The throwable is first converted to a LegacyBackendException and then mapped to a
        // BackendErrorType. Its title and description are resource ids passed to the int overload
        // of showErrorDialog.
        LegacyBackendException legacyBackendException = ErrorTypes.INSTANCE.fromSocketThrowable(throwable);
        BackendErrorType backendErrorType = ChangePasswordErrorType.Companion.fromThrowable(legacyBackendException);
        int message = backendErrorType.getDescription();
        getView().showErrorDialog(backendErrorType.getTitle(), message);
    }

    private Map<String, Object> getOptionParam() {
        // Request options hold the old password under "oldPassword" and a nested string map under
        // "deviceDetail".
        Map<String, Object> data = new HashMap<>();
        data.put("oldPassword", currrentPassword);
        data.put("deviceDetail", getDeviceInfoObject());
        return data;
    }

    private Map<String, String> getDeviceInfoObject() {
        Map<String, String> deviceInfo = new HashMap<>();
        // Each value is read from the EkoHttpHeader constants at the moment of the call.
        deviceInfo.put("deviceId", EkoHttpHeader.DEVICE_ID.getValue());
        deviceInfo.put("deviceVersion", EkoHttpHeader.DEVICE_VERSION.getValue());
        deviceInfo.put("deviceType", EkoHttpHeader.DEVICE_TYPE.getValue());
        deviceInfo.put("deviceModel", EkoHttpHeader.DEVICE_MODEL.getValue());
        deviceInfo.put("deviceName", EkoHttpHeader.DEVICE_NAME.getValue());
        deviceInfo.put("appId", EkoHttpHeader.APP_ID.getValue());
        return deviceInfo;
    }

    private ChangePasswordView getView() {
        return view;
    }

}
