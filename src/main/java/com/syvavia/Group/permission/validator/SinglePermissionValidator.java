/*
 * Base for the per-action validators. isGranted pairs the current user's role in a group with
 * freshly fetched group settings and feeds both to a rule that subclasses may replace. Subclasses
 * also supply validateAndSet, which turns that Boolean into a flag on a shared GroupPermission for
 * the full chain.
 */
package com.syvavia.Group.permission.validator;

import com.syvavia.App.RealmLogger;
import com.syvavia.Group.permission.GroupPermission;
import com.syvavia.Group.permission.GroupRoleHelper;
import com.syvavia.Models.GroupSettings;
import com.syvavia.Models.GroupSettingsDB;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.Stream.requests.GroupRequestAction;
import com.syvavia.domain.group.role.GroupRole;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.realm.GroupSettingsDBGetter;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

abstract class SinglePermissionValidator {

  /**
   * Package-private, so only validators in this package, such as AllPermissionValidator, can chain
   * it.
   */
  abstract Func1<GroupPermission, Observable<GroupPermission>> validateAndSet();

  /**
   * zip waits for one role and one settings object and applies the rule once, so the Observable
   * emits a single Boolean. Both sources are lazy and do their work on subscribe, on the
   * subscribing thread unless a scheduler is given.
   */
  public Observable<Boolean> isGranted(String groupId) {
    return Observable.zip(
        groupRoleObservable(groupId),
        groupSettingsDBObservable(groupId),
        validate());
  }

  /**
   * Default rule: GroupRoleHelper.grant with the settings' global part and the role.
   */
  protected Func2<GroupRole, GroupSettingsDB, Boolean> validate() {
    return new Func2<GroupRole, GroupSettingsDB, Boolean>() {
      @Override
      public Boolean call(GroupRole role, GroupSettingsDB settings) {
        return GroupRoleHelper.grant(settings.getGlobalSettings(), role);
      }
    };
  }

  /**
   * Defers getRole until subscription, so the repository reads happen then rather than when
   * isGranted is called.
   */
  private Observable<GroupRole> groupRoleObservable(final String groupId) {
    return Observable.fromCallable(new Callable<GroupRole>() {
      @Override
      public GroupRole call() throws Exception {
        return GroupRoleHelper.getRole(groupId);
      }
    });
  }

  // Fetches the group details, stores them locally and reads back the stored settings
  private Observable<GroupSettingsDB> groupSettingsDBObservable(String groupId) {
    return Observable.fromCallable(() -> {
      // blockingGet holds the calling thread until the server answers; an error there fails the
      // callable, and with it the whole zip.
      final JSONObject res = RxEkoStream.INSTANCE.send(GroupRequestAction.GET_DETAILS, groupId)
          .map(rxRpcArgsCallback -> (JSONObject) rxRpcArgsCallback.getResult1().get())
          .blockingGet();

      // The write has to finish before the read below, which takes the settings from the local
      // store rather than from the response.
      RealmUtil.executeTransaction(RealmLogger.getConfig(), realm ->
        GroupSettings.createOrUpdate(realm, groupId, res));

      return GroupSettingsDBGetter.with()._idEqualTo(groupId).get();
    });
  }

}
