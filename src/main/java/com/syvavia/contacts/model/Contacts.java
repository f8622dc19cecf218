/*
 * Holds fixed placeholder contacts, the section-header rules and the helpers that bring contacts
 * into Realm and build name settings. Header.fromContact picks a section for each contact,
 * checking in turn whether it is a placeholder, a favorite or from another network. Header then
 * turns that section into a character and a label. Contacts are stored from JSON arrays, with each
 * row's position numbered from the current list size. Name settings combine the saved user id, the
 * privacy rules, the profile config and a fallback string resource.
 */
package com.syvavia.contacts.model;

import com.syvavia.App.Eko;
import com.syvavia.Models.User;
import com.syvavia.Models.UserDB;
import com.syvavia.checkin.entity.CheckIOActor;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.config.model.custom.ProfileConfig;
import com.syvavia.core.model.privacy.settings.PrivacySettings;
import com.syvavia.data.preferences.EkoSharedPreferences;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.R;
import com.syvavia.realm.UserDBGetter;
import com.google.common.base.Strings;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class Contacts {
  /**
   * An empty ContactDB marked as a proxy, so Header.fromContact gives DEFAULT and isProxy returns
   * true.
   */
  public static final ContactDB NOT_FOUND = new ContactDB() {
    @Override
    public boolean isProxy() {
      return true;
    }
  };

  /**
   * Replaces the name and position shown for the branding row; everything else comes from the
   * ContactProxy defaults.
   */
  public static final Contact PROXY = new ContactProxy() {
    @Override
    public String getName(ContactNameSettings nameSettings) {
      return "Powered by Contoso";
    }

    @Override
    public String getPosition() {
      return "contoso.example";
    }
  };

  public static final Contact HEADER = new ContactProxy() {
    @Override
    public String getName(ContactNameSettings nameSettings) {
      return "Header";
    }
  };

  /**
   * Reads the label from string resources on each call. The inherited getName then shows it as the
   * first name, because the last name is empty.
   */
  public static final Contact DEPARTMENTS = new ContactProxy() {
    @Override
    public String getFirstname() {
      return Eko.get().getString(R.string.ui_contacts_departments);
    }
  };

  public static final int PAGE_SIZE = 25;

  public enum Header {
    FAVOURITE(FAVOURITE_CONTACT_CHAR, R.string.ui_contacts_favorites),
    EXTERNAL(EXTERNAL_CONTACT_CHAR, R.string.ui_contacts_external),
    COLLEAGUE(DEFAULT_CONTACT_CHAR, R.string.empty),
    DEFAULT(EMPTY_CHAR, R.string.empty),
    ;

    private final char character;
    private final int text;

    Header(char character, int text) {
      this.character = character;
      this.text = text;
    }


    /**
     * For COLLEAGUE, the character is the first letter of the context index, uppercased: "ana"
     * gives 'A'. A null contact or an empty index gives '#'. Every other header returns its fixed
     * character.
     */
    public Character getCharacter(Contact contact) {
      if (this == COLLEAGUE) {
        // Strip byte order marks before taking the first letter of the index
        String index = contact == null ? "" : Strings.nullToEmpty(contact.getContextIndex()).replace("\uFEFF", "");
        return index.isEmpty() ?
            DEFAULT_CONTACT_CHAR : Character.toUpperCase(index.charAt(0));
      } else {
        return character;
      }
    }

    public CharSequence getText(Contact contact) {
      // COLLEAGUE shows its letter as the label, so its string resource is never read here.
      return this == COLLEAGUE ? String.valueOf(getCharacter(contact)) : Eko.get().getText(text);
    }

    /**
     * The order of checks decides ties: a placeholder always gets DEFAULT, and a favorite from
     * another network gets FAVOURITE, not EXTERNAL. The saved network id is read again on every
     * call.
     */
    public static Header fromContact(Contact contact) {
      if (contact == null || contact.isProxy()) {
        return DEFAULT;
      } else if (contact.isFavoriteContact()) {
        return FAVOURITE;
      } else if (contact.isExternalContact(EkoSharedPreferences.INSTANCE.myNetworkId().get())) {
        return EXTERNAL;
      } else {
        return COLLEAGUE;
      }
    }
  }

  /**
   * A null contact counts as a proxy.
   */
  public static boolean isProxy(Contact contact) {
    return contact == null || contact.isProxy() || Contacts.PROXY.equals(contact);
  }

  public static final char DEFAULT_CONTACT_CHAR = '#';
  public static final char HEADER_CHAR = '+';
  public static final char FAVOURITE_CONTACT_CHAR = '★';
  public static final char EXTERNAL_CONTACT_CHAR = '@';
  public static final char EMPTY_CHAR = ' ';

  /**
   * Must run inside a Realm write transaction. It upserts by _id and then sets the row's load
   * position.
   */
  public static void createOrUpdate(Realm realm, final JSONObject object, final int localPosition) throws Exception {
    realm.createOrUpdateObjectFromJson(ContactDB.class, object).setLocalPosition(localPosition);
  }

  /**
   * Positions continue from currentSize: with 25 rows already loaded and 3 new items, the new rows
   * get 25, 26 and 27. If one item fails, the loop stops with an exception and the rest are not
   * stored.
   */
  public static void createOrUpdate(Realm realm, final JSONArray array, final int currentSize) throws Exception {
    int length = array.length();

    for (int i = 0; i < length; i++) {
      createOrUpdate(realm, array.getJSONObject(i), currentSize + i);
    }
  }

  public static ContactNameSettings getNameSettings() {
    // blockingGet blocks the calling thread until the privacy settings arrive.
    PrivacySettings privacySettings = Eko.app().domain.getPrivacySettingsGet().execute().blockingGet();

    return new ContactNameSettings(
        EkoSharedPreferences.INSTANCE.myUserId().get(),
        privacySettings.requireEnabled() && privacySettings.requireFilteredCustomFieldTypes().contains("email"),
        new EkoConfig().getFeatureConfig(EkoFeature.PROFILE, ProfileConfig.class).isDisplayFullName(),
        Eko.get().getString(R.string.general_unknown_name)
    );
  }

  /**
   * Copies the user id, the mail restriction and the fallback name, but not the full-name flag.
   */
  public static CheckIOActor.NameSettings checkInNameSettings() {
    ContactNameSettings nameSettings = getNameSettings();

    return new CheckIOActor.NameSettings(
        nameSettings.getUserId(),
        nameSettings.isMailRestricted(),
        nameSettings.getFallbackName()
    );
  }

  /**
   * Determines if the given userId is a contact of the current user
   *
   * @return True if it is a contact, false otherwise.
   */
  public static boolean isContact(final String userId) {
    // Builds a new repository and use case on every call.
    UserObjectUC userObjectUC = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(), new UserRemoteDataStoreImpl()));
    UserDB userDB = userObjectUC.execute(UserDBGetter.with()._idEqualTo(userId));

    // The user counts only when the lookup did not return User.ERROR and the record is flagged as
    // a favorite contact.
    return !userDB.equals(User.ERROR) && userDB.isFavoriteContact();
  }
}
