/*
 * Declares a generic contract that produces values of type T without arguments.
 */
package com.syvavia.workflow.extendsions.model;

public interface UniversalFactory<T> {
  /**
   * Implementations decide whether each call returns a fresh instance.
   */
  T create();

}
