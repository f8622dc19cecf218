/*
 * Collects the options for a new group through a fluent builder and turns them into the map sent
 * when the group is created. The inner Builder writes straight into the fields of the CreateGroup
 * that made it, and build() returns that same object rather than a copy, so setter calls made
 * after build() still change it. Only groupData() shapes output, reading the type, the optional
 * name and image, and the two management flags.
 */
package com.syvavia.NewGroup.model;

import com.syvavia.Models.GroupType;
import com.syvavia.Models.UserDB;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateGroup {
    /**
     * Bound to this instance; each builder(...) call makes a fresh CreateGroup, so separate
     * builders do not share fields.
     */
    private final Builder builder = new Builder();
    private GroupType groupType = GroupType.PRIVATE;
    private String name;
    private String imageId;
    /**
     * Both lists start empty and are replaced, never appended to, by the builder setters.
     */
    private List<UserDB> users = Collections.emptyList();
    private List<String> userIds = Collections.emptyList();
    private boolean shouldArchive = false;
    private boolean isPrivate = false;
    private boolean isMemberManaged = false;
    /**
     * No setter clears this; setMemberManaged sets it back to true on each call.
     */
    private boolean isCreatorManaged = true;

    private CreateGroup() {
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public String getName() {
        return name;
    }

    public String getImageId() {
        return imageId;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    @Deprecated
    public List<UserDB> getUsers() {
        return users;
    }

    public boolean shouldArchive() {
        return shouldArchive;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public boolean isMemberManaged() {
        return isMemberManaged;
    }

    public boolean isCreatorManaged() {
        return isCreatorManaged;
    }

    private Builder getBuilder() {
        return builder;
    }

    public static Builder builder(GroupType groupType) {
        return new CreateGroup()
                .getBuilder()
                .setGroupType(groupType);
    }

    /**
     * The map holds "type" and "settings" and, only when non-null, "name" and "picture"; users,
     * user ids and the archive and private flags are not written to it. Example: a type with no
     * name or image gives a two-entry map.
     */
    public Map<String, Object> groupData() {
        // Prepare group settings
        Map<String, Boolean> settings = new HashMap<>();
        settings.put("isMemberManaged", isMemberManaged());
        settings.put("isCreatorManaged", isCreatorManaged());

        // Prepare group data
        Map<String, Object> groupData = new HashMap<>();
        groupData.put("type", groupType.getApiKey());
        if (name != null) {
            groupData.put("name", name);
        }
        if (imageId != null) {
            groupData.put("picture", imageId);
        }
        groupData.put("settings", settings);
        return groupData;
    }

    public class Builder {
        private Builder() {
        }

        public Builder setGroupType(GroupType groupType) {
            CreateGroup.this.groupType = groupType;
            return this;
        }

        public Builder setName(String name) {
            CreateGroup.this.name = name;
            return this;
        }

        public Builder setImageId(String imageId) {
            CreateGroup.this.imageId = imageId;
            return this;
        }

        /**
         * Copies the list and derives userIds from each user's id in order, replacing any ids set
         * before; a later setUserIds call replaces userIds again but leaves users as is. Guava
         * immutable lists reject null, so a null user or null id throws.
         */
        public Builder setUsers(List<UserDB> users) {
            CreateGroup.this.users = ImmutableList.copyOf(users);
            ImmutableList.Builder<String> uidBuilder = ImmutableList.builder();
            for (UserDB user : users) {
                uidBuilder.add(user.get_id());
            }
            CreateGroup.this.userIds = uidBuilder.build();
            return this;
        }

        /**
         * An empty call gives an empty id list.
         */
        public Builder setUserIds(String... userIds) {
            ImmutableList.Builder<String> userIdBuilder = ImmutableList.builder();
            userIdBuilder.add(userIds);
            CreateGroup.this.userIds = userIdBuilder.build();
            return this;
        }

        public Builder setShouldArchive(boolean shouldArchive) {
            CreateGroup.this.shouldArchive = shouldArchive;
            return this;
        }

        public Builder setIsPrivate(boolean isPrivate) {
            CreateGroup.this.isPrivate = isPrivate;
            return this;
        }

        public Builder setMemberManaged(boolean memberManaged) {
            CreateGroup.this.isMemberManaged = memberManaged;
            CreateGroup.this.isCreatorManaged = true;
            return this;
        }

        public CreateGroup build() {
            return CreateGroup.this;
        }
    }
}
