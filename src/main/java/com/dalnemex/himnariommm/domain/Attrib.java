/*
 * A Realm-stored set of three boolean flags, acords, music and letter, each false until set; Himno
 * links to one through its attrib field.
 */
package com.dalnemex.himnariommm.domain;

import io.realm.RealmObject;

public class Attrib extends RealmObject{

    boolean acords;
    boolean music;
    boolean letter;

    public Attrib() {
    }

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
