/*
 * Keeps an error placeholder account and updates the pin-lock suspension time of the first stored
 * account's user. Each update runs in an asynchronous Realm transaction. Suspending grows the time
 * by one minute per call, or resets it to one minute when enough time has passed since the
 * previous suspension. Unsuspending clears it to zero. PinLockSuspendedUser.lastUpdate() is the
 * shared timestamp: it is read and then rewritten on every suspend.
 */
package com.syvavia.thread_.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.AccountDB;
import com.syvavia.Models.UserDB;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.suspension.PinLockSuspendedUser;

import io.realm.Realm;

public class Account {

    /**
     * Placeholder account whose getUid always returns "ERROR".
     */
    public static AccountDB ERROR = new AccountDB() {

        @Override public String getUid() {
            return "ERROR";
        }
    };

    public static void suspend(boolean suspended) {
        if (suspended) {
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override public void execute(Realm realm) throws Exception {
                    AccountDB account = realm.where(AccountDB.class).findFirst();
                    UserDB user = account.getUser();
                    long pinLockSuspensionTime = user.getPinLockSuspensionTime();
                    long lastUpdate =  PinLockSuspendedUser.lastUpdate().get();
                    long currentTime = System.currentTimeMillis();
                    // 60000*3 is three minutes in milliseconds. Above that, the reset window is
                    // twice the excess. For a time of 300000 the window is
                    // 2*(300000-180000)=240000: a gap over four minutes resets it to 60000,
                    // otherwise it becomes 360000.
                    if(pinLockSuspensionTime>60000*3) {

                        if ((currentTime-lastUpdate) > 2*(pinLockSuspensionTime-60000*3)) {
                            user.setPinLockSuspensionTime(60000);
                        } else {
                            user.setPinLockSuspensionTime(pinLockSuspensionTime+60000);
                        }

                    } else if(pinLockSuspensionTime>0) {

                        // For a time of 1 to 180000 ms, the window equals the time itself. At
                        // 120000, a gap over two minutes resets it to 60000, otherwise it becomes
                        // 180000.
                        if ((currentTime-lastUpdate) > pinLockSuspensionTime) {
                            user.setPinLockSuspensionTime(60000);
                        } else {
                            user.setPinLockSuspensionTime(pinLockSuspensionTime+60000);
                        }

                    }else{
                        // A zero or negative time starts the suspension at one minute.
                        user.setPinLockSuspensionTime(60000);
                    }
                    // Written after the new time is computed, so the next call measures its gap
                    // from this suspension.
                    PinLockSuspendedUser.lastUpdate().set(currentTime);

                }
            });
        } else {
            RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
                @Override public void execute(Realm realm) throws Exception {
                    AccountDB account = realm.where(AccountDB.class).findFirst();
                    UserDB user = account.getUser();
                    // Writes only when the value is non-zero, so an already cleared user is left
                    // untouched.
                    if(user.getPinLockSuspensionTime()!=0){
                        user.setPinLockSuspensionTime(0);
                    }
                }
            });
        }
    }
}
