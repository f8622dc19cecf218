/*
 * Gives Room access to the account table, centred on the one row flagged active. Each mutator
 * reads that row, changes fields on the object and writes the whole row back inside one
 * transaction, so the read and the write commit or roll back together. insertOrUpdate instead
 * looks the row up by its id to choose between insert and update.
 */
package com.syvavia.voip.internal.db.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syvavia.voip.internal.db.entity.Account;
import com.syvavia.voip.internal.model.AudioMode;
import com.syvavia.voip.internal.model.CameraMode;
import com.syvavia.voip.internal.model.SpeakerMode;
import com.syvavia.voip.internal.model.VideoMode;

import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public abstract class AccountDao extends VoipDao<Account> {

    @Transaction
    public void insertOrUpdate(Account account) {
        // A null id matches no row in this lookup, so it always takes the insert branch.
        if (getAccount(account.getAccountId()) != null) {
            update(account);
        } else {
            insert(account);
        }
    }

    @Transaction
    public void updateCallId(String callId) {
        // Requires an active account row, since getAccount returns null when none exists.
        Account account = getAccount();
        // Only assigns a call id when none is set yet
        if (account.getCallId() == null) {
            // For example, after id A has been stored, a later call with B leaves A in place until
            // clear resets the id to null.
            account.setCallId(callId);
            update(account);
        }
    }

    @Transaction
    public void updateAudioMode(AudioMode audioMode) {
        Account account = getAccount();
        account.setAudioMode(audioMode);
        update(account);
    }

    @Transaction
    public void updateVideoMode(VideoMode videoMode) {
        Account account = getAccount();
        account.setVideoMode(videoMode);
        update(account);
    }

    @Transaction
    public void updateCameraMode(CameraMode cameraMode) {
        Account account = getAccount();
        account.setCameraMode(cameraMode);
        update(account);
    }

    @Transaction
    public void updateSpeakerMode(SpeakerMode speakerMode) {
        Account account = getAccount();
        account.setSpeakerMode(speakerMode);
        update(account);
    }

    @Transaction
    public void clear() {
        Account account = getAccount();
        // Resets only the per-call fields; accountId, the active flag and both timestamps are
        // written back as they were read.
        account.setCallId(null);
        account.setAudioMode(AudioMode.DEFAULT);
        account.setVideoMode(VideoMode.DEFAULT);
        account.setCameraMode(CameraMode.DEFAULT);
        account.setSpeakerMode(SpeakerMode.DEFAULT);
        update(account);
    }

    /**
     * With no order by, which row comes back is not fixed when several rows are active; the result
     * is null when none is.
     */
    @Query("select * from account where active=1 limit 1")
    public abstract Account getAccount();

    @Query("select * from account where active=1 limit 1")
    public abstract Single<Account> getAccountAsSingle();

    @Query("select * from account where active=1 limit 1")
    public abstract Flowable<Account> getAccountAsFlowable();

    @Query("select * from account where accountId=:accountId")
    abstract Account getAccount(String accountId);
}
