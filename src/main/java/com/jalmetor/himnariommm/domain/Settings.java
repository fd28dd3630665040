/*
 * Realm model for app settings: a theme name, a text size and a flag. sizeText starts at 0 and
 * isFirst at false until they are set.
 */
package com.jalmetor.himnariommm.domain;

import io.realm.RealmObject;

public class Settings extends RealmObject {

    String theme;
    int sizeText;
    boolean isFirst;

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
