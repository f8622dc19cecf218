/*
 * Maps a message meta JSON object onto a MetaDB record in Realm. The record is looked up by _id
 * and created from the JSON when absent. Then action is set, and either only taskId or, when there
 * is no taskId, the remaining known fields are written through update. The Realm overload creates
 * objects, so it must run inside a write transaction; the one-argument form supplies an
 * asynchronous one. URL entries reuse the UrlMeta of a previously stored URL with the same
 * address.
 */
package com.syvavia.thread_.model;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.QuickReply;
import com.syvavia.Models.RealmString;
import com.syvavia.Models.ReplyTo;
import com.syvavia.Models.Url;
import com.syvavia.Models.UrlMeta;
import com.syvavia.eko.Utils.RealmUtil;
import com.syvavia.thread_.model.bot.BotMessageMeta;
import com.syvavia.thread_.view.Mention;
import com.google.common.base.Objects;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class Meta {

    /**
     * Runs the Realm overload inside an asynchronous transaction on the app's Realm configuration;
     * the resulting MetaDB is not handed back.
     */
    public static void createOrUpdate(final JSONObject data) {
        RealmUtil.executeTransactionAsync(RealmLogger.getConfig(), new RealmUtil.BetterTransaction() {
            @Override
            public void execute(Realm realm) throws Exception {
                Meta.createOrUpdate(realm, data);
            }
        });
    }

    /**
     * Returns the stored or newly created record. A JSONException is printed, and the record is
     * returned with whatever was set before the exception.
     */
    public static MetaDB createOrUpdate(final Realm realm, final JSONObject data) {
        MetaDB metaDB = realm.where(MetaDB.class).equalTo("_id", data.optString("_id")).findFirst();
        if (metaDB == null) {
            metaDB = realm.createObjectFromJson(MetaDB.class, data);
        }

        try {
            if (data.has("action")) {
                metaDB.setAction(data.getString("action"));
            }

            // A taskId short-circuits the rest: only action and taskId are written, and fields
            // such as urls keep their stored values.
            if (data.has("taskId")) {
                metaDB.setTaskId(getTaskId(data));
            } else {
                update(realm, metaDB, data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return metaDB;
    }

    private static String getTaskId(final JSONObject data) throws JSONException {
        return data.optString("taskId");
    }

    /**
     * Each field is written only when its key is present, so absent keys keep the stored values.
     * urls is the exception: it is replaced by an empty list when the key is missing.
     */
    private static void update(final Realm realm, final MetaDB metaDB, final JSONObject data) {
        if (data.has("filename")) {
            metaDB.setFilename(data.optString("filename"));
        }
        if (data.has("mimetype")) {
            metaDB.setMimetype(data.optString("mimetype"));
        }
        if (data.has("voiceDuration")) {
            metaDB.setVoiceDuration(data.optDouble("voiceDuration"));
        }
        if (data.has("size")) {
            metaDB.setSize(data.optInt("size"));
        }
        if (data.has("icon")) {
            metaDB.setIcon(data.optString("icon"));
        }
        if (data.has("reply")) {
            metaDB.setReply(realm.createObjectFromJson(ReplyTo.class, data.optJSONObject("reply")));
        }

        if (data.has("userMentions")) {
            JSONArray mentionsArrayJson = data.optJSONArray("userMentions");
            RealmList<Mention> mentionRealmList = new RealmList<>();
            for (int i = 0; i < mentionsArrayJson.length(); i++) {
                Mention mention = realm.createObjectFromJson(Mention.class, mentionsArrayJson.optJSONObject(i));
                mentionRealmList.add(mention);
            }
            metaDB.setUserMentions(mentionRealmList);
        }

        if (data.has("cardTitle")) {
            metaDB.setCardTitle(data.optString("cardTitle"));
        }

        if (data.has("quickreply")) {
            metaDB.setQuickReply(realm.createObjectFromJson(QuickReply.class, data.optJSONObject("quickreply")));
        }

        if (data.has("localization")) {
            JSONObject localizationJSONObject = data.optJSONObject("localization");
            // Built from the localization object; key and params are then set from the
            // localization object.
            MessageLocalizationDB messageLocalizationDB = realm.createObjectFromJson(MessageLocalizationDB.class, localizationJSONObject);
            if (localizationJSONObject != null) {
                if (localizationJSONObject.has("key")) {
                    messageLocalizationDB.setKey(localizationJSONObject.optString("key"));
                }

                if (localizationJSONObject.has("params")) {
                    JSONArray paramsArrayJson = localizationJSONObject.optJSONArray("params");
                    RealmList<RealmString> paramsRealmList = new RealmList<>();
                    // Params are read in order; the first JSONException is logged and stops the
                    // loop, keeping the params read so far.
                    for (int i = 0; i < paramsArrayJson.length(); i++) {
                        try {
                            RealmString param = realm.createObject(RealmString.class);
                            param.setValue(paramsArrayJson.getString(i));
                            paramsRealmList.add(param);
                        } catch (JSONException e) {
                            Timber.e(e);
                            break;
                        }
                    }
                    messageLocalizationDB.setParamList(paramsRealmList);
                }
            }
            metaDB.setMessageLocalizationDB(messageLocalizationDB);
        }

        if (data.has("url")) {
            metaDB.setUrl(data.optString("url"));
        }

        // The top-level params object is stored as its JSON text.
        if (data.has("params")) {
            metaDB.setParams(data.optJSONObject("params").toString());
        }

        // Only entries flagged showPreview are kept, and an entry that throws is logged and
        // skipped. Previously stored URLs are searched so that a link already stored keeps its
        // UrlMeta.
        if (data.has("urls")) {
            final JSONArray urlsArrayJson = data.optJSONArray("urls");
            RealmList<Url> existingUrls = (metaDB.getUrls() != null) ? metaDB.getUrls() : new RealmList<>();
            RealmList<Url> urlsRealmList = new RealmList<>();
            for (int i = 0; i < urlsArrayJson.length(); i++) {
                try {
                    JSONObject urlJsonObject = urlsArrayJson.getJSONObject(i);
                    if (urlJsonObject.optBoolean("showPreview", false)) {
                        Url url = realm.createObjectFromJson(Url.class, urlJsonObject);
                        url.setMeta(getUrlMeta(url, existingUrls));
                        urlsRealmList.add(url);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            metaDB.setUrls(urlsRealmList);
        } else {
            metaDB.setUrls(new RealmList<>());
        }

        if (data.has("botv2")) {
            metaDB.setBotMeta(realm.createObjectFromJson(BotMessageMeta.class, data.optJSONObject("botv2")));
        }
    }

    /**
     * Returns the meta of the first stored URL equal to url and removes that entry, so each stored
     * entry is reused at most once. Example: stored [a, b] and new [b, b] give the first b the old
     * meta and the second b null.
     */
    private static UrlMeta getUrlMeta(final Url url, final RealmList<Url> existingUrls) {
        for (int i = 0; i < existingUrls.size(); i++) {
            if (Objects.equal(url.getUrl(), existingUrls.get(i).getUrl())) {
                return existingUrls.remove(i).getMeta();
            }
        }
        return null;
    }
}
