package com.syvavia.chatroom.model;

import com.syvavia.Models.GroupDB;

public class Footer {

    // Placeholder group used as the loading footer row in chat lists
    private static GroupDB INSTANCE = new GroupDB() {
        @Override
        public String get_id() {
            // hasFooter matches on this id, so no real group may use it.
            return "group_footer";
        }
    };

    public static GroupDB getInstance() {
        return INSTANCE;
    }
}
