package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@Generated(from = "GetGroupsRequest", generator = "Immutables")
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class ImmutableGetGroupsRequest extends GetGroupsRequest {
  private final ImmutableList<String> groupIds;

  private ImmutableGetGroupsRequest(ImmutableList<String> groupIds) {
    this.groupIds = groupIds;
  }

  /**
   * @return The value of the {@code groupIds} attribute
   */
  @Override
  public ImmutableList<String> getGroupIds() {
    return groupIds;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GetGroupsRequest#getGroupIds() groupIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetGroupsRequest withGroupIds(String... elements) {
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGetGroupsRequest(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link GetGroupsRequest#getGroupIds() groupIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of groupIds elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableGetGroupsRequest withGroupIds(Iterable<String> elements) {
    if (this.groupIds == elements) return this;
    ImmutableList<String> newValue = ImmutableList.copyOf(elements);
    return new ImmutableGetGroupsRequest(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetGroupsRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetGroupsRequest
        && equalTo((ImmutableGetGroupsRequest) another);
  }

  private boolean equalTo(ImmutableGetGroupsRequest another) {
    return groupIds.equals(another.groupIds);
  }

  /**
   * Computes a hash code from attributes: {@code groupIds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + groupIds.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GetGroupsRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetGroupsRequest")
        .omitNullValues()
        .add("groupIds", groupIds)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetGroupsRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetGroupsRequest instance
   */
  public static ImmutableGetGroupsRequest copyOf(GetGroupsRequest instance) {
    if (instance instanceof ImmutableGetGroupsRequest) {
      return (ImmutableGetGroupsRequest) instance;
    }
    return ImmutableGetGroupsRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetGroupsRequest ImmutableGetGroupsRequest}.
   * @return A new ImmutableGetGroupsRequest builder
   */
  public static ImmutableGetGroupsRequest.Builder builder() {
    return new ImmutableGetGroupsRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetGroupsRequest ImmutableGetGroupsRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GetGroupsRequest", generator = "Immutables")
  public static final class Builder {
    private ImmutableList.Builder<String> groupIds = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetGroupsRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(GetGroupsRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      addAllGroupIds(instance.getGroupIds());
      return this;
    }

    /**
     * Adds one element to {@link GetGroupsRequest#getGroupIds() groupIds} list.
     * @param element A groupIds element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addGroupIds(String element) {
      this.groupIds.add(element);
      return this;
    }

    /**
     * Adds elements to {@link GetGroupsRequest#getGroupIds() groupIds} list.
     * @param elements An array of groupIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addGroupIds(String... elements) {
      this.groupIds.add(elements);
      return this;
    }

    /**
     * Sets or replaces all elements for {@link GetGroupsRequest#getGroupIds() groupIds} list.
     * @param elements An iterable of groupIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder groupIds(Iterable<String> elements) {
      this.groupIds = ImmutableList.builder();
      return addAllGroupIds(elements);
    }

    /**
     * Adds elements to {@link GetGroupsRequest#getGroupIds() groupIds} list.
     * @param elements An iterable of groupIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllGroupIds(Iterable<String> elements) {
      this.groupIds.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetGroupsRequest ImmutableGetGroupsRequest}.
     * @return An immutable instance of GetGroupsRequest
     */
    public ImmutableGetGroupsRequest build() {
      return new ImmutableGetGroupsRequest(groupIds.build());
    }
  }
}
