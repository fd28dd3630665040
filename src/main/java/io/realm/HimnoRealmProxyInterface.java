/*
 * Declares getter and setter pairs for a hymn's twelve stored values: eleven strings plus one link
 * to an Attrib. The names use the realmGet$ and realmSet$ prefixes that Realm proxy accessors
 * follow.
 */
package io.realm;

public interface HimnoRealmProxyInterface {
    public String realmGet$name_himno();
    public void realmSet$name_himno(String value);
    public String realmGet$number_himno();
    public void realmSet$number_himno(String value);
    /**
     * The only link to another model. A hymn's Attrib holds its acords, music and letter booleans,
     * which are stored in their own class_Attrib table.
     */
    public com.dalnemex.himnariommm.domain.Attrib realmGet$attrib();
    public void realmSet$attrib(com.dalnemex.himnariommm.domain.Attrib value);
    public String realmGet$letter_himno();
    public void realmSet$letter_himno(String value);
    public String realmGet$writer();
    public void realmSet$writer(String value);
    public String realmGet$compositor();
    public void realmSet$compositor(String value);
    public String realmGet$search_tag();
    public void realmSet$search_tag(String value);
    public String realmGet$inspiracion();
    public void realmSet$inspiracion(String value);
    public String realmGet$url_video();
    public void realmSet$url_video(String value);
    public String realmGet$texto_biblico();
    public void realmSet$texto_biblico(String value);
    public String realmGet$letter_acords();
    public void realmSet$letter_acords(String value);
    public String realmGet$tag_category();
    public void realmSet$tag_category(String value);
}
