package com.syvavia.thread_.model.bot;

import io.realm.RealmObject;

/**
 * Realm row of the size (in image map units) that an image map's areas are given in.
 */
public class BotMessageBaseSize extends RealmObject {

    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
