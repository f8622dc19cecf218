/*
 * Holds one reaction as it is kept locally, built either from server data through create or for
 * the current user through createMyReaction before the server has answered. getId joins reference
 * type, reference id, user id and reaction name, so a locally made reaction and the server's copy
 * of it share the same id. equals and hashCode cover the six fields declared here, reactionId
 * included, but not the inherited timestamps. internalToString adds these fields ahead of the
 * parent's own.
 */
package com.syvavia.ekosdk.internal.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvivik.socialcloud.sdk.AmityCoreClient;
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.syvavia.ekosdk.EkoObject;

import org.joda.time.DateTime;

/**
 * One user's reaction of one name to a post, message or comment; a user has at most one reaction
 * of each name on each object.
 */
public class EkoReactionEntity extends EkoObject {

    /**
     * Null for a reaction made by createMyReaction until setReactionId fills it. It is not part of
     * getId, so setting it later leaves the id unchanged.
     */
    @Nullable
    private String reactionId;

    @NonNull
    private String reactionName = "";

    @NonNull
    private String userId = "";

    @Nullable
    private String userDisplayName;

    @NonNull
    private String referenceId = "";

    @NonNull
    private String referenceType = "";

    /**
     * referenceType is kept as the enum's string value, the same form getReferenceType returns and
     * getId embeds. The two timestamps go to the inherited setters.
     */
    public static EkoReactionEntity create(String reactionId, ReactionReferenceType referenceType, String referenceId,
                                           String reactionName, String userId, String userDisplayName,
                                           DateTime createdAt, DateTime updatedAt) {
        EkoReactionEntity entity = new EkoReactionEntity();
        entity.reactionId = reactionId;
        entity.referenceType = referenceType.getValue();
        entity.referenceId = referenceId;
        entity.reactionName = reactionName;
        entity.userId = userId;
        entity.userDisplayName = userDisplayName;
        entity.setCreatedAt(createdAt);
        entity.setUpdatedAt(updatedAt);
        return entity;
    }

    /**
     * The current user's reaction, made on this device now; the server gives it its id later.
     */
    public static EkoReactionEntity createMyReaction(ReactionReferenceType referenceType, String referenceId, String reactionName) {
        // A single DateTime.now() read gives createdAt and updatedAt the same instant. The user id
        // comes from the signed-in client, and the display name stays null.
        DateTime now = DateTime.now();
        return create(null, referenceType, referenceId, reactionName, AmityCoreClient.INSTANCE.getUserId(), null, now, now);
    }

    /**
     * The key of the row: who reacted with what to which object.
     */
    @NonNull
    @Override
    public String getId() {
        // For example, referenceType "post", referenceId "p9", userId "u1" and reactionName "like"
        // give "post/p9/u1/like". The id does not depend on reactionId or on the display name.
        return referenceType + "/" + referenceId + "/" + userId + "/" + reactionName;
    }

    public String getReactionId() { return reactionId; }

    public void setReactionId(@Nullable String reactionId) { this.reactionId = reactionId; }

    @NonNull
    public String getReactionName() { return reactionName; }

    public void setReactionName(@NonNull String reactionName) { this.reactionName = reactionName; }

    @NonNull
    public String getUserId() { return userId; }

    public void setUserId(@NonNull String userId) { this.userId = userId; }

    @Nullable
    public String getUserDisplayName() { return userDisplayName; }

    public void setUserDisplayName(@Nullable String userDisplayName) { this.userDisplayName = userDisplayName; }

    @NonNull
    public String getReferenceId() { return referenceId; }

    public void setReferenceId(@NonNull String referenceId) { this.referenceId = referenceId; }

    @NonNull
    public String getReferenceType() { return referenceType; }

    public void setReferenceType(@NonNull String referenceType) { this.referenceType = referenceType; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EkoReactionEntity)) return false;
        EkoReactionEntity that = (EkoReactionEntity) o;
        // reactionId and userDisplayName are nullable, so they go through Objects.equal. The other
        // four are declared non-null and are compared directly.
        return Objects.equal(reactionId, that.reactionId)
            && reactionName.equals(that.reactionName)
            && userId.equals(that.userId)
            && Objects.equal(userDisplayName, that.userDisplayName)
            && referenceId.equals(that.referenceId)
            && referenceType.equals(that.referenceType);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(reactionId, reactionName, userId, userDisplayName, referenceId, referenceType);
    }

    @NonNull
    @Override
    public String internalToString(@Nullable MoreObjects.ToStringHelper toStringHelper) {
        // A caller may pass a helper that already holds other fields. Otherwise a new one is
        // started for this object, and super then appends its own fields after these.
        MoreObjects.ToStringHelper helper = toStringHelper != null ? toStringHelper : MoreObjects.toStringHelper(this);
        helper.add("reactionId", reactionId)
            .add("reactionName", reactionName)
            .add("userId", userId)
            .add("userDisplayName", userDisplayName)
            .add("referenceId", referenceId)
            .add("referenceType", referenceType);
        return super.internalToString(helper);
    }
}
