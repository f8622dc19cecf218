// Stand-in for Google Analytics' hit builders (see GoogleAnalytics): the tracker sends nothing, so
// a hit's parameters are not kept and each builds an empty hit for Tracker.send.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

  protected static class HitBuilder<T extends HitBuilder<T>> {
    public Map<String, String> build() {
      return new HashMap<>();
    }
  }

  public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
  }

  public static class TimingBuilder extends HitBuilder<TimingBuilder> {
    public TimingBuilder setCategory(String category) {
      return this;
    }

    public TimingBuilder setValue(long value) {
      return this;
    }

    public TimingBuilder setVariable(String variable) {
      return this;
    }

    public TimingBuilder setLabel(String label) {
      return this;
    }
  }
}
