/*
 * Holds the values of one form submission and turns them into org.json request bodies. The nested
 * builder collects each value, parsing the data value from a JSON string, and build() copies every
 * builder field into a new instance. getDataFields rewrites each data entry, and both
 * createSubmitFormParam and dataDraftForm embed its result; only the full submission adds the
 * template, subject, tiers and optional ids. selectAll and formId are exposed separately, through
 * getOptions and getFormId, and go into neither body.
 */
package com.syvavia.form.model;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class FormSubmitData {

  private final String templateId;
  private final String subject;
  private final long dueDate;
  private final String groupId;
  private final String threadId;
  private JSONArray data;
  private final JSONArray responseTiers;
  private final String responseType;
  private final JSONArray selectAll;
  private final String formId;

  private FormSubmitData(FormSubmitDataBuilder builder) {
    this.templateId = builder.templateId;
    this.subject = builder.subject;
    this.dueDate = builder.dueDate;
    this.groupId = builder.groupId;
    this.threadId = builder.threadId;
    this.data = builder.data;
    this.responseTiers = builder.responseTiers;
    this.responseType = builder.responseType;
    this.selectAll = builder.selectAll;
    this.formId = builder.formId;
  }

  public String getTemplateId() {
    return templateId;
  }

  public String getSubject() {
    return subject;
  }

  public long getDueDate() {
    return dueDate;
  }

  public String getGroupId() {
    return groupId;
  }

  public String getThreadId() {
    return threadId;
  }

  public JSONArray getData() {
    return data;
  }

  public JSONArray getResponseTier() {
    return responseTiers;
  }

  /**
   * Wraps the select-all array under the key "selectAll". With the builder's default this yields
   * {"selectAll":[]}. createSubmitFormParam does not include it, so callers must send it
   * separately.
   */
  public JSONObject getOptions() {
    JSONObject options = new JSONObject();

    try {
      options.put("selectAll", selectAll);
    } catch (JSONException e) {
      Timber.e(e.getMessage());
    }
    return options;
  }

  public String getFormId() {
    return formId;
  }

  public String getResponseType() {
    return responseType;
  }

  /**
   * Converts each data entry into its submitted shape. An entry with an empty or missing org_field
   * passes through unchanged. Otherwise org_field is itself parsed as a JSON object string, and
   * the entry's dynamicValue and value are copied onto it. For example,
   * {"org_field":"{\"id\":\"a\"}","value":"x","dynamicValue":{}} becomes
   * {"id":"a","dynamicValue":{},"value":"x"}.
   */
  public JSONArray getDataFields() {
    JSONArray dataFields = new JSONArray();

    for (int i = 0; i < this.data.length(); i++) {
      JSONObject dataObject = data.optJSONObject(i);
      String orgField = dataObject.optString("org_field");
      if (StringUtils.isEmpty(orgField)) {
        dataFields.put(dataObject);
        continue;
      }

      try {
        JSONObject json = new JSONObject(orgField);
        // getJSONObject throws when dynamicValue is absent or not an object, so such an entry is
        // logged and left out of the result rather than sent partially.
        json.put("dynamicValue", dataObject.getJSONObject("dynamicValue"));
        json.put("value", dataObject.optString("value"));
        dataFields.put(json);
      } catch (JSONException e) {
        Timber.e(e, e.getMessage());
      }
    }

    return dataFields;
  }

  /**
   * Carries only the converted data fields, with none of the template, subject, tier or id values
   * that createSubmitFormParam adds.
   */
  public JSONObject dataDraftForm() {
    JSONObject form = new JSONObject();

    try {
      form.put("data", getDataFields());
    } catch (JSONException e) {
      Timber.e(e, e.getMessage());
    }

    return form;
  }

  public JSONObject createSubmitFormParam() {
    JSONObject form = new JSONObject();
    try {
      form.put("templateId", getTemplateId());
      form.put("subject", getSubject());
      form.put("data", getDataFields());
      form.put("responseType", getResponseType());
      form.put("responseTiers", getResponseTier());

      // A due date of zero or less is left out entirely; the builder default of 0 means no due
      // date is sent unless one is set.
      if (getDueDate() > 0) {
        form.put("dueDate", getDueDate());
      }

      // groupId and threadId keys appear only when a value was supplied, so the body can omit
      // either or both.
      if (getGroupId() != null) {
        form.put("groupId", getGroupId());
      }

      if (getThreadId() != null) {
        form.put("threadId", getThreadId());
      }
    } catch (JSONException e) {
      Timber.e(e, e.getMessage());
    }
    return form;
  }

  public static class FormSubmitDataBuilder {

    private String templateId;
    private String subject;
    private long dueDate;
    private String groupId;
    private String threadId;
    private JSONArray data;
    private JSONArray responseTiers;
    private String responseType;
    /**
     * Defaults to an empty array, so getOptions has an array to put even when selectAll was never
     * called.
     */
    private JSONArray selectAll = new JSONArray();
    private String formId;

    public FormSubmitDataBuilder() {

    }

    public FormSubmitDataBuilder templateId(String templateId) {
      this.templateId = templateId;
      return this;
    }

    public FormSubmitDataBuilder responseTiers(JSONArray responseTier) {
      this.responseTiers = responseTier;
      return this;
    }

    public FormSubmitDataBuilder subject(String subject) {
      this.subject = subject;
      return this;
    }

    public FormSubmitDataBuilder dueDate(long dueDate) {
      this.dueDate = dueDate;
      return this;
    }

    public FormSubmitDataBuilder groupId(String groupId) {
      this.groupId = groupId;
      return this;
    }

    public FormSubmitDataBuilder threadId(String threadId) {
      this.threadId = threadId;
      return this;
    }

    public FormSubmitDataBuilder responseType(String responseType) {
      this.responseType = responseType;
      return this;
    }

    public FormSubmitDataBuilder selectAll(JSONArray selectAll) {
      this.selectAll = selectAll;
      return this;
    }

    /**
     * Parses the string as a JSON array. On a parse error the failure is logged and data keeps
     * whatever it held before, which is null if it was never set.
     */
    public FormSubmitDataBuilder data(String dataField) {
      try {
        this.data = new JSONArray(dataField);
      } catch (JSONException e) {
        Timber.e(e.getMessage());
      }
      return this;
    }

    public FormSubmitDataBuilder formId(String formId) {
      this.formId = formId;
      return this;
    }

    public FormSubmitData build() {
      return new FormSubmitData(this);
    }
  }

}
