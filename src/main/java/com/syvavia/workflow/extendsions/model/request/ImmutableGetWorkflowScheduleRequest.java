package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetWorkflowScheduleRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetWorkflowScheduleRequest extends GetWorkflowScheduleRequest {
  private final String settingId;

  private ImmutableGetWorkflowScheduleRequest(String settingId) {
    this.settingId = settingId;
  }

  /**
   * @return The value of the {@code settingId} attribute
   */
  @Override
  public String getSettingId() {
    return settingId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GetWorkflowScheduleRequest#getSettingId() settingId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetWorkflowScheduleRequest withSettingId(String value) {
    if (this.settingId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "settingId");
    return new ImmutableGetWorkflowScheduleRequest(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetWorkflowScheduleRequest
        && equalTo((ImmutableGetWorkflowScheduleRequest) another);
  }

  private boolean equalTo(ImmutableGetWorkflowScheduleRequest another) {
    return settingId.equals(another.settingId);
  }

  /**
   * Computes a hash code from attributes: {@code settingId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + settingId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetWorkflowScheduleRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetWorkflowScheduleRequest")
        .omitNullValues()
        .add("settingId", settingId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetWorkflowScheduleRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetWorkflowScheduleRequest instance
   */
  public static ImmutableGetWorkflowScheduleRequest copyOf(GetWorkflowScheduleRequest instance) {
    if (instance instanceof ImmutableGetWorkflowScheduleRequest) {
      return (ImmutableGetWorkflowScheduleRequest) instance;
    }
    return ImmutableGetWorkflowScheduleRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetWorkflowScheduleRequest ImmutableGetWorkflowScheduleRequest}.
   * <pre>
   * ImmutableGetWorkflowScheduleRequest.builder()
   *    .settingId(String) // required {@link GetWorkflowScheduleRequest#getSettingId() settingId}
   *    .build();
   * </pre>
   * @return A new ImmutableGetWorkflowScheduleRequest builder
   */
  public static ImmutableGetWorkflowScheduleRequest.Builder builder() {
    return new ImmutableGetWorkflowScheduleRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetWorkflowScheduleRequest ImmutableGetWorkflowScheduleRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SETTING_ID = 0x1L;
    private long initBits = 0x1L;

    @Nullable private String settingId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetWorkflowScheduleRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetWorkflowScheduleRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      settingId(instance.getSettingId());
      return this;
    }

    /**
     * Initializes the value for the {@link GetWorkflowScheduleRequest#getSettingId() settingId} attribute.
     * @param settingId The value for settingId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settingId(String settingId) {
      this.settingId = Preconditions.checkNotNull(settingId, "settingId");
      initBits &= ~INIT_BIT_SETTING_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetWorkflowScheduleRequest ImmutableGetWorkflowScheduleRequest}.
     * @return An immutable instance of GetWorkflowScheduleRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetWorkflowScheduleRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetWorkflowScheduleRequest(settingId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SETTING_ID) != 0) attributes.add("settingId");
      return "Cannot build GetWorkflowScheduleRequest, some of required attributes are not set " + attributes;
    }
  }
}
