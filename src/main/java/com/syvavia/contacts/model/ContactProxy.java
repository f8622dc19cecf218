/*
 * Supplies fixed placeholder values for list rows that are not real contacts: a sentinel id, empty
 * text fields and a default chat-icon avatar. isProxy returns true, so header and proxy checks
 * treat these rows as non-contacts.
 */
package com.syvavia.contacts.model;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.Res;

public interface ContactProxy extends Contact {
  default String get_id() {
    return "no_user_id";
  }

  default String getEmail() {
    return "";
  }
  default String getFirstname() {
    return "";
  }
  default String getLastname() {
    return "";
  }
  default String getAvatar() {
    return Res.idToUri(R.drawable.ic_default_direct_chat);
  }
  default String getPosition() {
    return "";
  }

  default boolean isProxy() {
    return true;
  }
}
