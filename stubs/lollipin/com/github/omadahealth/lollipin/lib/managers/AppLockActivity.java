// Stand-in for com.github.omadahealth:lollipin (the PIN-lock screen library; no registry serves
// it): the base of the PIN screens. The screen's layout (getContentView) holds the views by the
// ids below; the "type" extra picks the flow: 0 create a PIN, 3 confirm it, 1 turn the lock off,
// 2 change the PIN (the old one first, then create), 4 unlock (the default; a fingerprint may
// unlock it too).
package com.github.omadahealth.lollipin.lib.managers;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum;
import com.github.omadahealth.lollipin.lib.views.KeyboardView;
import com.github.omadahealth.lollipin.lib.views.PinCodeRoundView;

import java.util.Arrays;
import java.util.List;

public abstract class AppLockActivity extends AppCompatActivity
    implements KeyboardView.OnKeyboardClickListener, FingerprintUiHelper.Callback {

    public static final String EXTRA_TYPE = "type";

    protected TextView mStepTextView;
    protected TextView mForgotTextView;
    protected PinCodeRoundView mPinCodeRoundView;
    protected ImageView mFingerprintImageView;
    protected TextView mFingerprintTextView;
    protected LockManager mLockManager;
    protected FingerprintManager mFingerprintManager;
    protected FingerprintUiHelper mFingerprintUiHelper;
    protected int mType;
    protected int mAttempts = 1;
    protected String mPinCode = "";
    protected String mOldPinCode = "";

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLockManager = LockManager.getInstance();
        mLockManager.getAppLock().attach(this);
        mType = getIntent().getIntExtra(EXTRA_TYPE, 4);
        if (getContentView() != 0) {
            setContentView(getContentView());
        }
        mStepTextView = view("pin_code_step_textview");
        mForgotTextView = view("pin_code_forgot_textview");
        mPinCodeRoundView = view("pin_code_round_view");
        KeyboardView keyboardView = view("pin_code_keyboard_view");
        if (mForgotTextView != null) {
            mForgotTextView.setOnClickListener(v -> showForgotDialog());
        }
        if (mPinCodeRoundView != null) {
            mPinCodeRoundView.setPinLength(getPinLength());
        }
        if (keyboardView != null) {
            keyboardView.setKeyboardButtonClickedListener(this);
        }
        setType(mType);
    }

    /** Shows the fingerprint views and listens only on the unlock screen, where it is set up. */
    @Override protected void onResume() {
        super.onResume();
        mFingerprintImageView = view("pin_code_fingerprint_imageview");
        mFingerprintTextView = view("pin_code_fingerprint_textview");
        if (mFingerprintImageView == null || mFingerprintTextView == null) {
            return;
        }
        mFingerprintImageView.setVisibility(View.GONE);
        mFingerprintTextView.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mType == 4) {
            mFingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            mFingerprintUiHelper = new FingerprintUiHelper.FingerprintUiHelperBuilder(mFingerprintManager)
                .build(mFingerprintImageView, mFingerprintTextView, this);
            if (mLockManager.getAppLock().isFingerprintAuthEnabled()
                && mFingerprintUiHelper.isFingerprintAuthAvailable()) {
                mFingerprintUiHelper.startListening();
                mFingerprintImageView.setVisibility(View.VISIBLE);
                mFingerprintTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override protected void onPause() {
        super.onPause();
        if (mFingerprintUiHelper != null) {
            mFingerprintUiHelper.stopListening();
        }
    }

    /** The screen's layout; 0 leaves the content to the subclass. */
    public int getContentView() {
        // Unlike the library, which returns its own PIN-screen layout here, this stub returns 0.
        // Without an override, no content is set, and every view lookup by id name then gives
        // null.
        return 0;
    }

    public int getPinLength() {
        return 4;
    }

    public int getType() {
        return mType;
    }

    /** The text above the keyboard for each type. */
    public String getStepText(int type) {
        return "";
    }

    /** The types that the back key may leave without the PIN. */
    public List<Integer> getBackableTypes() {
        return Arrays.asList(2, 1);
    }

    public abstract void showForgotDialog();

    public abstract void onPinFailure(int attempts);

    public abstract void onPinSuccess(int attempts);

    @Override public void onKeyboardClick(KeyboardButtonEnum button) {
        if (button == KeyboardButtonEnum.BUTTON_CLEAR) {
            if (!mPinCode.isEmpty()) {
                setPinCode(mPinCode.substring(0, mPinCode.length() - 1));
            }
            return;
        }
        if (mPinCode.length() < getPinLength()) {
            setPinCode(mPinCode + button.getButtonValue());
        }
        if (mPinCode.length() == getPinLength()) {
            onPinCodeInputed();
        }
    }

    private void onPinCodeInputed() {
        String pin = mPinCode;
        setPinCode("");
        switch (mType) {
            case 0:
                mOldPinCode = pin;
                onPinSuccess(mAttempts);
                setType(3);
                break;
            case 3:
                if (pin.equals(mOldPinCode)) {
                    mLockManager.getAppLock().setPasscode(pin);
                    onPinSuccess(mAttempts);
                    finishPassed();
                } else {
                    mOldPinCode = "";
                    setType(0);
                    onPinFailure(mAttempts++);
                }
                break;
            case 2:
                if (mLockManager.getAppLock().checkPasscode(pin)) {
                    onPinSuccess(mAttempts);
                    mAttempts = 1;
                    setType(0);
                } else {
                    onPinFailure(mAttempts++);
                }
                break;
            // Type 1, turning the lock off, also lands here, so it only checks the PIN and
            // finishes with RESULT_OK. The library clears the stored PIN and settings itself on
            // that path, but here they stay until disableAndRemoveConfiguration is called.
            default:
                if (mLockManager.getAppLock().checkPasscode(pin)) {
                    onPinSuccess(mAttempts);
                    finishPassed();
                } else {
                    onPinFailure(mAttempts++);
                }
        }
    }

    @Override public void onAuthenticated() {
        onPinSuccess(mAttempts);
        finishPassed();
    }

    @Override public void onError() {
        if (mFingerprintUiHelper != null) {
            mFingerprintUiHelper.stopListening();
        }
    }

    @Override public void onBackPressed() {
        if (getBackableTypes().contains(mType)) {
            super.onBackPressed();
        }
    }

    private void finishPassed() {
        if (!isFinishing()) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void setType(int type) {
        mType = type;
        if (mStepTextView != null) {
            mStepTextView.setText(getStepText(type));
        }
    }

    private void setPinCode(String pinCode) {
        mPinCode = pinCode;
        if (mPinCodeRoundView != null) {
            mPinCodeRoundView.refresh(pinCode.length());
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }
}
