package com.syvavia.crypto;

import com.syvavia.crypto.pinlock.activity.PinLockVerifyActivityV2;

/**
 * The lock screen that PinLock and the security check open (PinLockVerifyIntent): the
 * PinLockVerifyActivityV2 screen, which also tells PinLock when the PIN is passed.
 */
public class PinLockVerifyActivity extends PinLockVerifyActivityV2 {

  @Override public void onPinSuccess(int attempts) {
    PinLock.passed(this);
    super.onPinSuccess(attempts);
  }
}
