/*
 * Stand-in for com.turingtechnologies.materialscrollbar (MaterialScrollBar; no registry here
 * serves it): an adapter that names the section of each element, for the scroll bar's indicator.
 */
package com.turingtechnologies.materialscrollbar;

public interface INameableAdapter {
    Character getCharacterForElement(int element);
}
