/*
 * Abstract base for a group of validator elements: it keeps the list it is given, reports its size
 * and hands the same list back as its ListAble view, leaving toString to subclasses.
 */
package com.baidu.unbiz.fluentvalidator.validator.element;

import com.baidu.unbiz.fluentvalidator.able.ListAble;
import com.baidu.unbiz.fluentvalidator.util.CollectionUtil;

import java.util.List;

public abstract class ValidatorElementComposite implements ListAble<ValidatorElement> {

    protected List<ValidatorElement> validatorElements;

    public ValidatorElementComposite(List<ValidatorElement> validatorElements) {
        this.validatorElements = validatorElements;
    }

    public int size() {
        // Reports 0 whenever CollectionUtil.isEmpty accepts the list, otherwise the list's own
        // size.
        return CollectionUtil.isEmpty(validatorElements) ? 0 : validatorElements.size();
    }

    @Override
    public List<ValidatorElement> getAsList() {
        // Returns the held list itself, so changes made through it show up in the composite.
        return validatorElements;
    }

    @Override
    public abstract String toString();
}
