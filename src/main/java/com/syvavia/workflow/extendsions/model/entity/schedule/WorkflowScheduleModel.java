/*
 * A plain data holder: each value has a getter and a setter, and nothing here checks one value
 * against another, such as endedAt coming after startedAt or the repeat matching the dates.
 */
package com.syvavia.workflow.extendsions.model.entity.schedule;

import com.syvavia.workflow.extendsions.model.api.IdentifiableEntity;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateModel;
import com.google.gson.JsonObject;

/**
 * A schedule that starts a template's workflow repeatedly: when it starts and ends, how it
 * repeats, and the starting input values, due date and priority each started workflow gets.
 * The dates are the server's ISO strings.
 */
public class WorkflowScheduleModel implements IdentifiableEntity {
    /**
     * Starts as an empty string rather than null, so get_id returns "" until an id is set;
     * set_id(null) can still make it null.
     */
    private String _id = "";
    private TemplateModel template;
    private WorkflowScheduleRepeatOption repeat;
    /**
     * Kept as the string the server sends; the date strings are not converted with it here.
     */
    private String timeZone;
    private String startedAt;
    private String endedAt;
    private String createdAt;
    /**
     * The time of the schedule's most recent activity, as sent; nothing in this class updates it.
     */
    private String lastActivity;
    /**
     * A boxed Integer, so an absent priority stays null instead of reading as 0.
     */
    private Integer priority;
    private String dueDate;
    /**
     * The starting values are kept as a raw JSON object and not parsed; the getter hands out this
     * same object, so changing it changes the schedule.
     */
    private JsonObject initialInput;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public TemplateModel getTemplate() {
        return template;
    }

    public void setTemplate(TemplateModel template) {
        this.template = template;
    }

    public WorkflowScheduleRepeatOption getRepeat() {
        return repeat;
    }

    public void setRepeat(WorkflowScheduleRepeatOption repeat) {
        this.repeat = repeat;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getLastActivity() {
        return lastActivity;
    }

    public void setLastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public JsonObject getInitialInput() {
        return initialInput;
    }

    public void setInitialInput(JsonObject initialInput) {
        this.initialInput = initialInput;
    }
}
