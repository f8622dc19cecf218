/*
 * Holds a form's name, subject and due date as plain strings for display.
 */
package com.syvavia.form.model;

public class FormDataForRenderer {
    String formName;
    String formSubject;
    String formDueDate;

    public String getFormName() {
        return formName;
    }

    /**
     * Each setter returns this so calls can be chained. The fields are package-private, so code in
     * the same package may also write them directly.
     */
    public FormDataForRenderer setFormName(String formName) {
        this.formName = formName;
        return this;
    }

    public String getFormSubject() {
        return formSubject;
    }

    public FormDataForRenderer setFormSubject(String formSubject) {
        this.formSubject = formSubject;
        return this;
    }

    public String getFormDueDate() {
        return formDueDate;
    }

    public FormDataForRenderer setFormDueDate(String formDueDate) {
        this.formDueDate = formDueDate;
        return this;
    }
}
