// Stand-in for Google Analytics' hit builders (see GoogleAnalytics): each builds the hit's
// parameter map that Tracker.send takes.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

  protected static class HitBuilder<T extends HitBuilder<T>> {
    final Map<String, String> params = new HashMap<>();

    @SuppressWarnings("unchecked")
    T set(String key, String value) {
      params.put(key, value);
      return (T) this;
    }

    public Map<String, String> build() {
      return new HashMap<>(params);
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
    public ScreenViewBuilder() {
      set("&t", "screenview");
    }
  }

  public static class TimingBuilder extends HitBuilder<TimingBuilder> {
    public TimingBuilder() {
      set("&t", "timing");
    }

    public TimingBuilder setCategory(String category) {
      return set("&utc", category);
    }

    public TimingBuilder setValue(long value) {
      return set("&utt", Long.toString(value));
    }

    public TimingBuilder setVariable(String variable) {
      return set("&utv", variable);
    }

    public TimingBuilder setLabel(String label) {
      return set("&utl", label);
    }
  }
}
