/*
 * Gson-mapped config set holding an id, a network id, an update time and raw feature objects, with
 * constants naming the JSON keys.
 */
package com.syvavia.config.model;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.joda.time.DateTime;

public class ConfigSetDto {
  public static final String ID = "_id";
  public static final String NETWORK_ID = "networkId";
  public static final String UPDATED_AT = "latestUpdate";
  public static final String FEATURES = "features";

  @SerializedName(ID)
  String _id;

  @SerializedName(NETWORK_ID)
  String networkId;

  @SerializedName(UPDATED_AT)
  DateTime updatedAt;

  /**
   * Starts empty so that getFeatures works when the key is absent from the JSON.
   */
  @SerializedName(FEATURES)
  List<JsonObject> features = Collections.emptyList();

  public String getId() {
    return _id;
  }

  public String getNetworkId() {
    return networkId;
  }

  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  public List<JsonObject> getFeaturesJson() {
    return features;
  }

  /**
   * Wraps each raw feature object in a new FeatureConfigDto on every call and returns an immutable
   * Guava list; the wrappers share the JsonObjects held here, so changes made through them show up
   * in getFeaturesJson.
   */
  public List<FeatureConfigDto> getFeatures() {
    return FluentIterable.from(features)
        .transform(new Function<JsonObject, FeatureConfigDto>() {
          @Nullable @Override public FeatureConfigDto apply(@Nullable JsonObject input) {
            return new FeatureConfigDto(input);
          }
        })
        .toList();
  }
}
