// Stand-in for com.github.omadahealth:lollipin (the PIN-lock screen library; no registry serves
// it): listens for a fingerprint through the platform's FingerprintManager and tells the lock
// screen whether it matched.
package com.github.omadahealth.lollipin.lib.managers;

import android.annotation.SuppressLint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressLint("MissingPermission")
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    public interface Callback {
        void onAuthenticated();

        void onError();
    }

    private final FingerprintManager fingerprintManager;
    private final TextView textView;
    private final Callback callback;
    private CancellationSignal cancellationSignal;

    private FingerprintUiHelper(FingerprintManager fingerprintManager, ImageView icon,
        TextView textView, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.textView = textView;
        this.callback = callback;
    }

    public boolean isFingerprintAuthAvailable() {
        return fingerprintManager != null
            && fingerprintManager.isHardwareDetected()
            && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening() {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(null, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * This stub calls back at once and ignores the icon passed to the constructor. The library's
     * helper first swaps the icon to a success mark and reports the match after a short delay.
     */
    @Override public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callback.onAuthenticated();
    }

    @Override public void onAuthenticationError(int errorCode, CharSequence message) {
        textView.setText(message);
        callback.onError();
    }

    @Override public void onAuthenticationHelp(int helpCode, CharSequence message) {
        textView.setText(message);
    }

    public static class FingerprintUiHelperBuilder {
        private final FingerprintManager fingerprintManager;

        public FingerprintUiHelperBuilder(FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
        }

        public FingerprintUiHelper build(ImageView icon, TextView textView, Callback callback) {
            return new FingerprintUiHelper(fingerprintManager, icon, textView, callback);
        }
    }
}
