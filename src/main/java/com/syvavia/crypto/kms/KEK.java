/*
 * Realm row holding the key-encryption key, encrypted under the master key and keyed by creation
 * time in milliseconds.
 */
package com.syvavia.crypto.kms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;

public class KEK extends RealmObject {
  @PrimaryKey
  @Getter
  @Setter
  private long created;

  @Getter
  @Setter
  private String encryptedKey;
}
