/*
 * Keeps user records in Realm in step with server JSON and wraps one UserDB with display-name
 * helpers. createOrUpdate lets Realm map the JSON first and then runs update to apply defaults and
 * fallbacks. It also writes the notification timestamp and runs the external-phone update. The
 * static helpers build an online or last-seen label, collect ids and find the first user who is
 * not the signed-in account. getContact resolves a Contact by checking the local contact table,
 * then the local user table, then the network.
 */
package com.syvavia.Models;

import android.content.Context;
import android.text.TextUtils;

import com.syvavia.App.Eko;
import com.syvavia.App.RealmLogger;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.core.model.external.phone.ExternalPhone;
import com.syvavia.data.user.datastore.local.UserLocalDataStoreImpl;
import com.syvavia.data.user.datastore.remote.UserRemoteDataStoreImpl;
import com.syvavia.data.user.repository.UserRepositoryImpl;
import com.syvavia.domain.user.single.UserObjectUC;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.eko.Utils.NotificationsUtils;
import com.syvavia.realm.AccountDBGetter;
import com.syvavia.realm.ContactDBGetter;
import com.syvavia.realm.UserDBGetter;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Sets;

import io.realm.Realm;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class User {

	public static final String BLANK = "no_user_id";
	/**
	 * A placeholder built with new UserDB() rather than through Realm. Its id is "error" and its
	 * text fields are empty strings.
	 */
	public static UserDB ERROR = createErrorUser();

	public UserDB db;

	public User(UserDB db) {
		this.db = db;
	}

	/**
	 * Realm's createOrUpdateObjectFromJson must run inside a write transaction, so callers must
	 * already be inside one. This method also blocks until the external-phone update in update
	 * finishes.
	 */
	public static User createOrUpdate(Realm realm, JSONObject json) {
		UserDB db = realm.createOrUpdateObjectFromJson(UserDB.class, json);
		update(realm, db, json);
		NotificationsUtils.lastUpdate()
		                  .set(System.currentTimeMillis());
		return new User(db);
	}

	private static void update(Realm realm, UserDB db, JSONObject json) {
		// Keys read without a fallback become "" (or 0/false) when absent, which clears the stored
		// value; keys read with the current getter as fallback keep it. For example, JSON lacking
		// "avatar" leaves the avatar unchanged, but JSON lacking "about" empties it.
		db.setAbout(json.optString("about"));
		db.setAvatar(json.optString("avatar", db.getAvatar()));
		db.setCoverPhoto(json.optString("coverPhoto", db.getCoverPhoto()));
		db.setEmail(json.optString("email"));
		db.setUsername(json.optString("username"));
		db.setFirstname(json.optString("firstname"));
		db.setLastname(json.optString("lastname"));
		// optLong gives 0 for a missing or non-numeric value, so only a positive time replaces the
		// stored activity.
		long lastActivity = json.optLong("lastActivity");
		if (lastActivity > 0) {
		    db.setLastActivity(lastActivity);
		}
		db.setGoal(json.optString("goal"));
		db.setPosition(json.optString("position", db.getPosition()));
		db.setStatus(json.optString("status", db.getStatus()));
		db.setMood_sticker(json.optString("mood_sticker", db.getMood_sticker()));
		db.setNetworkAdmin(json.optBoolean("network_admin", db.isNetworkAdmin()));
		db.setVerified(json.optBoolean("isVerified"));
		db.setFavoriteContact(json.optBoolean("isFavoriteContact", db.isFavoriteContact()));
		db.setLevel(json.optInt("level"));
		db.setSuspensionTime(json.optLong("suspensionTime"));
		db.setReachabilityStatus(json.optString("reachabilityStatus"));
		// Both reachability permissions default to true when the key is missing, not to the stored
		// value.
		db.setReachabilityPermissionChat(json.optBoolean("reachabilityPermissionChat", true));
		db.setReachabilityPermissionTeam(json.optBoolean("reachabilityPermissionTeam", true));
		db.setLastSeen(json.optString("lastSeen", db.getLastSeen()));
		JSONObject extras = json.optJSONObject("extras");
		if (extras != null) {
			db.setExtraData(extras.toString());
		}

		// isNull is true both for a missing key and for a JSON null, so either case leaves the
		// settings untouched. An existing settings object only has its "all" field updated;
		// otherwise a new one is created from the sub-object.
		if (!json.isNull("notificationSettings")) {
			if (db.getNotificationSettings() != null) {
				db.getNotificationSettings()
				  .setAll(json.optJSONObject("notificationSettings").optInt("all"));
			}
			else {
				db.setNotificationSettings(realm.createObjectFromJson(NotificationSettingsDB.class, json.optJSONObject("notificationSettings")));
			}
		}

		JSONObject ekocall = json.optJSONObject("ekocall");
		if (ekocall != null) {
			final ExternalPhone externalPhone = new ExternalPhone(db.get_id(), ekocall.optString("ext_number"));
			// blockingGet makes the calling thread wait for the external-phone update to complete.
			Eko.app().domain.getExternalPhoneUpdate().execute(externalPhone).blockingGet();
		}
	}

	/**
	 * Opens a Realm instance for the lookup and closes it in finally. The two fields are copied
	 * into locals before closing so the label can be built afterwards.
	 */
	public static String getLastActivity(String uid) {
		Realm realm = RealmLogger.getInstance();
		boolean isOnline;
		long activity;
		try {
		UserObjectUC userObjectUC = new UserObjectUC(new UserRepositoryImpl(new UserLocalDataStoreImpl(),
		                                                                                                  new UserRemoteDataStoreImpl()));
		UserDB userDB = userObjectUC.execute(UserDBGetter.with()
		                                                 ._idEqualTo(uid));
		isOnline = userDB.isOnline();
		activity = userDB.getLastActivity();
		} finally {
			RealmLogger.close(realm);
		}

		Context context = Eko.get();
		String isOnlineText = context.getString(com.syvavia.eko.R.string.general_is_online);
		String notOnlineText = context.getString(com.syvavia.eko.R.string.unlock_leaderboard_row_last_activity, DateFormatter.getFormattedLastSeen(context, activity));
		// Online gives the online text; offline with activity 0 gives ""; offline with activity
		// above 0 gives the formatted last-seen text.
		return isOnline ? isOnlineText : activity > 0 ? notOnlineText : "";
	}

	public static String fullName(UserDB db) {
		return db.getName(Contacts.getNameSettings());
	}

	/**
	 * Uses the first name if it is non-empty, otherwise the fallback name, with null turned into
	 * "". Unlike the instance version, it neither trims nor tries the last name.
	 */
	public static String shortName(UserDB db) {
		String user_name = Strings.nullToEmpty(db.getFirstname());
		return Strings.nullToEmpty(TextUtils.isEmpty(user_name) ? db.getFallbackName(Contacts.getNameSettings()) : user_name);
	}

	public String fullName() {
		if (this.db == null) {
			Timber.e(new Exception("fullName is null"), "fullName is null");
			return "null";
		}
		return this.db.getName(Contacts.getNameSettings());
	}

	/**
	 * Tries the trimmed first name, then the trimmed last name, then the fallback name. A missing
	 * db is logged and returns the literal "null".
	 */
	public String shortName() {
		if (this.db == null) {
			Timber.e(new Exception("shortName is null"), "shortName is null");
			return "null";
		}
		if (!TextUtils.isEmpty(this.db.getFirstname())) return this.db.getFirstname().trim();
		if (!TextUtils.isEmpty(this.db.getLastname())) return this.db.getLastname().trim();
		return this.db.getFallbackName(Contacts.getNameSettings());
	}

	/**
	 * False when no account is stored or db is null; otherwise it compares the first account's uid
	 * with this user's id.
	 */
	public boolean isSelf() {
		AccountDB account = AccountDBGetter.with().first().get();
		return account != null && this.db != null && Objects.equal(account.getUid(), this.db.get_id());
	}

	/**
	 * Duplicate ids collapse into one entry, and the set has no order.
	 */
	public static Set<String> filterUniqueId(List<UserDB> users) {
		Set<String> result = Sets.newHashSet();
		for (UserDB db : users) result.add(db.get_id());
		return result;
	}

	/**
	 * Returns null when the list is empty or every entry is the signed-in account.
	 */
	public static UserDB getFirstNotSelf(List<UserDB> dbs) {
		for (UserDB db : dbs) if (!new User(db).isSelf()) return db;
		return null;
	}

	// Looks up the local contact first, then the local user, then the network.
	public static Observable<Contact> getContact(final String id) {
		Observable<Contact> contactDB = Observable.fromCallable(new Func0<Contact>() {
			@Override
			public Contact call() {
				return ContactDBGetter.with()
				                          ._idEqualTo(id)
				                          .get();
			}
		}).flatMap(convertNullToEmpty);

		Observable<Contact> userDB = Observable.fromCallable(new Func0<Contact>() {
			@Override
			public Contact call() {
				return UserDBGetter.with()
				                       ._idEqualTo(id)
				                       .get();
			}
		}).flatMap(convertNullToEmpty);

		Observable<Contact> fromNetwork = com.syvavia.thread_.model.User.getFromNetwork(id);

		// Each fallback is subscribed only if the previous source completes empty, so the network
		// is hit only when neither table has the id. Work runs on the io scheduler and results
		// arrive on the main thread.
		return contactDB
				.switchIfEmpty(userDB)
				.switchIfEmpty(fromNetwork)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Turns a null lookup result into an empty Observable so that switchIfEmpty moves on to the
	 * next source.
	 */
	private static Func1<Contact, Observable<Contact>> convertNullToEmpty = new Func1<Contact, Observable<Contact>>() {
		@Override
		public Observable<Contact> call(Contact user) {
			if (user != null) return Observable.just(user);
			return Observable.empty();
		}
	};

	private static UserDB createErrorUser() {
		UserDB db = new UserDB();
		db.set_id("error");
		db.setEmail("");
		db.setFirstname("");
		db.setLastname("");
		db.setPosition("");
		db.setStatus("");
		db.setAvatar("");
		db.setCoverPhoto("");
		db.setGoal("");
		db.setAbout("");
		return db;
	}
}
