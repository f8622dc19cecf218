package com.syvavia.workflow.extendsions.model.request;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import org.immutables.value.Generated;

@CheckReturnValue
@Generated(from = "SearchWorkflowRequest", generator = "Immutables")
@ParametersAreNonnullByDefault
public final class ImmutableSearchWorkflowRequest extends SearchWorkflowRequest {
    private final SearchQuery query;
    private final int skip;
    private final int limit;
    private final String sort;

    private ImmutableSearchWorkflowRequest(
            SearchWorkflowRequest.SearchQuery query,
            int skip,
            int limit,
            String sort) {
        this.query = query;
        this.skip = skip;
        this.limit = limit;
        this.sort = sort;
    }

    /**
     * @return The value of the {@code query} attribute
     */
    @Override
    public SearchQuery getQuery() {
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
     * @return The value of the {@code sort} attribute
     */
    @Override
    public String getSort() {
        return sort;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest#getQuery() query} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for query
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchWorkflowRequest withQuery(SearchWorkflowRequest.SearchQuery value) {
        if (this.query == value) return this;
        return new ImmutableSearchWorkflowRequest(
                value,
                this.skip,
                this.limit,
                this.sort);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest#getSkip() skip} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for skip
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchWorkflowRequest withSkip(int value) {
        if (this.skip == value) return this;
        return new ImmutableSearchWorkflowRequest(this.query, value, this.limit, this.sort);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest#getLimit() limit} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for limit
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchWorkflowRequest withLimit(int value) {
        if (this.limit == value) return this;
        return new ImmutableSearchWorkflowRequest(this.query, this.skip, value, this.sort);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link SearchWorkflowRequest#getSort() sort} attribute.
     * A value strict equality check (using {@link Object#equals(Object)}), is used to compare old and new value.
     * @param value A new value for sort
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableSearchWorkflowRequest withSort(String value) {
        if (Objects.equal(this.sort, value)) return this;
        return new ImmutableSearchWorkflowRequest(this.query, this.skip, this.limit, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableSearchWorkflowRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableSearchWorkflowRequest
                && equalTo((ImmutableSearchWorkflowRequest) another);
    }

    private boolean equalTo(ImmutableSearchWorkflowRequest another) {
        return Objects.equal(query, another.query)
                && skip == another.skip
                && limit == another.limit
                && Objects.equal(sort, another.sort);
    }

    /**
     * Computes a hash code from attributes: {@code query}, {@code skip}, {@code limit}, {@code sort}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Objects.hashCode(query);
        h += (h << 5) + skip;
        h += (h << 5) + limit;
        h += (h << 5) + Objects.hashCode(sort);
        return h;
    }

    /**
     * Prints the immutable value {@code SearchWorkflowRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("SearchWorkflowRequest")
                .omitNullValues()
                .add("query", query)
                .add("skip", skip)
                .add("limit", limit)
                .add("sort", sort)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link SearchWorkflowRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable SearchWorkflowRequest instance
     */
    public static ImmutableSearchWorkflowRequest copyOf(SearchWorkflowRequest instance) {
        if (instance instanceof ImmutableSearchWorkflowRequest) {
            return (ImmutableSearchWorkflowRequest) instance;
        }
        return ImmutableSearchWorkflowRequest.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableSearchWorkflowRequest ImmutableSearchWorkflowRequest}.
     * @return A new ImmutableSearchWorkflowRequest builder
     */
    public static ImmutableSearchWorkflowRequest.Builder builder() {
        return new ImmutableSearchWorkflowRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableSearchWorkflowRequest ImmutableSearchWorkflowRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private static final long INIT_BIT_SKIP = 0x1L;
        private static final long INIT_BIT_LIMIT = 0x2L;
        private long initBits = 0x3L;

        private @Nullable SearchWorkflowRequest.SearchQuery query;
        private int skip;
        private int limit;
        private @Nullable String sort;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code SearchWorkflowRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values in the builder.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(SearchWorkflowRequest instance) {
            Preconditions.checkNotNull(instance, "instance");
            SearchWorkflowRequest.SearchQuery queryValue = instance.getQuery();
            if (queryValue != null) {
                query(queryValue);
            }
            skip(instance.getSkip());
            limit(instance.getLimit());
            String sortValue = instance.getSort();
            if (sortValue != null) {
                sort(sortValue);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest#getQuery() query} attribute.
         * @param query The value for query (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder query(@Nullable SearchWorkflowRequest.SearchQuery query) {
            this.query = query;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest#getSkip() skip} attribute.
         * @param skip The value for skip 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder skip(int skip) {
            this.skip = skip;
            initBits &= ~INIT_BIT_SKIP;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest#getLimit() limit} attribute.
         * @param limit The value for limit 
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder limit(int limit) {
            this.limit = limit;
            initBits &= ~INIT_BIT_LIMIT;
            return this;
        }

        /**
         * Initializes the value for the {@link SearchWorkflowRequest#getSort() sort} attribute.
         * @param sort The value for sort (can be {@code null})
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder sort(@Nullable String sort) {
            this.sort = sort;
            return this;
        }

        /**
         * Creates an immutable instance of {@link ImmutableSearchWorkflowRequest ImmutableSearchWorkflowRequest} from the current state of builder.
         * @return An immutable instance of SearchWorkflowRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSearchWorkflowRequest build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSearchWorkflowRequest(
                    query,
                    skip,
                    limit,
                    sort);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_SKIP) != 0) attributes.add("skip");
            if ((initBits & INIT_BIT_LIMIT) != 0) attributes.add("limit");
            return "Cannot build SearchWorkflowRequest, some of required attributes are not set " + attributes;
        }
    }
}
