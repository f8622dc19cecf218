package com.syvavia.workflow.extendsions.model.request;

import com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Booleans;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetValidateStartingUserForInputUserRestrictionRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetValidateStartingUserForInputUserRestrictionRequest
    extends GetValidateStartingUserForInputUserRestrictionRequest {
  private final String templateId;
  private final String inputId;
  private final boolean selectAll;
  private final ImmutableList<WorkflowDirectoryDataModel> entities;

  private ImmutableGetValidateStartingUserForInputUserRestrictionRequest(
      String templateId,
      String inputId,
      boolean selectAll,
      ImmutableList<WorkflowDirectoryDataModel> entities) {
    this.templateId = templateId;
    this.inputId = inputId;
    this.selectAll = selectAll;
    this.entities = entities;
  }

  /**
   * @return The value of the {@code templateId} attribute
   */
  @Override
  public String getTemplateId() {
    return templateId;
  }

  /**
   * @return The value of the {@code inputId} attribute
   */
  @Override
  public String getInputId() {
    return inputId;
  }

  /**
   * @return The value of the {@code selectAll} attribute
   */
  @Override
  public boolean getSelectAll() {
    return selectAll;
  }

  /**
   * @return The value of the {@code entities} attribute
   */
  @Override
  public ImmutableList<WorkflowDirectoryDataModel> getEntities() {
    return entities;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateStartingUserForInputUserRestrictionRequest#getTemplateId() templateId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for templateId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateStartingUserForInputUserRestrictionRequest withTemplateId(String value) {
    if (this.templateId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "templateId");
    return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest(newValue, this.inputId, this.selectAll, this.entities);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateStartingUserForInputUserRestrictionRequest#getInputId() inputId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for inputId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateStartingUserForInputUserRestrictionRequest withInputId(String value) {
    if (this.inputId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "inputId");
    return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest(this.templateId, newValue, this.selectAll, this.entities);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetValidateStartingUserForInputUserRestrictionRequest#getSelectAll() selectAll} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectAll
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetValidateStartingUserForInputUserRestrictionRequest withSelectAll(boolean value) {
    if (this.selectAll == value) return this;
    return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest(this.templateId, this.inputId, value, this.entities);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities}.
   * Elements are set by copying elements from the passed collection.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetValidateStartingUserForInputUserRestrictionRequest withEntities(WorkflowDirectoryDataModel... elements) {
    ImmutableList<WorkflowDirectoryDataModel> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest(this.templateId, this.inputId, this.selectAll, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of entities elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetValidateStartingUserForInputUserRestrictionRequest withEntities(Iterable<? extends WorkflowDirectoryDataModel> elements) {
    if (this.entities == elements) return this;
    ImmutableList<WorkflowDirectoryDataModel> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest(this.templateId, this.inputId, this.selectAll, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetValidateStartingUserForInputUserRestrictionRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetValidateStartingUserForInputUserRestrictionRequest
        && equalTo((ImmutableGetValidateStartingUserForInputUserRestrictionRequest) another);
  }

  private boolean equalTo(ImmutableGetValidateStartingUserForInputUserRestrictionRequest another) {
    return templateId.equals(another.templateId)
        && inputId.equals(another.inputId)
        && selectAll == another.selectAll
        && entities.equals(another.entities);
  }

  /**
   * Computes a hash code from attributes: {@code templateId}, {@code inputId}, {@code selectAll}, {@code entities}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + templateId.hashCode();
    h += (h << 5) + inputId.hashCode();
    h += (h << 5) + Booleans.hashCode(selectAll);
    h += (h << 5) + entities.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetValidateStartingUserForInputUserRestrictionRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetValidateStartingUserForInputUserRestrictionRequest")
        .omitNullValues()
        .add("templateId", templateId)
        .add("inputId", inputId)
        .add("selectAll", selectAll)
        .add("entities", entities)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetValidateStartingUserForInputUserRestrictionRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetValidateStartingUserForInputUserRestrictionRequest instance
   */
  public static ImmutableGetValidateStartingUserForInputUserRestrictionRequest copyOf(GetValidateStartingUserForInputUserRestrictionRequest instance) {
    if (instance instanceof ImmutableGetValidateStartingUserForInputUserRestrictionRequest) {
      return (ImmutableGetValidateStartingUserForInputUserRestrictionRequest) instance;
    }
    return ImmutableGetValidateStartingUserForInputUserRestrictionRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetValidateStartingUserForInputUserRestrictionRequest ImmutableGetValidateStartingUserForInputUserRestrictionRequest}.
   * <pre>
   * ImmutableGetValidateStartingUserForInputUserRestrictionRequest.builder()
   *    .templateId(String) // required {@link GetValidateStartingUserForInputUserRestrictionRequest#getTemplateId() templateId}
   *    .inputId(String) // required {@link GetValidateStartingUserForInputUserRestrictionRequest#getInputId() inputId}
   *    .selectAll(boolean) // required {@link GetValidateStartingUserForInputUserRestrictionRequest#getSelectAll() selectAll}
   *    .addEntities|addAllEntities(com.syvavia.workflow.extendsions.model.workflowdirectory.WorkflowDirectoryDataModel) // {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities} elements
   *    .build();
   * </pre>
   * @return A new ImmutableGetValidateStartingUserForInputUserRestrictionRequest builder
   */
  public static ImmutableGetValidateStartingUserForInputUserRestrictionRequest.Builder builder() {
    return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetValidateStartingUserForInputUserRestrictionRequest ImmutableGetValidateStartingUserForInputUserRestrictionRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_TEMPLATE_ID = 0x1L;
    private static final long INIT_BIT_INPUT_ID = 0x2L;
    private static final long INIT_BIT_SELECT_ALL = 0x4L;
    private long initBits = 0x7L;

    private @Nullable String templateId;
    private @Nullable String inputId;
    private boolean selectAll;
    private ImmutableList.Builder<WorkflowDirectoryDataModel> entities = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetValidateStartingUserForInputUserRestrictionRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetValidateStartingUserForInputUserRestrictionRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      templateId(instance.getTemplateId());
      inputId(instance.getInputId());
      selectAll(instance.getSelectAll());
      addAllEntities(instance.getEntities());
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateStartingUserForInputUserRestrictionRequest#getTemplateId() templateId} attribute.
     * @param templateId The value for templateId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder templateId(String templateId) {
      this.templateId = Preconditions.checkNotNull(templateId, "templateId");
      initBits &= ~INIT_BIT_TEMPLATE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateStartingUserForInputUserRestrictionRequest#getInputId() inputId} attribute.
     * @param inputId The value for inputId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder inputId(String inputId) {
      this.inputId = Preconditions.checkNotNull(inputId, "inputId");
      initBits &= ~INIT_BIT_INPUT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link GetValidateStartingUserForInputUserRestrictionRequest#getSelectAll() selectAll} attribute.
     * @param selectAll The value for selectAll 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder selectAll(boolean selectAll) {
      this.selectAll = selectAll;
      initBits &= ~INIT_BIT_SELECT_ALL;
      return this;
    }

    /**
     * Adds one element to {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param element A entities element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEntities(WorkflowDirectoryDataModel element) {
      this.entities.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param elements An array of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEntities(WorkflowDirectoryDataModel... elements) {
      this.entities.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param elements An iterable of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder entities(Iterable<? extends WorkflowDirectoryDataModel> elements) {
      this.entities = ImmutableList.builder();
      return addAllEntities(elements);
    }

    /**
     * Adds elements to {@link GetValidateStartingUserForInputUserRestrictionRequest#getEntities() entities} list.
     * @param elements An iterable of entities elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllEntities(Iterable<? extends WorkflowDirectoryDataModel> elements) {
      this.entities.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetValidateStartingUserForInputUserRestrictionRequest ImmutableGetValidateStartingUserForInputUserRestrictionRequest}.
     * @return An immutable instance of GetValidateStartingUserForInputUserRestrictionRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetValidateStartingUserForInputUserRestrictionRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetValidateStartingUserForInputUserRestrictionRequest(templateId, inputId, selectAll, entities.build());
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TEMPLATE_ID) != 0) attributes.add("templateId");
      if ((initBits & INIT_BIT_INPUT_ID) != 0) attributes.add("inputId");
      if ((initBits & INIT_BIT_SELECT_ALL) != 0) attributes.add("selectAll");
      return "Cannot build GetValidateStartingUserForInputUserRestrictionRequest, some of required attributes are not set " + attributes;
    }
  }
}
