/*
 * Manages the locally stored accounts and which one is active, creating an account row on demand
 * before activating, deactivating or logging out. Room supplies the abstract queries. The concrete
 * methods combine them with the shared account cache and the user database, for example wiping all
 * user tables on logout or deleting channel data when inactive channels are reported.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.internal.api.dto.EkoInactiveChannelIdsDto;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import timber.log.Timber;

public abstract class EkoAccountDao {

  public abstract Maybe<EkoAccount> getByIdMaybe(String userId);

  public abstract Flowable<EkoAccount> getByIdFlowable(String userId);

  abstract EkoAccount getByIdNow(String userId);

  abstract Flowable<EkoAccount> getByIsActiveFlowable(boolean isActive);

  public Flowable<EkoAccount> getCurrentAccountFlowable() {
    // Emits the active account but drops any emission whose access token equals the previous one,
    // so edits to other fields do not notify subscribers again.
    return getByIsActiveFlowable(true)
        .distinctUntilChanged(EkoAccount::getAccessToken);
  }

  public Single<EkoAccount> getCurrentAccountSingle() {
    // Takes only the first active account emitted, and fails if the stream ends before emitting
    // one.
    return getByIsActiveFlowable(true)
        .firstOrError();
  }

  public EkoAccount getCurrentAccountNow() {
    return getByIsActiveNow(true);
  }

  abstract EkoAccount getByIsActiveNow(boolean isActive);

  abstract void setAllIsActive(boolean isActive);

  abstract void insert(EkoAccount account);

  public abstract void update(EkoAccount account);

  public abstract void delete(EkoAccount account);

  public abstract Flowable<List<EkoAccount>> getAll();

  public EkoAccount activateAccount(String userId) {
    final EkoAccount account = createAccountIfNeed(userId);
    // Only this account is flagged active here; other accounts are not reset by this method.
    account.setActive(true);
    update(account);
    // Keeps the in-memory cache pointing at the same user and device as the database row.
    EkoAccountCache.setMyAccount(userId, account.getDeviceId());
    return account;
  }

  public EkoAccount deactivateAccount(String userId) {
    final EkoAccount account = createAccountIfNeed(userId);
    setAllIsActive(false);
    return account;
  }

  public EkoAccount logoutAccount(String userId) {
    final EkoAccount account = createAccountIfNeed(userId);
    // User data is cleared before every account is marked inactive.
    clearAllUserData(userId);
    setAllIsActive(false);
    return account;
  }

  private EkoAccount createAccountIfNeed(String userId) {
    // Looks up the account synchronously and inserts a new one only when none exists for userId,
    // so repeat calls reuse the stored row.
    EkoAccount account = getByIdNow(userId);
    if (account == null) {
      account = EkoAccount.create(userId);
      insert(account);
    }
    return account;
  }

  public void pauseAllAccount() {
    setAllIsActive(false);
  }

  public void clearAllUserData(String userId) {
    // Empties every user table, then the account cache, then writes a freshly created account for
    // userId through update.
    UserDatabase.get().clearAllTables();
    EkoAccountCache.get().clear();
    update(EkoAccount.create(userId));
  }


  public void updateLastInactiveChannelIdsQuery(EkoInactiveChannelIdsDto inactiveChannelIds) {
    final UserDatabase userDatabase = UserDatabase.get();

    // When the server reports too many inactive channels, all channel, message, membership and
    // extra data is dropped instead of deleting channels one by one.
    if (inactiveChannelIds.isExceed()) {
      Timber.i("In-active channels are exceeded since:" + inactiveChannelIds.getSince());
      deleteAllChannelData(userDatabase);
    } else {
      final EkoChannelDao channelDao = userDatabase.channelDao();
      for (String channelId : inactiveChannelIds.getChannelIds()) {
        channelDao.deleteById(channelId);
      }
    }
    // The since value is saved against the active account's user id.
    updateLastInactiveChannelIdsQueryInternal(getCurrentAccountNow().getUserId(),
        inactiveChannelIds.getSince());
  }

  abstract void updateLastInactiveChannelIdsQueryInternal(String id,
      String lastInactiveChannelIdsQuery);

  private void deleteAllChannelData(UserDatabase userDatabase) {
    userDatabase.channelDao().deleteAll();
    userDatabase.messageDao().deleteAll();
    userDatabase.channelMembershipDao().deleteAll();
    userDatabase.channelExtraDao().deleteAll();
  }
}
