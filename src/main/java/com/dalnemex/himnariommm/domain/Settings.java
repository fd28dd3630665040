/*
 * A Realm-stored record of a theme name, the isFirst flag and the sizeText integer, with plain
 * getters and setters.
 */
package com.dalnemex.himnariommm.domain;

import io.realm.RealmObject;

public class Settings extends RealmObject{

    String theme;
    /**
     * False, like sizeText at 0, until a setter stores a value.
     */
    boolean isFirst;
    int sizeText;

    public Settings() {
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public int getSizeText() {
        return sizeText;
    }

    public void setSizeText(int sizeText) {
        this.sizeText = sizeText;
    }
}
