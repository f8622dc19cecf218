package com.syvavia.workflow.presentation.epoxy.model;

/** The due date of a new workflow or schedule: a date and time input outside the template's form. */
public abstract class DuedateInputEpoxyModel extends DateInputEpoxyModel {
}
