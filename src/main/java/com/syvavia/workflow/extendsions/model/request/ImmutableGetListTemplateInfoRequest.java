package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "GetListTemplateInfoRequest", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
public final class ImmutableGetListTemplateInfoRequest
    extends GetListTemplateInfoRequest {
  private final GetListTemplateInfoRequest.TemplateQuery query;
  private final int skip;
  private final int limit;

  private ImmutableGetListTemplateInfoRequest(
      GetListTemplateInfoRequest.TemplateQuery query,
      int skip,
      int limit) {
    this.query = query;
    this.skip = skip;
    this.limit = limit;
  }

  /**
   * @return The value of the {@code query} attribute
   */
  @Override
  public GetListTemplateInfoRequest.TemplateQuery getQuery() {
    return query;
  }

  /**
   * @return The value of the {@code skip} attribute
   */
  @Override
  public int getSkip() {
    return skip;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public int getLimit() {
    return limit;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link GetListTemplateInfoRequest#getQuery() query} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for query
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetListTemplateInfoRequest withQuery(GetListTemplateInfoRequest.TemplateQuery value) {
    if (this.query == value) return this;
    GetListTemplateInfoRequest.TemplateQuery newValue = Preconditions.checkNotNull(value, "query");
    return new ImmutableGetListTemplateInfoRequest(newValue, this.skip, this.limit);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link GetListTemplateInfoRequest#getSkip() skip} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for skip
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetListTemplateInfoRequest withSkip(int value) {
    if (this.skip == value) return this;
    return new ImmutableGetListTemplateInfoRequest(this.query, value, this.limit);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link GetListTemplateInfoRequest#getLimit() limit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for limit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGetListTemplateInfoRequest withLimit(int value) {
    if (this.limit == value) return this;
    return new ImmutableGetListTemplateInfoRequest(this.query, this.skip, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGetListTemplateInfoRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGetListTemplateInfoRequest
        && equalTo((ImmutableGetListTemplateInfoRequest) another);
  }

  private boolean equalTo(ImmutableGetListTemplateInfoRequest another) {
    return query.equals(another.query)
        && skip == another.skip
        && limit == another.limit;
  }

  /**
   * Computes a hash code from attributes: {@code query}, {@code skip}, {@code limit}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + query.hashCode();
    h += (h << 5) + skip;
    h += (h << 5) + limit;
    return h;
  }

  /**
   * Prints the immutable value {@code GetListTemplateInfoRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("GetListTemplateInfoRequest")
        .omitNullValues()
        .add("query", query)
        .add("skip", skip)
        .add("limit", limit)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link GetListTemplateInfoRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable GetListTemplateInfoRequest instance
   */
  public static ImmutableGetListTemplateInfoRequest copyOf(GetListTemplateInfoRequest instance) {
    if (instance instanceof ImmutableGetListTemplateInfoRequest) {
      return (ImmutableGetListTemplateInfoRequest) instance;
    }
    return ImmutableGetListTemplateInfoRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableGetListTemplateInfoRequest ImmutableGetListTemplateInfoRequest}.
   * <pre>
   * ImmutableGetListTemplateInfoRequest.builder()
   *    .query(GetListTemplateInfoRequest.TemplateQuery) // required {@link GetListTemplateInfoRequest#getQuery() query}
   *    .skip(int) // required {@link GetListTemplateInfoRequest#getSkip() skip}
   *    .limit(int) // required {@link GetListTemplateInfoRequest#getLimit() limit}
   *    .build();
   * </pre>
   * @return A new ImmutableGetListTemplateInfoRequest builder
   */
  public static ImmutableGetListTemplateInfoRequest.Builder builder() {
    return new ImmutableGetListTemplateInfoRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGetListTemplateInfoRequest ImmutableGetListTemplateInfoRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  public static final class Builder {
    private static final long INIT_BIT_QUERY = 0x1L;
    private static final long INIT_BIT_SKIP = 0x2L;
    private static final long INIT_BIT_LIMIT = 0x4L;
    private long initBits = 0x7L;

    private @Nullable GetListTemplateInfoRequest.TemplateQuery query;
    private int skip;
    private int limit;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code GetListTemplateInfoRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GetListTemplateInfoRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      query(instance.getQuery());
      skip(instance.getSkip());
      limit(instance.getLimit());
      return this;
    }

    /**
     * Initializes the value for the {@link GetListTemplateInfoRequest#getQuery() query} attribute.
     * @param query The value for query 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder query(GetListTemplateInfoRequest.TemplateQuery query) {
      this.query = Preconditions.checkNotNull(query, "query");
      initBits &= ~INIT_BIT_QUERY;
      return this;
    }

    /**
     * Initializes the value for the {@link GetListTemplateInfoRequest#getSkip() skip} attribute.
     * @param skip The value for skip 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder skip(int skip) {
      this.skip = skip;
      initBits &= ~INIT_BIT_SKIP;
      return this;
    }

    /**
     * Initializes the value for the {@link GetListTemplateInfoRequest#getLimit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder limit(int limit) {
      this.limit = limit;
      initBits &= ~INIT_BIT_LIMIT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGetListTemplateInfoRequest ImmutableGetListTemplateInfoRequest}.
     * @return An immutable instance of GetListTemplateInfoRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGetListTemplateInfoRequest build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGetListTemplateInfoRequest(query, skip, limit);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUERY) != 0) attributes.add("query");
      if ((initBits & INIT_BIT_SKIP) != 0) attributes.add("skip");
      if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
      return "Cannot build GetListTemplateInfoRequest, some of required attributes are not set " + attributes;
    }
  }
}
