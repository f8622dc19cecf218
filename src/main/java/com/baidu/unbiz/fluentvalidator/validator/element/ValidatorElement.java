/*
 * Pairs one object to check with the Validator that checks it, and exposes the pair as a
 * one-element list so single elements and composites can be handled through the same ListAble
 * view. toString gives the optional custom text when one was supplied, otherwise a short
 * type@validator label.
 */
package com.baidu.unbiz.fluentvalidator.validator.element;

import com.baidu.unbiz.fluentvalidator.Validator;
import com.baidu.unbiz.fluentvalidator.able.ListAble;
import com.baidu.unbiz.fluentvalidator.able.ToStringable;

import java.util.Arrays;
import java.util.List;

public class ValidatorElement implements ListAble<ValidatorElement> {

    private Object target;

    private Validator validator;

    /**
     * When non-null, this replaces the default label in toString.
     */
    private ToStringable customizedToString;

    public ValidatorElement(Object target, Validator validator) {
        this.target = target;
        this.validator = validator;
    }

    public ValidatorElement(Object target, Validator validator, ToStringable customizedToString) {
        this.target = target;
        this.validator = validator;
        this.customizedToString = customizedToString;
    }

    public Object getTarget() {
        return target;
    }

    public Validator getValidator() {
        return validator;
    }

    @Override
    public List<ValidatorElement> getAsList() {
        // A fixed-size list holding only this element, so adding to it throws.
        return Arrays.asList(this);
    }

    @Override
    public String toString() {
        if (customizedToString != null) {
            return customizedToString.toString();
        }
        // For example, a String target gives "String@" followed by the validator's own toString,
        // and a null target gives "null@...".
        return String.format("%s@%s",
                null == target ? "null" : target.getClass().getSimpleName(),
                validator);
    }
}
