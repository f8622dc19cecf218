/*
 * Static entry points for member operations, each passing group and user ids to a use case and
 * returning its Completable.
 */
package com.syvavia.member.model;

import com.syvavia.data.group.domain.GetMembersLegacyUC;
import com.syvavia.member.domain.AddMemberLegacyUC;
import com.syvavia.member.domain.ChangeMemberTypeLegacyUC;
import com.syvavia.member.domain.RemoveMemberLegacyUC;

import io.reactivex.Completable;

public class Member {

  public static Completable get(String gid, int skip) {
    // skip is the offset handed to the use case, whose results go into Realm rather than being
    // returned.
    return new GetMembersLegacyUC().executeAndSaveToRealm(gid, skip);
  }

  public static Completable add(String gid, String uid) {
    return AddMemberLegacyUC.INSTANCE.execute(gid, uid);
  }

  public static Completable remove(String gid, String uid) {
    return RemoveMemberLegacyUC.INSTANCE.execute(gid, uid);
  }

  public static Completable changeMemberType(String gid, String uid, String type) {
    // Lowercases the type with the default locale before sending; a null type throws
    // NullPointerException.
    return ChangeMemberTypeLegacyUC.INSTANCE.execute(gid, uid, type.toLowerCase());
  }
}
