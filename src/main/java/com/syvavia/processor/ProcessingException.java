/*
 * Checked exception for annotation processing that formats its message with String.format and
 * keeps the Element the error refers to.
 */
package com.syvavia.processor;

import javax.lang.model.element.Element;

public class ProcessingException extends Exception {

  Element element;

  public ProcessingException(Element element, String msg, Object... args) {
    super(String.format(msg, args));
    this.element = element;
  }

  public Element getElement() {
    return element;
  }
}
