/*
 * Realm model holding three boolean flags, reached from Himno through its attrib field. Each flag
 * is false until set.
 */
package com.jalmetor.himnariommm.domain;

import io.realm.RealmObject;

public class Attrib extends RealmObject {

    boolean music;
    boolean letter;
    boolean acords;

    public boolean isAcords() {
        return acords;
    }

    public void setAcords(boolean acords) {
        this.acords = acords;
    }

    public boolean isLetter() {
        return letter;
    }

    public void setLetter(boolean letter) {
        this.letter = letter;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }
}
