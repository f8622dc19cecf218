package com.syvavia.thread_.model.bot;

import io.realm.RealmObject;

/**
 * Realm row of the rectangle of an image map that an action answers to, in the units of the map's
 * base size.
 */
public class BotMessageArea extends RealmObject {

    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Whether the point (in base size units) lies in the area: left and top edges in, right and
     * bottom edges out.
     */
    public boolean overlaps(int pointX, int pointY) {
        return pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
    }
}
