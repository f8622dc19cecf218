package com.syvavia.config.function;

import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;

/**
 * Represents a predicate function used to check if a config item meet certain criteria.
 */
@FunctionalInterface
public interface ConfigPredicate {
  /**
   * Tests the given config against the given feature.
   *
   * @param config EkoConfig
   * @param configKey EkoFeature
   * @return boolean
   */
  boolean test(EkoConfig config, EkoFeature configKey);

  /**
   * Shared predicate that rejects every config and feature pair, for callers that need a predicate
   * but no matching.
   */
  ConfigPredicate ALWAYS_FALSE = (config, key) -> false;
}
