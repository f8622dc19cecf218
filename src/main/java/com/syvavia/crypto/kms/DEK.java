/*
 * Realm row holding one data key by string id, as Base64 text encrypted under the KEK.
 */
package com.syvavia.crypto.kms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

public class DEK extends RealmObject {
  @PrimaryKey
  @Getter
  @Setter
  private String id;

  @Getter
  @Setter
  private String encryptedKey;
}
