/*
 * Maps the Himno model onto rows of the "class_Himno" table in a Realm database. Managed instances
 * read and write each of the twelve columns straight through the row held in proxyState, using
 * column indices resolved once into HimnoColumnInfo. Static helpers create the table, check an
 * existing file's schema against the expected layout, and turn JSON objects, JSON streams or
 * unmanaged Himno instances into rows, recursing into the linked Attrib through AttribRealmProxy.
 * The copy and insert paths share a cache keyed by source object, so an object reached twice in
 * one call maps to one row. createDetachedCopy goes the other way, and equality rests on storage
 * position rather than field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnemex.himnariommm.domain.Attrib;
import com.dalnemex.himnariommm.domain.Himno;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Himno whose accessors bypass the inherited fields and go to storage instead, so values written
 * through a proxy are visible to every other reader of the same row. Its constructor casts the
 * given ColumnInfo to HimnoColumnInfo, so any other ColumnInfo subclass fails with a
 * ClassCastException at construction time rather than on first field access.
 */
public class HimnoRealmProxy extends Himno implements RealmObjectProxy, HimnoRealmProxyInterface {

    /**
     * Caches the column index of each Himno field so that accessors and insert helpers never look
     * a column up by name on the hot path. One instance is built per validated table and is shared
     * by every proxy of that table.
     */
    static final class HimnoColumnInfo extends ColumnInfo {

        /**
         * Each index is a column position inside class_Himno. The accessors pass it to the row
         * getters and setters, and the insert helpers pass it to the static native setters, so an
         * index is only meaningful for the table it was resolved against.
         */
        public final long name_himnoIndex;
        public final long number_himnoIndex;
        public final long attribIndex;
        public final long letter_himnoIndex;
        public final long writerIndex;
        public final long compositorIndex;
        public final long search_tagIndex;
        public final long inspiracionIndex;
        public final long url_videoIndex;
        public final long texto_biblicoIndex;
        public final long letter_acordsIndex;
        public final long tag_categoryIndex;

        /**
         * Resolves every field by name in the given table and records each index twice: in a final
         * field for direct access, and in a name-to-index map. Because the lookup is by name, the
         * physical column order in the file does not have to match the order in which initTable
         * adds the columns.
         */
        HimnoColumnInfo(String path, Table table) {
            // Sized for the twelve entries added below; adding a field means adding both a field
            // lookup and a map entry here.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.name_himnoIndex = getValidColumnIndex(path, table, "Himno", "name_himno");
            indicesMap.put("name_himno", this.name_himnoIndex);

            this.number_himnoIndex = getValidColumnIndex(path, table, "Himno", "number_himno");
            indicesMap.put("number_himno", this.number_himnoIndex);

            // attrib is a link column rather than a string column, but its index is resolved in
            // exactly the same way as the others.
            this.attribIndex = getValidColumnIndex(path, table, "Himno", "attrib");
            indicesMap.put("attrib", this.attribIndex);

            this.letter_himnoIndex = getValidColumnIndex(path, table, "Himno", "letter_himno");
            indicesMap.put("letter_himno", this.letter_himnoIndex);

            this.writerIndex = getValidColumnIndex(path, table, "Himno", "writer");
            indicesMap.put("writer", this.writerIndex);

            this.compositorIndex = getValidColumnIndex(path, table, "Himno", "compositor");
            indicesMap.put("compositor", this.compositorIndex);

            this.search_tagIndex = getValidColumnIndex(path, table, "Himno", "search_tag");
            indicesMap.put("search_tag", this.search_tagIndex);

            this.inspiracionIndex = getValidColumnIndex(path, table, "Himno", "inspiracion");
            indicesMap.put("inspiracion", this.inspiracionIndex);

            this.url_videoIndex = getValidColumnIndex(path, table, "Himno", "url_video");
            indicesMap.put("url_video", this.url_videoIndex);

            this.texto_biblicoIndex = getValidColumnIndex(path, table, "Himno", "texto_biblico");
            indicesMap.put("texto_biblico", this.texto_biblicoIndex);

            this.letter_acordsIndex = getValidColumnIndex(path, table, "Himno", "letter_acords");
            indicesMap.put("letter_acords", this.letter_acordsIndex);

            this.tag_categoryIndex = getValidColumnIndex(path, table, "Himno", "tag_category");
            indicesMap.put("tag_category", this.tag_categoryIndex);

            // The map is handed over only after all twelve entries are in place, so it never holds
            // a partial set of indices.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indices; every read and write in this proxy uses them to address a column of
     * the bound row.
     */
    private final HimnoColumnInfo columnInfo;
    /**
     * Holds the Realm instance and the row this proxy is bound to; every accessor fetches both
     * through it on each call rather than caching them locally.
     */
    private final ProxyState proxyState;

    /**
     * Sets neither the Realm nor the row on proxyState; the accessors read both from it on each
     * call.
     */
    HimnoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (HimnoColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Himno>(Himno.class, this);
    }

    /**
     * Reads the value stored in the name_himno column of the bound row. checkIfValid runs before
     * the row is touched, so any check the Realm makes on its own state applies to every read, and
     * a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$name_himno() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_himnoIndex);
    }

    /**
     * A null argument takes the setNull branch instead of setString, which is possible because
     * initTable creates this column as nullable and validateTable insists that it stays nullable.
     */
    public void realmSet$name_himno(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_himnoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.name_himnoIndex, value);
    }

    /**
     * number_himno is stored in a string column, so a value such as "007" reads back exactly as
     * written, leading zeros included, rather than as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$number_himno() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.number_himnoIndex);
    }

    /**
     * Same null handling as the other string setters: null clears the cell, and any other value,
     * including an empty string, is written as is.
     */
    public void realmSet$number_himno(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.number_himnoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.number_himnoIndex, value);
    }

    /**
     * Follows the attrib link of the bound row. An empty link yields null right away, without
     * touching the Attrib table at all.
     */
    public Attrib realmGet$attrib() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.attribIndex)) {
            return null;
        }
        // getLink yields the row index of the target inside class_Attrib, and realm.get wraps that
        // row as an Attrib belonging to the same Realm instance as this proxy.
        return proxyState.getRealm$realm().get(Attrib.class, proxyState.getRow$realm().getLink(columnInfo.attribIndex));
    }

    /**
     * Stores a link to another managed Attrib. Only a reference to the target's row is kept, so
     * later changes to that Attrib are seen through this Himno as well.
     */
    public void realmSet$attrib(Attrib value) {
        proxyState.getRealm$realm().checkIfValid();
        // null clears only the link cell; the Attrib row the link pointed at is not removed by
        // this call.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.attribIndex);
            return;
        }
        // Refuses objects the library reports as invalid before their row is read, so a broken
        // object never reaches the cast and the setLink call below.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The comparison is by reference, so a second Realm instance opened on the same file still
        // counts as a different Realm here. Row indices are only meaningful inside one instance,
        // which is why the link cannot cross this boundary.
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // What is written is the target's row index, taken from that object's own proxyState.
        proxyState.getRow$realm().setLink(columnInfo.attribIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the stored letter_himno text of the bound row, or null when that cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$letter_himno() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.letter_himnoIndex);
    }

    public void realmSet$letter_himno(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.letter_himnoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.letter_himnoIndex, value);
    }

    /**
     * Returns the stored writer value of the bound row, or null when that cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$writer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.writerIndex);
    }

    /**
     * Writes writer, clearing the cell when the argument is null rather than storing any text.
     */
    public void realmSet$writer(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.writerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.writerIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$compositor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.compositorIndex);
    }

    /**
     * Writes compositor, clearing the cell when the argument is null rather than storing any text.
     */
    public void realmSet$compositor(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.compositorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.compositorIndex, value);
    }

    /**
     * Returns the stored search_tag value unchanged; no trimming or case folding is applied on
     * read.
     */
    @SuppressWarnings("cast")
    public String realmGet$search_tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.search_tagIndex);
    }

    /**
     * Writes search_tag exactly as given, with null clearing the cell instead of storing text.
     */
    public void realmSet$search_tag(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.search_tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.search_tagIndex, value);
    }

    /**
     * Returns the stored inspiracion text of the bound row, or null when that cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$inspiracion() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.inspiracionIndex);
    }

    public void realmSet$inspiracion(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.inspiracionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.inspiracionIndex, value);
    }

    /**
     * Returns url_video as plain stored text; nothing here checks that the value has any
     * particular form.
     */
    @SuppressWarnings("cast")
    public String realmGet$url_video() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.url_videoIndex);
    }

    /**
     * Writes url_video without any format check, with null clearing the cell instead of storing
     * text.
     */
    public void realmSet$url_video(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.url_videoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.url_videoIndex, value);
    }

    /**
     * Returns the stored texto_biblico text of the bound row, or null when that cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$texto_biblico() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.texto_biblicoIndex);
    }

    public void realmSet$texto_biblico(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.texto_biblicoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.texto_biblicoIndex, value);
    }

    /**
     * Returns the stored letter_acords text of the bound row, or null when that cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$letter_acords() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.letter_acordsIndex);
    }

    public void realmSet$letter_acords(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.letter_acordsIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.letter_acordsIndex, value);
    }

    /**
     * Returns the stored tag_category text of the bound row, or null when that cell is empty.
     */
    @SuppressWarnings("cast")
    public String realmGet$tag_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tag_categoryIndex);
    }

    /**
     * Writes tag_category, clearing the cell when the argument is null rather than storing any
     * text.
     */
    public void realmSet$tag_category(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tag_categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tag_categoryIndex, value);
    }

    /**
     * Creates class_Himno with its twelve columns when the table is absent and returns it; when
     * the table already exists it is returned untouched, with no check on its columns. Checking an
     * existing table is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Himno")) {
            // getTable on the transaction gives the table that the column adds below then fill in.
            Table table = transaction.getTable("class_Himno");
            // The third argument true makes the string columns nullable, which the setters depend
            // on when they write null and which validateTable later insists on.
            table.addColumn(RealmFieldType.STRING, "name_himno", true);
            table.addColumn(RealmFieldType.STRING, "number_himno", true);
            // The Attrib table has to exist before addColumnLink can point at it, so it is created
            // first when missing, in the middle of adding Himno's own columns.
            if (!transaction.hasTable("class_Attrib")) {
                AttribRealmProxy.initTable(transaction);
            }
            // An OBJECT column holds at most one link per row, matching the single Attrib
            // reference per Himno.
            table.addColumnLink(RealmFieldType.OBJECT, "attrib", transaction.getTable("class_Attrib"));
            table.addColumn(RealmFieldType.STRING, "letter_himno", true);
            table.addColumn(RealmFieldType.STRING, "writer", true);
            table.addColumn(RealmFieldType.STRING, "compositor", true);
            table.addColumn(RealmFieldType.STRING, "search_tag", true);
            table.addColumn(RealmFieldType.STRING, "inspiracion", true);
            table.addColumn(RealmFieldType.STRING, "url_video", true);
            table.addColumn(RealmFieldType.STRING, "texto_biblico", true);
            table.addColumn(RealmFieldType.STRING, "letter_acords", true);
            table.addColumn(RealmFieldType.STRING, "tag_category", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as found, without adding or checking any columns.
        return transaction.getTable("class_Himno");
    }

    /**
     * Checks that an existing file's class_Himno matches the expected model and returns its column
     * indices. Any mismatch throws RealmMigrationNeededException carrying the file path, at the
     * first failing check in field order, so only that first problem is reported.
     */
    public static HimnoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Himno")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Himno' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Himno");
        // Exactly twelve columns are required; one extra or one missing column fails here, before
        // any single field is examined.
        if (table.getColumnCount() != 12) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 12 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects name to type for columns 0 through 11; the count check just above guarantees
        // that each of these indices exists.
        for (long i = 0; i < 12; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved by name here, before the per-field checks below, and the
        // nullability checks then use those indices.
        final HimnoColumnInfo columnInfo = new HimnoColumnInfo(transaction.getPath(), table);

        // Each string field goes through the same three checks in turn: the column is present, it
        // has type STRING, and it is nullable.
        if (!columnTypes.containsKey("name_himno")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name_himno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_himno") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name_himno' in existing Realm file.");
        }
        // A non-nullable column is rejected because the setters write null whenever they are given
        // null.
        if (!table.isColumnNullable(columnInfo.name_himnoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name_himno' is required. Either set @Required to field 'name_himno' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("number_himno")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'number_himno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number_himno") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'number_himno' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.number_himnoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'number_himno' is required. Either set @Required to field 'number_himno' or migrate using RealmObjectSchema.setNullable().");
        }

        // attrib gets its own checks: the column must be a link column, class_Attrib must exist,
        // and the link must point at a table with the same schema.
        if (!columnTypes.containsKey("attrib")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'attrib' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attrib") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Attrib' for field 'attrib'");
        }
        if (!transaction.hasTable("class_Attrib")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Attrib' for field 'attrib'");
        }
        // table_4 is the class_Attrib table, against which the link target of the attrib column is
        // compared.
        Table table_4 = transaction.getTable("class_Attrib");
        // hasSameSchema compares table layout rather than identity, so a link target whose columns
        // differ from class_Attrib fails here.
        if (!table.getLinkTarget(columnInfo.attribIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'attrib': '" + table.getLinkTarget(columnInfo.attribIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }

        if (!columnTypes.containsKey("letter_himno")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'letter_himno' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("letter_himno") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'letter_himno' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.letter_himnoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'letter_himno' is required. Either set @Required to field 'letter_himno' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("writer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'writer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("writer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'writer' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.writerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'writer' is required. Either set @Required to field 'writer' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("compositor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'compositor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("compositor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'compositor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.compositorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'compositor' is required. Either set @Required to field 'compositor' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("search_tag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'search_tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("search_tag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'search_tag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.search_tagIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'search_tag' is required. Either set @Required to field 'search_tag' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("inspiracion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'inspiracion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inspiracion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'inspiracion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.inspiracionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'inspiracion' is required. Either set @Required to field 'inspiracion' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("url_video")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'url_video' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url_video") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'url_video' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.url_videoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'url_video' is required. Either set @Required to field 'url_video' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("texto_biblico")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'texto_biblico' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("texto_biblico") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'texto_biblico' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.texto_biblicoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'texto_biblico' is required. Either set @Required to field 'texto_biblico' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("letter_acords")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'letter_acords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("letter_acords") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'letter_acords' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.letter_acordsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'letter_acords' is required. Either set @Required to field 'letter_acords' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tag_category")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tag_category' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tag_category") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tag_category' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tag_categoryIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tag_category' is required. Either set @Required to field 'tag_category' or migrate using RealmObjectSchema.setNullable().");
        }

        // Once every field has passed, the same indices checked above are returned for the proxies
        // to use.
        return columnInfo;
    }

    /**
     * Gives the same string that initTable and validateTable use for this model's table.
     */
    public static String getTableName() {
        return "class_Himno";
    }

    /**
     * Field names in the same order in which initTable adds the columns. The list is wrapped as
     * unmodifiable, so callers can read it but cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name_himno");
        fieldNames.add("number_himno");
        fieldNames.add("attrib");
        fieldNames.add("letter_himno");
        fieldNames.add("writer");
        fieldNames.add("compositor");
        fieldNames.add("search_tag");
        fieldNames.add("inspiracion");
        fieldNames.add("url_video");
        fieldNames.add("texto_biblico");
        fieldNames.add("letter_acords");
        fieldNames.add("tag_category");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns the shared list built in the static block, not a fresh copy, on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always starts a new managed Himno and fills it from the JSON. A key that is missing leaves
     * that field untouched, while a key present with an explicit JSON null stores null. For
     * example, {"writer": null, "search_tag": "gozo"} sets writer to null and search_tag to
     * "gozo", and leaves the other ten fields as the new row holds them.
     */
    @SuppressWarnings("cast")
    public static Himno createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {

        // createObject adds the row right away, so the library only allows this call inside a
        // write transaction.
        Himno obj = realm.createObject(Himno.class);
        if (json.has("name_himno")) {
            // has and isNull together tell an absent key apart from one set to null; only the
            // second case writes null.
            if (json.isNull("name_himno")) {
                ((HimnoRealmProxyInterface) obj).realmSet$name_himno(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$name_himno((String) json.getString("name_himno"));
            }
        }
        if (json.has("number_himno")) {
            if (json.isNull("number_himno")) {
                ((HimnoRealmProxyInterface) obj).realmSet$number_himno(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$number_himno((String) json.getString("number_himno"));
            }
        }
        // A non-null attrib value has to be a nested JSON object, since it is read with
        // getJSONObject.
        if (json.has("attrib")) {
            if (json.isNull("attrib")) {
                ((HimnoRealmProxyInterface) obj).realmSet$attrib(null);
            } else {
                // The nested object becomes its own Attrib through AttribRealmProxy, with update
                // passed on, and the result is linked to this Himno.
                Attrib attribObj = AttribRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("attrib"), update);
                ((HimnoRealmProxyInterface) obj).realmSet$attrib(attribObj);
            }
        }
        if (json.has("letter_himno")) {
            if (json.isNull("letter_himno")) {
                ((HimnoRealmProxyInterface) obj).realmSet$letter_himno(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$letter_himno((String) json.getString("letter_himno"));
            }
        }
        if (json.has("writer")) {
            if (json.isNull("writer")) {
                ((HimnoRealmProxyInterface) obj).realmSet$writer(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$writer((String) json.getString("writer"));
            }
        }
        if (json.has("compositor")) {
            if (json.isNull("compositor")) {
                ((HimnoRealmProxyInterface) obj).realmSet$compositor(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$compositor((String) json.getString("compositor"));
            }
        }
        if (json.has("search_tag")) {
            if (json.isNull("search_tag")) {
                ((HimnoRealmProxyInterface) obj).realmSet$search_tag(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$search_tag((String) json.getString("search_tag"));
            }
        }
        if (json.has("inspiracion")) {
            if (json.isNull("inspiracion")) {
                ((HimnoRealmProxyInterface) obj).realmSet$inspiracion(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$inspiracion((String) json.getString("inspiracion"));
            }
        }
        if (json.has("url_video")) {
            if (json.isNull("url_video")) {
                ((HimnoRealmProxyInterface) obj).realmSet$url_video(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$url_video((String) json.getString("url_video"));
            }
        }
        if (json.has("texto_biblico")) {
            if (json.isNull("texto_biblico")) {
                ((HimnoRealmProxyInterface) obj).realmSet$texto_biblico(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$texto_biblico((String) json.getString("texto_biblico"));
            }
        }
        if (json.has("letter_acords")) {
            if (json.isNull("letter_acords")) {
                ((HimnoRealmProxyInterface) obj).realmSet$letter_acords(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$letter_acords((String) json.getString("letter_acords"));
            }
        }
        if (json.has("tag_category")) {
            if (json.isNull("tag_category")) {
                ((HimnoRealmProxyInterface) obj).realmSet$tag_category(null);
            } else {
                ((HimnoRealmProxyInterface) obj).realmSet$tag_category((String) json.getString("tag_category"));
            }
        }
        // The returned Himno is managed, so later changes to it are written straight to its row.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a new managed Himno. Keys may come in any
     * order, unknown keys are skipped, and when a key repeats its last value wins. For string
     * fields, nextString also accepts a number token and yields its text, so "number_himno": 12 is
     * stored as "12".
     */
    @SuppressWarnings("cast")
    public static Himno createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {

        // The row is created before any input is read, so malformed JSON that throws midway leaves
        // a partly filled row in the open write transaction.
        Himno obj = realm.createObject(Himno.class);

        // Consumes the opening brace, so the reader must be positioned at the start of an object
        // when this is called.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name_himno")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token still has to be consumed; without skipValue the next call to
                    // nextName would meet the null value instead of a name.
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$name_himno(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$name_himno((String) reader.nextString());
                }
            } else if (name.equals("number_himno")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$number_himno(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$number_himno((String) reader.nextString());
                }
            } else if (name.equals("attrib")) {
                // Same null test for attrib, but a non-null value is a nested object, not a
                // string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$attrib(null);
                } else {
                    // The nested call consumes the whole Attrib object, closing brace included,
                    // leaving the reader at this object's next name.
                    Attrib attribObj = AttribRealmProxy.createUsingJsonStream(realm, reader);
                    ((HimnoRealmProxyInterface) obj).realmSet$attrib(attribObj);
                }
            } else if (name.equals("letter_himno")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$letter_himno(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$letter_himno((String) reader.nextString());
                }
            } else if (name.equals("writer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$writer(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$writer((String) reader.nextString());
                }
            } else if (name.equals("compositor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$compositor(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$compositor((String) reader.nextString());
                }
            } else if (name.equals("search_tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$search_tag(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$search_tag((String) reader.nextString());
                }
            } else if (name.equals("inspiracion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$inspiracion(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$inspiracion((String) reader.nextString());
                }
            } else if (name.equals("url_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$url_video(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$url_video((String) reader.nextString());
                }
            } else if (name.equals("texto_biblico")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$texto_biblico(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$texto_biblico((String) reader.nextString());
                }
            } else if (name.equals("letter_acords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$letter_acords(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$letter_acords((String) reader.nextString());
                }
            } else if (name.equals("tag_category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HimnoRealmProxyInterface) obj).realmSet$tag_category(null);
                } else {
                    ((HimnoRealmProxyInterface) obj).realmSet$tag_category((String) reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects or arrays included,
                // so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading an array of Himno objects finds the
        // reader at the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Makes a managed copy of object in realm unless it already belongs there. The cache maps
     * source objects to their copies for the length of one copy call, so shared or repeated
     * references end up as a single row.
     */
    public static Himno copyOrUpdate(Realm realm, Himno object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose Realm runs on another thread is refused outright, before its fields are
        // read.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Match by file path: an object already managed in the same file is returned unchanged,
        // even when it came from another Realm instance on this thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        Himno realmObject = null;
        // A source object that was already copied earlier in this call yields the row made for it
        // then.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (Himno) cachedRealmObject;
        } else {
            realmObject = copy(realm, object, update, cache);
        }
        return realmObject;
    }

    /**
     * Copies every field of newObject into a freshly created managed Himno. The update flag is not
     * used for Himno's own fields here; it is only passed on to the copy of the linked Attrib.
     */
    public static Himno copy(Realm realm, Himno newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Himno) cachedRealmObject;
        } else {
            Himno realmObject = realm.createObject(Himno.class);
            // The new row is cached before its fields are copied, so any lookup of newObject
            // during the nested Attrib copy finds this row instead of making another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HimnoRealmProxyInterface) realmObject).realmSet$name_himno(((HimnoRealmProxyInterface) newObject).realmGet$name_himno());
            ((HimnoRealmProxyInterface) realmObject).realmSet$number_himno(((HimnoRealmProxyInterface) newObject).realmGet$number_himno());
            // Reading through the interface works for an unmanaged source as well as a managed
            // one.
            Attrib attribObj = ((HimnoRealmProxyInterface) newObject).realmGet$attrib();
            if (attribObj != null) {
                // An Attrib already copied in this call is linked directly instead of being copied
                // a second time.
                Attrib cacheattrib = (Attrib) cache.get(attribObj);
                if (cacheattrib != null) {
                    ((HimnoRealmProxyInterface) realmObject).realmSet$attrib(cacheattrib);
                } else {
                    ((HimnoRealmProxyInterface) realmObject).realmSet$attrib(AttribRealmProxy.copyOrUpdate(realm, attribObj, update, cache));
                }
            } else {
                ((HimnoRealmProxyInterface) realmObject).realmSet$attrib(null);
            }
            ((HimnoRealmProxyInterface) realmObject).realmSet$letter_himno(((HimnoRealmProxyInterface) newObject).realmGet$letter_himno());
            ((HimnoRealmProxyInterface) realmObject).realmSet$writer(((HimnoRealmProxyInterface) newObject).realmGet$writer());
            ((HimnoRealmProxyInterface) realmObject).realmSet$compositor(((HimnoRealmProxyInterface) newObject).realmGet$compositor());
            ((HimnoRealmProxyInterface) realmObject).realmSet$search_tag(((HimnoRealmProxyInterface) newObject).realmGet$search_tag());
            ((HimnoRealmProxyInterface) realmObject).realmSet$inspiracion(((HimnoRealmProxyInterface) newObject).realmGet$inspiracion());
            ((HimnoRealmProxyInterface) realmObject).realmSet$url_video(((HimnoRealmProxyInterface) newObject).realmGet$url_video());
            ((HimnoRealmProxyInterface) realmObject).realmSet$texto_biblico(((HimnoRealmProxyInterface) newObject).realmGet$texto_biblico());
            ((HimnoRealmProxyInterface) realmObject).realmSet$letter_acords(((HimnoRealmProxyInterface) newObject).realmGet$letter_acords());
            ((HimnoRealmProxyInterface) realmObject).realmSet$tag_category(((HimnoRealmProxyInterface) newObject).realmGet$tag_category());
            // Every field has been set by this point, null ones included, so the copy mirrors the
            // source.
            return realmObject;
        }
    }

    /**
     * Writes object as one new row through the static native table calls, without creating a
     * proxy, and returns that row's index. The cache maps each written object to its row index so
     * that links, and objects met again, reuse it.
     */
    public static long insert(Realm realm, Himno object, Map<RealmModel,Long> cache) {
        // An object already managed in this file is not written again; its existing row index is
        // returned instead.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Himno.class);
        long tableNativePtr = table.getNativeTablePointer();
        HimnoColumnInfo columnInfo = (HimnoColumnInfo) realm.schema.getColumnInfo(Himno.class);
        // Appends exactly one empty row; the value returned is the index of that new row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Cached before the link is followed, so the nested Attrib insert can find this Himno's
        // row if it refers back to it.
        cache.put(object, rowIndex);
        String realmGet$name_himno = ((HimnoRealmProxyInterface)object).realmGet$name_himno();
        // Null fields are skipped here, leaving that column as the new empty row already holds it.
        if (realmGet$name_himno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_himnoIndex, rowIndex, realmGet$name_himno);
        }
        String realmGet$number_himno = ((HimnoRealmProxyInterface)object).realmGet$number_himno();
        if (realmGet$number_himno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.number_himnoIndex, rowIndex, realmGet$number_himno);
        }

        Attrib attribObj = ((HimnoRealmProxyInterface)object).realmGet$attrib();
        if (attribObj != null) {
            // If the Attrib has already been written in this call, its cached row index is reused;
            // otherwise it is inserted now and that insert's index is used.
            Long cacheattrib = cache.get(attribObj);
            if (cacheattrib == null) {
                cacheattrib = AttribRealmProxy.insert(realm, attribObj, cache);
            }
            // A null attrib skips this block, so the new row keeps an empty link.
            Table.nativeSetLink(tableNativePtr, columnInfo.attribIndex, rowIndex, cacheattrib);
        }

        String realmGet$letter_himno = ((HimnoRealmProxyInterface)object).realmGet$letter_himno();
        if (realmGet$letter_himno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.letter_himnoIndex, rowIndex, realmGet$letter_himno);
        }
        String realmGet$writer = ((HimnoRealmProxyInterface)object).realmGet$writer();
        if (realmGet$writer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writerIndex, rowIndex, realmGet$writer);
        }
        String realmGet$compositor = ((HimnoRealmProxyInterface)object).realmGet$compositor();
        if (realmGet$compositor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositorIndex, rowIndex, realmGet$compositor);
        }
        String realmGet$search_tag = ((HimnoRealmProxyInterface)object).realmGet$search_tag();
        if (realmGet$search_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
        }
        String realmGet$inspiracion = ((HimnoRealmProxyInterface)object).realmGet$inspiracion();
        if (realmGet$inspiracion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspiracionIndex, rowIndex, realmGet$inspiracion);
        }
        String realmGet$url_video = ((HimnoRealmProxyInterface)object).realmGet$url_video();
        if (realmGet$url_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
        }
        String realmGet$texto_biblico = ((HimnoRealmProxyInterface)object).realmGet$texto_biblico();
        if (realmGet$texto_biblico != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.texto_biblicoIndex, rowIndex, realmGet$texto_biblico);
        }
        String realmGet$letter_acords = ((HimnoRealmProxyInterface)object).realmGet$letter_acords();
        if (realmGet$letter_acords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.letter_acordsIndex, rowIndex, realmGet$letter_acords);
        }
        String realmGet$tag_category = ((HimnoRealmProxyInterface)object).realmGet$tag_category();
        if (realmGet$tag_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_categoryIndex, rowIndex, realmGet$tag_category);
        }
        // The index of the newly added row, which callers may use for further links.
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are fetched once for the whole run, and
     * each object then goes through the same steps as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Himno.class);
        long tableNativePtr = table.getNativeTablePointer();
        HimnoColumnInfo columnInfo = (HimnoColumnInfo) realm.schema.getColumnInfo(Himno.class);
        Himno object = null;
        while (objects.hasNext()) {
            object = (Himno) objects.next();
            // Objects already in the cache, such as duplicates earlier in the iterator or Himnos
            // reached through other links, are skipped, so each distinct object gets one row.
            if(!cache.containsKey(object)) {
                // An object already managed in this file is recorded with its own row index, and
                // no new row is added for it.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$name_himno = ((HimnoRealmProxyInterface)object).realmGet$name_himno();
                if (realmGet$name_himno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_himnoIndex, rowIndex, realmGet$name_himno);
                }
                String realmGet$number_himno = ((HimnoRealmProxyInterface)object).realmGet$number_himno();
                if (realmGet$number_himno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.number_himnoIndex, rowIndex, realmGet$number_himno);
                }

                Attrib attribObj = ((HimnoRealmProxyInterface)object).realmGet$attrib();
                if (attribObj != null) {
                    Long cacheattrib = cache.get(attribObj);
                    if (cacheattrib == null) {
                        cacheattrib = AttribRealmProxy.insert(realm, attribObj, cache);
                    }
                    // The link is set through the Table object rather than the static native call,
                    // using the cached or freshly inserted Attrib row index.
                    table.setLink(columnInfo.attribIndex, rowIndex, cacheattrib);
                }

                String realmGet$letter_himno = ((HimnoRealmProxyInterface)object).realmGet$letter_himno();
                if (realmGet$letter_himno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.letter_himnoIndex, rowIndex, realmGet$letter_himno);
                }
                String realmGet$writer = ((HimnoRealmProxyInterface)object).realmGet$writer();
                if (realmGet$writer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.writerIndex, rowIndex, realmGet$writer);
                }
                String realmGet$compositor = ((HimnoRealmProxyInterface)object).realmGet$compositor();
                if (realmGet$compositor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.compositorIndex, rowIndex, realmGet$compositor);
                }
                String realmGet$search_tag = ((HimnoRealmProxyInterface)object).realmGet$search_tag();
                if (realmGet$search_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
                }
                String realmGet$inspiracion = ((HimnoRealmProxyInterface)object).realmGet$inspiracion();
                if (realmGet$inspiracion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspiracionIndex, rowIndex, realmGet$inspiracion);
                }
                String realmGet$url_video = ((HimnoRealmProxyInterface)object).realmGet$url_video();
                if (realmGet$url_video != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
                }
                String realmGet$texto_biblico = ((HimnoRealmProxyInterface)object).realmGet$texto_biblico();
                if (realmGet$texto_biblico != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.texto_biblicoIndex, rowIndex, realmGet$texto_biblico);
                }
                String realmGet$letter_acords = ((HimnoRealmProxyInterface)object).realmGet$letter_acords();
                if (realmGet$letter_acords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.letter_acordsIndex, rowIndex, realmGet$letter_acords);
                }
                String realmGet$tag_category = ((HimnoRealmProxyInterface)object).realmGet$tag_category();
                if (realmGet$tag_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tag_categoryIndex, rowIndex, realmGet$tag_category);
                }
            }
        }
    }

    /**
     * Like insert, except that null fields are written as explicit nulls and a null attrib clears
     * the link, so every column of the row ends up set by this call. A new row is appended with
     * nativeAddEmptyRow, just as in insert.
     */
    public static long insertOrUpdate(Realm realm, Himno object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Himno.class);
        long tableNativePtr = table.getNativeTablePointer();
        HimnoColumnInfo columnInfo = (HimnoColumnInfo) realm.schema.getColumnInfo(Himno.class);
        // Exactly one row is added per call that gets past the check above.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$name_himno = ((HimnoRealmProxyInterface)object).realmGet$name_himno();
        if (realmGet$name_himno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_himnoIndex, rowIndex, realmGet$name_himno);
        } else {
            // Unlike insert, a null field is written out as null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.name_himnoIndex, rowIndex);
        }
        String realmGet$number_himno = ((HimnoRealmProxyInterface)object).realmGet$number_himno();
        if (realmGet$number_himno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.number_himnoIndex, rowIndex, realmGet$number_himno);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.number_himnoIndex, rowIndex);
        }

        Attrib attribObj = ((HimnoRealmProxyInterface)object).realmGet$attrib();
        if (attribObj != null) {
            Long cacheattrib = cache.get(attribObj);
            if (cacheattrib == null) {
                // The nested Attrib goes through insertOrUpdate as well, so it follows the same
                // null-writing rules as this row.
                cacheattrib = AttribRealmProxy.insertOrUpdate(realm, attribObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.attribIndex, rowIndex, cacheattrib);
        } else {
            // Clears the attrib link cell when the source has no Attrib.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.attribIndex, rowIndex);
        }

        String realmGet$letter_himno = ((HimnoRealmProxyInterface)object).realmGet$letter_himno();
        if (realmGet$letter_himno != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.letter_himnoIndex, rowIndex, realmGet$letter_himno);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.letter_himnoIndex, rowIndex);
        }
        String realmGet$writer = ((HimnoRealmProxyInterface)object).realmGet$writer();
        if (realmGet$writer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.writerIndex, rowIndex, realmGet$writer);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.writerIndex, rowIndex);
        }
        String realmGet$compositor = ((HimnoRealmProxyInterface)object).realmGet$compositor();
        if (realmGet$compositor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.compositorIndex, rowIndex, realmGet$compositor);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.compositorIndex, rowIndex);
        }
        String realmGet$search_tag = ((HimnoRealmProxyInterface)object).realmGet$search_tag();
        if (realmGet$search_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.search_tagIndex, rowIndex);
        }
        String realmGet$inspiracion = ((HimnoRealmProxyInterface)object).realmGet$inspiracion();
        if (realmGet$inspiracion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.inspiracionIndex, rowIndex, realmGet$inspiracion);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.inspiracionIndex, rowIndex);
        }
        String realmGet$url_video = ((HimnoRealmProxyInterface)object).realmGet$url_video();
        if (realmGet$url_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.url_videoIndex, rowIndex);
        }
        String realmGet$texto_biblico = ((HimnoRealmProxyInterface)object).realmGet$texto_biblico();
        if (realmGet$texto_biblico != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.texto_biblicoIndex, rowIndex, realmGet$texto_biblico);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.texto_biblicoIndex, rowIndex);
        }
        String realmGet$letter_acords = ((HimnoRealmProxyInterface)object).realmGet$letter_acords();
        if (realmGet$letter_acords != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.letter_acordsIndex, rowIndex, realmGet$letter_acords);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.letter_acordsIndex, rowIndex);
        }
        String realmGet$tag_category = ((HimnoRealmProxyInterface)object).realmGet$tag_category();
        if (realmGet$tag_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tag_categoryIndex, rowIndex, realmGet$tag_category);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tag_categoryIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Table, pointer and column info are fetched once, cached
     * objects are skipped, and objects already managed in this file just record their own row
     * index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Himno.class);
        long tableNativePtr = table.getNativeTablePointer();
        HimnoColumnInfo columnInfo = (HimnoColumnInfo) realm.schema.getColumnInfo(Himno.class);
        Himno object = null;
        while (objects.hasNext()) {
            object = (Himno) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row is appended for each object that is neither cached nor already managed
                // in this file.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$name_himno = ((HimnoRealmProxyInterface)object).realmGet$name_himno();
                if (realmGet$name_himno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_himnoIndex, rowIndex, realmGet$name_himno);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_himnoIndex, rowIndex);
                }
                String realmGet$number_himno = ((HimnoRealmProxyInterface)object).realmGet$number_himno();
                if (realmGet$number_himno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.number_himnoIndex, rowIndex, realmGet$number_himno);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.number_himnoIndex, rowIndex);
                }

                Attrib attribObj = ((HimnoRealmProxyInterface)object).realmGet$attrib();
                if (attribObj != null) {
                    Long cacheattrib = cache.get(attribObj);
                    if (cacheattrib == null) {
                        cacheattrib = AttribRealmProxy.insertOrUpdate(realm, attribObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.attribIndex, rowIndex, cacheattrib);
                } else {
                    // With no Attrib on the source, the link cell is cleared explicitly, as in the
                    // single-object form.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.attribIndex, rowIndex);
                }

                String realmGet$letter_himno = ((HimnoRealmProxyInterface)object).realmGet$letter_himno();
                if (realmGet$letter_himno != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.letter_himnoIndex, rowIndex, realmGet$letter_himno);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.letter_himnoIndex, rowIndex);
                }
                String realmGet$writer = ((HimnoRealmProxyInterface)object).realmGet$writer();
                if (realmGet$writer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.writerIndex, rowIndex, realmGet$writer);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.writerIndex, rowIndex);
                }
                String realmGet$compositor = ((HimnoRealmProxyInterface)object).realmGet$compositor();
                if (realmGet$compositor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.compositorIndex, rowIndex, realmGet$compositor);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.compositorIndex, rowIndex);
                }
                String realmGet$search_tag = ((HimnoRealmProxyInterface)object).realmGet$search_tag();
                if (realmGet$search_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.search_tagIndex, rowIndex);
                }
                String realmGet$inspiracion = ((HimnoRealmProxyInterface)object).realmGet$inspiracion();
                if (realmGet$inspiracion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.inspiracionIndex, rowIndex, realmGet$inspiracion);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.inspiracionIndex, rowIndex);
                }
                String realmGet$url_video = ((HimnoRealmProxyInterface)object).realmGet$url_video();
                if (realmGet$url_video != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.url_videoIndex, rowIndex);
                }
                String realmGet$texto_biblico = ((HimnoRealmProxyInterface)object).realmGet$texto_biblico();
                if (realmGet$texto_biblico != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.texto_biblicoIndex, rowIndex, realmGet$texto_biblico);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.texto_biblicoIndex, rowIndex);
                }
                String realmGet$letter_acords = ((HimnoRealmProxyInterface)object).realmGet$letter_acords();
                if (realmGet$letter_acords != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.letter_acordsIndex, rowIndex, realmGet$letter_acords);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.letter_acordsIndex, rowIndex);
                }
                String realmGet$tag_category = ((HimnoRealmProxyInterface)object).realmGet$tag_category();
                if (realmGet$tag_category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tag_categoryIndex, rowIndex, realmGet$tag_category);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tag_categoryIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Himno from a managed one, following links only while currentDepth stays
     * at or below maxDepth. With maxDepth 0, the Himno itself is copied at depth 0 but its attrib
     * would sit at depth 1, so attrib comes out null. The cache records each copy together with
     * the smallest depth at which it was reached.
     */
    public static Himno createDetachedCopy(Himno realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Stops the recursion: beyond maxDepth, or for a missing object, the caller stores null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Himno unmanagedObject = null;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links already reach at least
                // as far; it is reused as it is.
                return (Himno)cachedObject.object;
            } else {
                // First met deeper than now: the same unmanaged object is kept but refilled from
                // here. For instance, an object first copied at depth 2 with maxDepth 2 has its
                // attrib cut off; met again at depth 1, its attrib gets copied at depth 2.
                unmanagedObject = (Himno)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new Himno is registered in the cache before its fields are filled, so a link that
            // leads back to this object finds it instead of copying it again.
            unmanagedObject = new Himno();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$name_himno(((HimnoRealmProxyInterface) realmObject).realmGet$name_himno());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$number_himno(((HimnoRealmProxyInterface) realmObject).realmGet$number_himno());

        // Deep copy of attrib
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$attrib(AttribRealmProxy.createDetachedCopy(((HimnoRealmProxyInterface) realmObject).realmGet$attrib(), currentDepth + 1, maxDepth, cache));

        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$letter_himno(((HimnoRealmProxyInterface) realmObject).realmGet$letter_himno());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$writer(((HimnoRealmProxyInterface) realmObject).realmGet$writer());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$compositor(((HimnoRealmProxyInterface) realmObject).realmGet$compositor());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$search_tag(((HimnoRealmProxyInterface) realmObject).realmGet$search_tag());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$inspiracion(((HimnoRealmProxyInterface) realmObject).realmGet$inspiracion());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$url_video(((HimnoRealmProxyInterface) realmObject).realmGet$url_video());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$texto_biblico(((HimnoRealmProxyInterface) realmObject).realmGet$texto_biblico());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$letter_acords(((HimnoRealmProxyInterface) realmObject).realmGet$letter_acords());
        ((HimnoRealmProxyInterface) unmanagedObject).realmSet$tag_category(((HimnoRealmProxyInterface) realmObject).realmGet$tag_category());
        // Plain field values are copied by assignment, and attrib is detached one level deeper
        // through AttribRealmProxy.
        return unmanagedObject;
    }

    /**
     * Describes the stored values as "Himno = [{name_himno:...},...]". An invalid object gives the
     * fixed text "Invalid object" instead, without any field being read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Himno = [");
                stringBuilder.append("{name_himno:");
                // Each getter is called twice, once for the null test and once for the text, so
                // each field is read from storage two times.
                stringBuilder.append(realmGet$name_himno() != null ? realmGet$name_himno() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{number_himno:");
                stringBuilder.append(realmGet$number_himno() != null ? realmGet$number_himno() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{attrib:");
                // The linked Attrib is shown only as the word "Attrib" or "null", so the output
                // never recurses into the linked object.
                stringBuilder.append(realmGet$attrib() != null ? "Attrib" : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{letter_himno:");
                stringBuilder.append(realmGet$letter_himno() != null ? realmGet$letter_himno() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{writer:");
                stringBuilder.append(realmGet$writer() != null ? realmGet$writer() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{compositor:");
                stringBuilder.append(realmGet$compositor() != null ? realmGet$compositor() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{search_tag:");
                stringBuilder.append(realmGet$search_tag() != null ? realmGet$search_tag() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{inspiracion:");
                stringBuilder.append(realmGet$inspiracion() != null ? realmGet$inspiracion() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{url_video:");
                stringBuilder.append(realmGet$url_video() != null ? realmGet$url_video() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{texto_biblico:");
                stringBuilder.append(realmGet$texto_biblico() != null ? realmGet$texto_biblico() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{letter_acords:");
                stringBuilder.append(realmGet$letter_acords() != null ? realmGet$letter_acords() : "null");
                stringBuilder.append("}");
                stringBuilder.append(",");
                stringBuilder.append("{tag_category:");
                stringBuilder.append(realmGet$tag_category() != null ? realmGet$tag_category() : "null");
                stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code, such as the cross-Realm check in the attrib setter and the copy and insert
     * helpers, access to this proxy's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index with the usual 17/31 scheme; field contents
     * play no part, so editing a field leaves the hash unchanged. The long row index is folded
     * into an int by XOR of its upper and lower 32 bits: row 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index in the same table of the same
     * Realm file, whatever their field values are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged Himno is never equal to a proxy, even when
        // all its fields are the same.
        if (o == null || getClass() != o.getClass()) return false;

        HimnoRealmProxy otherProxy = (HimnoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
        // Paths are compared in a null-aware way, so two null paths count as a match and a null
        // against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index; once path and table match, it alone decides equality.
        if (proxyState.getRow$realm().getIndex() != otherProxy.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
