/*
 * Realm model for one himno record with twelve persisted fields: eleven Strings and one link to an
 * Attrib object. Each field has a getter and a setter. The attrib accessors go through
 * realmGet$attrib and realmSet$attrib instead of touching the field directly.
 */
package com.jalmetor.himnariommm.domain;

import io.realm.RealmObject;

public class Himno extends RealmObject {

    /**
     * A String like number_coro, so sorting on it orders by text rather than by number.
     */
    private String number_himno;
    private String name_himno;
    /**
     * Link to another Realm object. It is null until setAttrib stores one, so callers reading its
     * flags must check for null.
     */
    private Attrib attrib;
    private String compositor;
    private String inspiracion;
    private String letter_himno;
    private String writer;
    private String url_video;
    private String texto_biblico;
    private String letter_acords;
    /**
     * search_tag and tag_category are stored exactly as given; this class does no normalization.
     */
    private String search_tag;
    private String tag_category;

    public String getName_himno() {
        return name_himno;
    }

    public void setName_himno(String name_himno) {
        this.name_himno = name_himno;
    }

    public String getNumber_himno() {
        return number_himno;
    }

    public void setNumber_himno(String number_himno) {
        this.number_himno = number_himno;
    }

    /**
     * Reads through realmGet$attrib, so any behavior placed in that accessor also applies here.
     */
    public Attrib getAttrib() {
        return realmGet$attrib();
    }

    public void setAttrib(Attrib attrib) {
        realmSet$attrib(attrib);
    }

    public String getCompositor() {
        return compositor;
    }

    public void setCompositor(String compositor) {
        this.compositor = compositor;
    }

    public String getInspiracion() {
        return inspiracion;
    }

    public void setInspiracion(String inspiracion) {
        this.inspiracion = inspiracion;
    }

    public String getLetter_himno() {
        return letter_himno;
    }

    public void setLetter_himno(String letter_himno) {
        this.letter_himno = letter_himno;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getUrl_video() {
        return url_video;
    }

    public void setUrl_video(String url_video) {
        this.url_video = url_video;
    }

    public String getTexto_biblico() {
        return texto_biblico;
    }

    public void setTexto_biblico(String texto_biblico) {
        this.texto_biblico = texto_biblico;
    }

    public String getLetter_acords() {
        return letter_acords;
    }

    public void setLetter_acords(String letter_acords) {
        this.letter_acords = letter_acords;
    }

    public String getSearch_tag() {
        return search_tag;
    }

    public void setSearch_tag(String search_tag) {
        this.search_tag = search_tag;
    }

    public String getTag_category() {
        return tag_category;
    }

    public void setTag_category(String tag_category) {
        this.tag_category = tag_category;
    }


    /**
     * Plain accessor pair that reads and writes the attrib field; getAttrib and setAttrib delegate
     * to them.
     */
    public Attrib realmGet$attrib() {
        return attrib;
    }

    public void realmSet$attrib(Attrib attrib) {
        this.attrib = attrib;
    }
}
