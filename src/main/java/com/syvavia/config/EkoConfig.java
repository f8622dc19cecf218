/*
 * Keeps the app's remote feature configuration in two private SharedPreferences files. The fetched
 * file is written straight from the server reply; the active file is the one every read goes
 * through. When the socket connects, the server's settings timestamp is compared with the fetched
 * one. If the server's is newer, fetch rewrites the fetched file and activate copies it into the
 * active file. Feature lookups read a feature's JSON from the active file by identifier and
 * deserialise it into a FeatureConfig type; logout empties both files.
 */
package com.syvavia.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.syvavia.App.Eko;
import com.syvavia.Stream.RxEkoStream;
import com.syvavia.common.content.SharedPreferencesUtil;
import com.syvavia.common.gson.EkoGson;
import com.syvavia.common.json.EkoGsonProvider;
import com.syvavia.common.model.ModelFilters;
import com.syvavia.common.rxpreference2.JodaTimeDateTimePreferenceConverter;
import com.syvavia.config.data.DynamicConfigAction;
import com.syvavia.config.gson.GsonConfigConverter;
import com.syvavia.config.model.ConfigSetDto;
import com.syvavia.config.model.FeatureConfig;
import com.syvavia.config.model.custom.ClientMenuConfig;
import com.syvavia.config.rxpreference2.PreferenceConfigSource;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.MapDifference;
import com.google.common.collect.Maps;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.joda.time.DateTime;
import org.json.JSONObject;

import timber.log.Timber;

public class EkoConfig {

  /**
   * Holder class: the two preference files are opened when it is first used, not when EkoConfig is
   * loaded.
   */
  private static class EkoConfigSources {

    private final static SharedPreferences ACTIVE = Eko.get().getSharedPreferences("eko_config_active", Context.MODE_PRIVATE);
    private final static SharedPreferences FETCHED = Eko.get().getSharedPreferences("eko_config_fetched", Context.MODE_PRIVATE);

  }

  /**
   * Epoch default for both latestUpdate preferences, so an unset timestamp compares as older than
   * any real one.
   */
  private static final DateTime TIME_ZERO = new DateTime(0);
  private static final String TAG = EkoConfig.class.getName();

  private final Preference<DateTime> activeUpdateAt;
  private final Preference<DateTime> fetchedUpdateAt;
  private final JodaTimeDateTimePreferenceConverter dateTimeConverter = new JodaTimeDateTimePreferenceConverter();
  private final GsonConfigConverter<JsonObject> gsonConfigConverter = new GsonConfigConverter<>(JsonObject.class);
  private final ConfigSource source = PreferenceConfigSource.from(EkoConfigSources.ACTIVE);

  /**
   * Both timestamps read the "latestUpdate" key that fetch writes into the fetched file,
   * serialised with the same Joda converter.
   */
  public EkoConfig() {
    activeUpdateAt = RxSharedPreferences.create(EkoConfigSources.ACTIVE)
        .getObject("latestUpdate", TIME_ZERO, dateTimeConverter);

    fetchedUpdateAt = RxSharedPreferences.create(EkoConfigSources.FETCHED)
        .getObject("latestUpdate", TIME_ZERO, dateTimeConverter);
  }

  protected ConfigSource getConfigSource() {
    return source;
  }

  public boolean isActiveConfigMissing() {
    // Stays true until the active file holds a latestUpdate key; the null-update path writes the
    // epoch there so this turns false.
    return !activeUpdateAt.isSet();
  }

  public boolean hasNewConfig() {
    // With active at 10:00 and fetched at 11:00 this is true; equal times give false.
    return activeUpdateAt.get().isBefore(fetchedUpdateAt.get());
  }

  public FeatureConfig getFeatureConfig(EkoFeature feature) {
    return getFeatureConfig(feature.getId());
  }

  public FeatureConfig getFeatureConfig(String featureId) {
    return getFeatureConfig(featureId, FeatureConfig.class);
  }

  public <F extends FeatureConfig> F getFeatureConfig(EkoFeature feature, Class<F> typeClass) {
    return getFeatureConfig(feature.getId(), typeClass);
  }

  public <F extends FeatureConfig> F getFeatureConfig(String featureId, Class<F> typeClass) {
    Preconditions.checkNotNull(featureId);

    // Used when the active file has no entry for the id, giving a config whose only field is its
    // identifier.
    JsonObject fallback = new JsonObject();
    fallback.addProperty("identifier", featureId);

    JsonObject featureJson = source.get(featureId, fallback, gsonConfigConverter).get();
    featureJson = MoreObjects.firstNonNull(featureJson, fallback);

    // Features under the com.syvavia.core prefix are forced enabled, overriding any stored value.
    if (featureId.startsWith("com.syvavia.core")) {
      featureJson.addProperty("enabled", true);
    }

    // The copy is taken before the add, so configJson holds the feature without itself:
    // {"identifier":"x","enabled":false} gains "configJson":{"identifier":"x","enabled":false}.
    featureJson.add("configJson", featureJson.deepCopy());
    return EkoGsonProvider.get().fromJson(featureJson, typeClass);
  }

  public ArrayList<ClientMenuConfig> listClientMenuConfig() {
    String clientMenuList = source.getString("clientMenuList").get();
    ArrayList<ClientMenuConfig> clientMenuArrayList = new ArrayList<>();
    // A missing or empty list gives an empty result; "a,b" yields two configs in that order, each
    // looked up like any other feature.
    if (clientMenuList != null && !clientMenuList.isEmpty()) {
      String[] split = clientMenuList.split(",");
      for (String s : split) {
        ClientMenuConfig featureConfig = getFeatureConfig(s, ClientMenuConfig.class);
        clientMenuArrayList.add(featureConfig);
      }
    }

    return clientMenuArrayList;
  }

  public boolean isFeatureEnabled(EkoFeature feature) {
    return getFeatureConfig(feature).isEnabled(false);
  }

  public boolean isTabEnabled(EkoFeature feature) {
    return getFeatureConfig(feature).isTabEnabled(feature.isTabEnabled());
  }

  public int getTabIndex(EkoFeature feature) {
    return getFeatureConfig(feature).getTabIndex(feature.getTabIndex());
  }

  public String getTabTitle(EkoFeature feature, Resources res) {
    return getFeatureConfig(feature).getTabTitle(res.getString(feature.getTitle()));
  }

  public boolean isComposeBarEnabled(EkoFeature feature) {
    return getFeatureConfig(feature).isComposeBarEnabled(feature.isComposeBarEnabled());
  }

  public int getComposeBarIndex(EkoFeature feature) {
    return getFeatureConfig(feature).getComposeBarIndex(feature.getComposeBarIndex());
  }

  /**
   * Anonymous adapter that lets callers drive socket-connect handling and the private fetch,
   * activate and logout steps only through EkoConfigManager.
   */
  public EkoConfigManager manage() {
    return new EkoConfigManager() {
      @Override
      public void onSocketConnectedDataReceived(JSONObject latestUpdate) {
        EkoConfig.this.onSocketConnectedDataReceived(latestUpdate);
      }

      @Override
      public Completable fetch() {
        return EkoConfig.this.fetch();
      }

      @Override
      public Completable activate() {
        return EkoConfig.this.activate();
      }

      @Override
      public Completable logout() {
        return EkoConfig.this.logout();
      }
    };
  }

  private void onSocketConnectedDataReceived(JSONObject latestUpdate) {
    // With no update data nothing is fetched; an active file that was never set gets the epoch
    // timestamp so it no longer counts as missing.
    if (latestUpdate == null) {
      Timber.tag(TAG).e(new Exception("latestUpdate JSONObject is null"));
      if (isActiveConfigMissing()) {
        activeUpdateAt.set(TIME_ZERO);
      }
      return;
    }

    // optString yields "" for a missing key, which DateTime.parse rejects; that exception, like
    // any other here, is only logged.
    String remoteConfigUpdatedAtString = latestUpdate.optString("networkSettings");
    try {
      DateTime previousFetchedUpdateAt = fetchedUpdateAt.get();
      DateTime remoteConfigUpdatedAt = DateTime.parse(remoteConfigUpdatedAtString);

      Timber.tag(TAG).i("previousFetchedUpdateAt: %s", previousFetchedUpdateAt);
      Timber.tag(TAG).i("remoteConfigUpdatedAt: %s", remoteConfigUpdatedAt);

      // The comparison uses the fetched timestamp, not the active one, so a config that was
      // fetched but not yet activated is not fetched again.
      if (previousFetchedUpdateAt.isBefore(remoteConfigUpdatedAt)) {
        Timber.tag(TAG).i("Fetching new updated config");
        // Fire-and-forget: activate runs only after fetch succeeds, and a failure in either is
        // only logged.
        fetch()
            .andThen(activate())
            .subscribe(() -> {}, Timber::e);
      } else {
        Timber.tag(TAG).i("Dynamic config remains unchanged. Local updatedAt: %s, Remote updatedAt: %s",
            previousFetchedUpdateAt, remoteConfigUpdatedAt);
      }
    } catch (Exception e) {
      Timber.tag(TAG).e(e);
    }
  }

  private Completable fetch() {
    return RxEkoStream.INSTANCE
        .send(DynamicConfigAction.GET_CONFIG)
        .map(ModelFilters.RX2_RESULT_1_TO_JSONOBJECT)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess(json -> {
          ConfigSetDto responseBody = EkoGsonProvider.get().fromJson(json.toString(), ConfigSetDto.class);
          DateTime rootUpdatedAt = responseBody.getUpdatedAt();
          Timber.tag(TAG).i("Fetched remote config (updatedAt: %s): %s", rootUpdatedAt, json);

          // Clearing first drops features the server no longer sends, so the fetched file mirrors
          // only the latest reply.
          SharedPreferences.Editor editor = EkoConfigSources.FETCHED.edit()
              .clear()
              .putString("_id", responseBody.getId())
              .putString("networkId", responseBody.getNetworkId());

          // Without an updatedAt the cleared file has no latestUpdate, so fetchedUpdateAt reads as
          // the epoch.
          if (rootUpdatedAt != null) {
            editor.putString("latestUpdate", dateTimeConverter.serialize(rootUpdatedAt));
          }

          ArrayList<String> identifierClientMenu = new ArrayList<>();
          for (JsonObject featureJson : responseBody.getFeaturesJson()) {
            final String identifier = EkoGson.getAsString(featureJson, "identifier", null);
            // Every feature is stored as JSON text under its identifier; identifiers that contain
            // the client-menu prefix are also collected for the menu list.
            if (identifier.contains("com.syvavia.clientmenu.")) {
              identifierClientMenu.add(identifier);
            }
            editor.putString(identifier, featureJson.toString());
          }

          // Menus "com.syvavia.clientmenu.a" and "com.syvavia.clientmenu.b" join to
          // "com.syvavia.clientmenu.a,com.syvavia.clientmenu.b", which listClientMenuConfig splits
          // again.
          String clientMenuList = "";
          for (String clientMenu : identifierClientMenu) {
            if (!clientMenuList.isEmpty()) {
              clientMenuList += ",";
            }
            clientMenuList += clientMenu;
          }

          editor.putString("clientMenuList", clientMenuList);

          // apply updates the in-memory preferences at once and writes to disk later, so an
          // activate chained after fetch sees the new values.
          editor.apply();
        })
        .ignoreElement();
  }

  private Completable activate() {
    final SharedPreferences fetchedConfig = EkoConfigSources.FETCHED;
    final SharedPreferences activeConfig = EkoConfigSources.ACTIVE;
    // This first step only logs the differences between snapshots of the two files and changes
    // nothing.
    return Completable.fromAction(() -> {
      final Map<String, ?> activeMap = Maps.newHashMap(activeConfig.getAll());
      final Map<String, ?> fetchedMap = Maps.newHashMap(fetchedConfig.getAll());

      BiFunction logFn = (BiFunction<String, Map<String, MapDifference.ValueDifference<Object>>, Void>) (prefix, differenceMap) -> {
        for (Map.Entry<String, MapDifference.ValueDifference<Object>> entry : differenceMap.entrySet()) {
          final String key = entry.getKey();
          Timber.tag(TAG).i("%s ACTIVE  key: %s value: %s", prefix, key, activeMap.get(key));
          Timber.tag(TAG).i("%s FETCHED key: %s value: %s", prefix, key, fetchedMap.get(key));
        }

        return null;
      };

      // Logs entries found only in active, entries found only in fetched, and keys present in both
      // with different values, each with both sides shown.
      MapDifference<String, ?> difference = Maps.difference(activeMap, fetchedMap);
      logFn.apply("Only in active", difference.entriesOnlyOnLeft());
      logFn.apply("Only in fetched", difference.entriesOnlyOnRight());
      logFn.apply("Differing", difference.entriesDiffering());
    }).andThen(Completable.fromAction(() -> {
      String activeConfigId = activeConfig.getString("networkId", "");
      String fetchedConfigId = fetchedConfig.getString("networkId", "");

      // Copies when the fetched timestamp is newer or the network id differs; equal timestamps
      // with network ids "n1" and "n2" still activate.
      if (hasNewConfig() || !Objects.equal(activeConfigId, fetchedConfigId)) {
        Timber.tag(TAG).i("Activate fetched config");
        SharedPreferencesUtil.copy(fetchedConfig, activeConfig);
      } else {
        Timber.tag(TAG).d("No new config. activeUpdateAt: %s fetchedUpdateAt: %s",
            activeUpdateAt.get(), fetchedUpdateAt.get());
      }

    }));
  }

  private Completable logout() {
    return Completable.fromAction(() -> {
      // After logout both timestamps read as the epoch and isActiveConfigMissing returns true.
      EkoConfigSources.ACTIVE.edit().clear().apply();
      EkoConfigSources.FETCHED.edit().clear().apply();
    });
  }

}
