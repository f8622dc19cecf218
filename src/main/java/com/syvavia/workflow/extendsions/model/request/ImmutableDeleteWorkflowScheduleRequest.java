package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link DeleteWorkflowScheduleRequest}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDeleteWorkflowScheduleRequest.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "DeleteWorkflowScheduleRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@CheckReturnValue
public final class ImmutableDeleteWorkflowScheduleRequest extends DeleteWorkflowScheduleRequest {
  private final String settingId;

  private ImmutableDeleteWorkflowScheduleRequest(String settingId) {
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
   * Copy the current immutable object by setting a value for the {@link DeleteWorkflowScheduleRequest#getSettingId() settingId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDeleteWorkflowScheduleRequest withSettingId(String value) {
    if (this.settingId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "settingId");
    return new ImmutableDeleteWorkflowScheduleRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDeleteWorkflowScheduleRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeleteWorkflowScheduleRequest
        && equalTo((ImmutableDeleteWorkflowScheduleRequest) another);
  }

  private boolean equalTo(ImmutableDeleteWorkflowScheduleRequest another) {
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
   * Prints the immutable value {@code DeleteWorkflowScheduleRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("DeleteWorkflowScheduleRequest")
        .omitNullValues()
        .add("settingId", settingId)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link DeleteWorkflowScheduleRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DeleteWorkflowScheduleRequest instance
   */
  public static ImmutableDeleteWorkflowScheduleRequest copyOf(DeleteWorkflowScheduleRequest instance) {
    if (instance instanceof ImmutableDeleteWorkflowScheduleRequest) {
      return (ImmutableDeleteWorkflowScheduleRequest) instance;
    }
    return ImmutableDeleteWorkflowScheduleRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDeleteWorkflowScheduleRequest ImmutableDeleteWorkflowScheduleRequest}.
   * <pre>
   * ImmutableDeleteWorkflowScheduleRequest.builder()
   *    .settingId(String) // required {@link DeleteWorkflowScheduleRequest#getSettingId() settingId}
   *    .build();
   * </pre>
   * @return A new ImmutableDeleteWorkflowScheduleRequest builder
   */
  public static ImmutableDeleteWorkflowScheduleRequest.Builder builder() {
    return new ImmutableDeleteWorkflowScheduleRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDeleteWorkflowScheduleRequest ImmutableDeleteWorkflowScheduleRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_SETTING_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String settingId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code DeleteWorkflowScheduleRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DeleteWorkflowScheduleRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      settingId(instance.getSettingId());
      return this;
    }

    /**
     * Initializes the value for the {@link DeleteWorkflowScheduleRequest#getSettingId() settingId} attribute.
     * @param settingId The value for settingId 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder settingId(String settingId) {
      this.settingId = Preconditions.checkNotNull(settingId, "settingId");
      initBits &= ~INIT_BIT_SETTING_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDeleteWorkflowScheduleRequest ImmutableDeleteWorkflowScheduleRequest}.
     * @return An immutable instance of DeleteWorkflowScheduleRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDeleteWorkflowScheduleRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDeleteWorkflowScheduleRequest(settingId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_SETTING_ID) != 0) attributes.add("settingId");
      return "Cannot build DeleteWorkflowScheduleRequest, some of required attributes are not set " + attributes;
    }
  }
}
