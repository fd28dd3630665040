/*
 * Maps the Coro model onto a Realm table named class_Coro, which has six columns: five nullable
 * strings and one non-nullable boolean. CoroRealmProxy stands in for a managed Coro, and each
 * realmGet$/realmSet$ accessor goes through its ProxyState's row at a column index held in
 * CoroColumnInfo. The static methods do the rest of the work: initTable and validateTable build or
 * check the table, two methods fill managed objects from JSON, copy and copyOrUpdate bring
 * unmanaged objects in, insert and insertOrUpdate write rows with native table calls, and
 * createDetachedCopy copies managed data back out. CoroColumnInfo resolves each field's column
 * index once, and both the accessors and the native writers address cells by those indices.
 * Identity in equals and hashCode rests on Realm path, table name and row index, not on field
 * values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnemex.himnariommm.domain.Coro;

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

public class CoroRealmProxy extends Coro
    implements RealmObjectProxy, CoroRealmProxyInterface {

    /**
     * Resolves and holds the column index of each of the six Coro fields for one table, so reads
     * and writes address cells by index rather than looking up names each time; the same indices
     * also go into a name-keyed map.
     */
    static final class CoroColumnInfo extends ColumnInfo {
        public final long name_coroIndex;
        public final long number_coroIndex;
        public final long comprobar_videoIndex;
        public final long url_videoIndex;
        public final long search_tagIndex;
        public final long letter_coroIndex;

        CoroColumnInfo(String path, Table table) {
            // Sized for the six fields; each lookup below stores its index both in a typed field
            // and in this map under the field's name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.name_coroIndex = getValidColumnIndex(path, table, "Coro", "name_coro");
            indicesMap.put("name_coro", this.name_coroIndex);
            this.number_coroIndex = getValidColumnIndex(path, table, "Coro", "number_coro");
            indicesMap.put("number_coro", this.number_coroIndex);
            this.comprobar_videoIndex = getValidColumnIndex(path, table, "Coro", "comprobar_video");
            indicesMap.put("comprobar_video", this.comprobar_videoIndex);
            this.url_videoIndex = getValidColumnIndex(path, table, "Coro", "url_video");
            indicesMap.put("url_video", this.url_videoIndex);
            this.search_tagIndex = getValidColumnIndex(path, table, "Coro", "search_tag");
            indicesMap.put("search_tag", this.search_tagIndex);
            this.letter_coroIndex = getValidColumnIndex(path, table, "Coro", "letter_coro");
            indicesMap.put("letter_coro", this.letter_coroIndex);

            // Hands the name-to-index map to the ColumnInfo base class; it runs after all six puts
            // so the map holds every field.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this object's table; every getter and setter below reads one of its
     * fields.
     */
    private final CoroColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy is bound to; every accessor calls through it, first
     * validating the Realm, then reading or writing the row.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns added in initTable, wrapped as unmodifiable so
     * callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("name_coro");
        fieldNames.add("number_coro");
        fieldNames.add("comprobar_video");
        fieldNames.add("url_video");
        fieldNames.add("search_tag");
        fieldNames.add("letter_coro");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must really be a CoroColumnInfo; any other subtype fails the cast
     * with ClassCastException.
     */
    CoroRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CoroColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Coro>(Coro.class, this);
    }

    @SuppressWarnings("cast")
    public String realmGet$name_coro() {
        // Validates the owning Realm before any row access; the same guard opens every getter and
        // setter in this class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.name_coroIndex);
    }

    public void realmSet$name_coro(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null string is stored as a null cell via setNull instead of being passed to setString,
        // which matches the column being created nullable in initTable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.name_coroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.name_coroIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$number_coro() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.number_coroIndex);
    }

    public void realmSet$number_coro(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.number_coroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.number_coroIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$comprobar_video() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is non-nullable, so the getter reads it directly with no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comprobar_videoIndex);
    }

    /**
     * No null branch is needed here, because a primitive boolean parameter can never be null.
     */
    public void realmSet$comprobar_video(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.comprobar_videoIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$url_video() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.url_videoIndex);
    }

    public void realmSet$url_video(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.url_videoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.url_videoIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$search_tag() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.search_tagIndex);
    }

    public void realmSet$search_tag(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.search_tagIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.search_tagIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$letter_coro() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.letter_coroIndex);
    }

    public void realmSet$letter_coro(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.letter_coroIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.letter_coroIndex, (String) value);
    }

    /**
     * Creates the class_Coro table with its six columns when the transaction lacks it, otherwise
     * returns the existing table without inspecting its columns, which is left to validateTable.
     * The third addColumn argument sets nullability: true for the five strings, false for the
     * boolean.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Coro")) {
            Table table = transaction.getTable("class_Coro");
            table.addColumn(RealmFieldType.STRING, "name_coro", true);
            table.addColumn(RealmFieldType.STRING, "number_coro", true);
            table.addColumn(RealmFieldType.BOOLEAN, "comprobar_video", false);
            table.addColumn(RealmFieldType.STRING, "url_video", true);
            table.addColumn(RealmFieldType.STRING, "search_tag", true);
            table.addColumn(RealmFieldType.STRING, "letter_coro", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Coro");
    }

    @SuppressWarnings("cast")
    public static CoroColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Coro")) {
            // Thrown before any column is read, with the Realm file path attached to the
            // exception.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Coro' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Coro");
        final long columnCount = table.getColumnCount();
        // The count must match exactly; a table with seven columns, one extra, fails here with
        // "expected 6 but was 7" even when all six expected fields are present.
        if (columnCount != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + columnCount);
        }
        // Name-to-type snapshot of every column, used for the presence and type checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
           columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks so the nullability checks can query
        // each column by index.
        final CoroColumnInfo columnInfo = new CoroColumnInfo(transaction.getPath(), table); 

        if (!columnTypes.containsKey("name_coro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name_coro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name_coro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name_coro' in existing Realm file.");
        }
        // String fields must be nullable in the file; a non-null string column is rejected because
        // the setters store a null cell for a null value.
        if (!table.isColumnNullable(columnInfo.name_coroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name_coro' is required. Either set @Required to field 'name_coro' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("number_coro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'number_coro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number_coro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'number_coro' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.number_coroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'number_coro' is required. Either set @Required to field 'number_coro' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comprobar_video")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'comprobar_video' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comprobar_video") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'comprobar_video' in existing Realm file.");
        }
        // The reverse rule holds for the boolean: a nullable column is rejected, since the
        // primitive getter has no way to return null.
        if (table.isColumnNullable(columnInfo.comprobar_videoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'comprobar_video' does support null values in the existing Realm file. Use corresponding boxed type for field 'comprobar_video' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("search_tag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'search_tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("search_tag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'search_tag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.search_tagIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'search_tag' is required. Either set @Required to field 'search_tag' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("letter_coro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'letter_coro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("letter_coro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'letter_coro' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.letter_coroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'letter_coro' is required. Either set @Required to field 'letter_coro' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all six fields passed their presence, type and nullability checks.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Coro";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static Coro createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new managed row is created first and then filled; keys absent from the JSON leave that
        // field as the new row holds it, so {"name_coro":"A"} sets only name_coro.
        Coro obj = realm.createObject(Coro.class);
        if (json.has("name_coro")) {
            // has() is true for a key mapped to JSON null, so isNull separates an explicit null,
            // which clears the string field, from a real value.
            if (json.isNull("name_coro")) {
                ((CoroRealmProxyInterface) obj).realmSet$name_coro(null);
            } else {
                ((CoroRealmProxyInterface) obj).realmSet$name_coro((String) json.getString("name_coro"));
            }
        }
        if (json.has("number_coro")) {
            if (json.isNull("number_coro")) {
                ((CoroRealmProxyInterface) obj).realmSet$number_coro(null);
            } else {
                ((CoroRealmProxyInterface) obj).realmSet$number_coro((String) json.getString("number_coro"));
            }
        }
        if (json.has("comprobar_video")) {
            // The boolean field cannot hold null, so a JSON null for it throws
            // IllegalArgumentException instead of setting a value.
            if (json.isNull("comprobar_video")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'comprobar_video' to null.");
            } else {
                ((CoroRealmProxyInterface) obj).realmSet$comprobar_video((boolean) json.getBoolean("comprobar_video"));
            }
        }
        if (json.has("url_video")) {
            if (json.isNull("url_video")) {
                ((CoroRealmProxyInterface) obj).realmSet$url_video(null);
            } else {
                ((CoroRealmProxyInterface) obj).realmSet$url_video((String) json.getString("url_video"));
            }
        }
        if (json.has("search_tag")) {
            if (json.isNull("search_tag")) {
                ((CoroRealmProxyInterface) obj).realmSet$search_tag(null);
            } else {
                ((CoroRealmProxyInterface) obj).realmSet$search_tag((String) json.getString("search_tag"));
            }
        }
        if (json.has("letter_coro")) {
            if (json.isNull("letter_coro")) {
                ((CoroRealmProxyInterface) obj).realmSet$letter_coro(null);
            } else {
                ((CoroRealmProxyInterface) obj).realmSet$letter_coro((String) json.getString("letter_coro"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Coro createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The reader must be positioned at the start of a JSON object; beginObject consumes its
        // opening brace and endObject below consumes the closing one.
        Coro obj = realm.createObject(Coro.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("name_coro")) {
                // peek looks at the next token without consuming it; on NULL, skipValue consumes
                // the null token so the reader moves past it before the field is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CoroRealmProxyInterface) obj).realmSet$name_coro(null);
                } else {
                    ((CoroRealmProxyInterface) obj).realmSet$name_coro((String) reader.nextString());
                }
            } else if (name.equals("number_coro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CoroRealmProxyInterface) obj).realmSet$number_coro(null);
                } else {
                    ((CoroRealmProxyInterface) obj).realmSet$number_coro((String) reader.nextString());
                }
            } else if (name.equals("comprobar_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, leaving the reader just after
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'comprobar_video' to null.");
                } else {
                    ((CoroRealmProxyInterface) obj).realmSet$comprobar_video((boolean) reader.nextBoolean());
                }
            } else if (name.equals("url_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CoroRealmProxyInterface) obj).realmSet$url_video(null);
                } else {
                    ((CoroRealmProxyInterface) obj).realmSet$url_video((String) reader.nextString());
                }
            } else if (name.equals("search_tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CoroRealmProxyInterface) obj).realmSet$search_tag(null);
                } else {
                    ((CoroRealmProxyInterface) obj).realmSet$search_tag((String) reader.nextString());
                }
            } else if (name.equals("letter_coro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CoroRealmProxyInterface) obj).realmSet$letter_coro(null);
                } else {
                    ((CoroRealmProxyInterface) obj).realmSet$letter_coro((String) reader.nextString());
                }
            } else {
                // Keys that match no Coro field are skipped together with their whole value, so
                // extra JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Chooses how to bring an object into this Realm: an object managed by a Realm on another
     * thread throws, one managed by a Realm at the same path is returned as is, one already copied
     * in this operation comes from cache, and anything else goes to copy.
     */
    public static Coro copyOrUpdate(Realm realm, Coro object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Comparing threadId keeps a proxy's row from being read through a Realm that belongs to
        // another thread.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this Realm file, so no new row is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Coro) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new managed Coro and copies all six fields into it from newObject through the
     * accessor interface.
     */
    public static Coro copy(Realm realm, Coro newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Coro) cachedRealmObject;
        } else {
            Coro realmObject = realm.createObject(Coro.class);
            // The cache entry is recorded before the fields are copied, so a later lookup for the
            // same source object in this operation gets this managed object instead of making a
            // second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CoroRealmProxyInterface) realmObject).realmSet$name_coro(((CoroRealmProxyInterface) newObject).realmGet$name_coro());
            ((CoroRealmProxyInterface) realmObject).realmSet$number_coro(((CoroRealmProxyInterface) newObject).realmGet$number_coro());
            ((CoroRealmProxyInterface) realmObject).realmSet$comprobar_video(((CoroRealmProxyInterface) newObject).realmGet$comprobar_video());
            ((CoroRealmProxyInterface) realmObject).realmSet$url_video(((CoroRealmProxyInterface) newObject).realmGet$url_video());
            ((CoroRealmProxyInterface) realmObject).realmSet$search_tag(((CoroRealmProxyInterface) newObject).realmGet$search_tag());
            ((CoroRealmProxyInterface) realmObject).realmSet$letter_coro(((CoroRealmProxyInterface) newObject).realmGet$letter_coro());
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls and returns its row index. An
     * object already managed by a Realm at the same path adds no row, and its existing index is
     * returned.
     */
    public static long insert(Realm realm, Coro object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Coro.class);
        long tableNativePtr = table.getNativeTablePointer();
        CoroColumnInfo columnInfo = (CoroColumnInfo) realm.schema.getColumnInfo(Coro.class);
        // Adds exactly one empty row; the returned index is both cached and used for every cell
        // write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$name_coro = ((CoroRealmProxyInterface)object).realmGet$name_coro();
        // Null strings are skipped here, so that cell keeps whatever the new empty row held;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$name_coro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_coroIndex, rowIndex, realmGet$name_coro);
        }
        String realmGet$number_coro = ((CoroRealmProxyInterface)object).realmGet$number_coro();
        if (realmGet$number_coro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.number_coroIndex, rowIndex, realmGet$number_coro);
        }
        // The boolean is always written, since it has no null case to skip.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comprobar_videoIndex, rowIndex, ((CoroRealmProxyInterface)object).realmGet$comprobar_video());
        String realmGet$url_video = ((CoroRealmProxyInterface)object).realmGet$url_video();
        if (realmGet$url_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
        }
        String realmGet$search_tag = ((CoroRealmProxyInterface)object).realmGet$search_tag();
        if (realmGet$search_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
        }
        String realmGet$letter_coro = ((CoroRealmProxyInterface)object).realmGet$letter_coro();
        if (realmGet$letter_coro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.letter_coroIndex, rowIndex, realmGet$letter_coro);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column indices are looked up once before the
     * loop and reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Coro.class);
        long tableNativePtr = table.getNativeTablePointer();
        CoroColumnInfo columnInfo = (CoroColumnInfo) realm.schema.getColumnInfo(Coro.class);
        Coro object = null;
        while (objects.hasNext()) {
            object = (Coro) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator produces only one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this same Realm gets its existing row index cached
                    // instead of a new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$name_coro = ((CoroRealmProxyInterface)object).realmGet$name_coro();
                if (realmGet$name_coro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_coroIndex, rowIndex, realmGet$name_coro);
                }
                String realmGet$number_coro = ((CoroRealmProxyInterface)object).realmGet$number_coro();
                if (realmGet$number_coro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.number_coroIndex, rowIndex, realmGet$number_coro);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comprobar_videoIndex, rowIndex, ((CoroRealmProxyInterface)object).realmGet$comprobar_video());
                String realmGet$url_video = ((CoroRealmProxyInterface)object).realmGet$url_video();
                if (realmGet$url_video != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
                }
                String realmGet$search_tag = ((CoroRealmProxyInterface)object).realmGet$search_tag();
                if (realmGet$search_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
                }
                String realmGet$letter_coro = ((CoroRealmProxyInterface)object).realmGet$letter_coro();
                if (realmGet$letter_coro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.letter_coroIndex, rowIndex, realmGet$letter_coro);
                }
            }
        }
    }

    /**
     * Follows the same steps as the single insert, except that each null string is written as an
     * explicit null cell via nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, Coro object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Coro.class);
        long tableNativePtr = table.getNativeTablePointer();
        CoroColumnInfo columnInfo = (CoroColumnInfo) realm.schema.getColumnInfo(Coro.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$name_coro = ((CoroRealmProxyInterface)object).realmGet$name_coro();
        if (realmGet$name_coro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.name_coroIndex, rowIndex, realmGet$name_coro);
        } else {
            // The explicit null makes the cell follow the object's null value rather than whatever
            // the new row held.
            Table.nativeSetNull(tableNativePtr, columnInfo.name_coroIndex, rowIndex);
        }
        String realmGet$number_coro = ((CoroRealmProxyInterface)object).realmGet$number_coro();
        if (realmGet$number_coro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.number_coroIndex, rowIndex, realmGet$number_coro);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.number_coroIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comprobar_videoIndex, rowIndex, ((CoroRealmProxyInterface)object).realmGet$comprobar_video());
        String realmGet$url_video = ((CoroRealmProxyInterface)object).realmGet$url_video();
        if (realmGet$url_video != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.url_videoIndex, rowIndex);
        }
        String realmGet$search_tag = ((CoroRealmProxyInterface)object).realmGet$search_tag();
        if (realmGet$search_tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.search_tagIndex, rowIndex);
        }
        String realmGet$letter_coro = ((CoroRealmProxyInterface)object).realmGet$letter_coro();
        if (realmGet$letter_coro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.letter_coroIndex, rowIndex, realmGet$letter_coro);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.letter_coroIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same one-time lookups, cache skips and same-Realm
     * handling as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Coro.class);
        long tableNativePtr = table.getNativeTablePointer();
        CoroColumnInfo columnInfo = (CoroColumnInfo) realm.schema.getColumnInfo(Coro.class);
        Coro object = null;
        while (objects.hasNext()) {
            object = (Coro) objects.next();
            // A cache hit skips the object entirely, so duplicates in the iterator write only one
            // row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$name_coro = ((CoroRealmProxyInterface)object).realmGet$name_coro();
                if (realmGet$name_coro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.name_coroIndex, rowIndex, realmGet$name_coro);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.name_coroIndex, rowIndex);
                }
                String realmGet$number_coro = ((CoroRealmProxyInterface)object).realmGet$number_coro();
                if (realmGet$number_coro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.number_coroIndex, rowIndex, realmGet$number_coro);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.number_coroIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comprobar_videoIndex, rowIndex, ((CoroRealmProxyInterface)object).realmGet$comprobar_video());
                String realmGet$url_video = ((CoroRealmProxyInterface)object).realmGet$url_video();
                if (realmGet$url_video != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.url_videoIndex, rowIndex, realmGet$url_video);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.url_videoIndex, rowIndex);
                }
                String realmGet$search_tag = ((CoroRealmProxyInterface)object).realmGet$search_tag();
                if (realmGet$search_tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.search_tagIndex, rowIndex, realmGet$search_tag);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.search_tagIndex, rowIndex);
                }
                String realmGet$letter_coro = ((CoroRealmProxyInterface)object).realmGet$letter_coro();
                if (realmGet$letter_coro != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.letter_coroIndex, rowIndex, realmGet$letter_coro);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.letter_coroIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Coro holding the current field values of a managed one. It returns null
     * for a null input or when currentDepth exceeds maxDepth; with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static Coro createDetachedCopy(Coro realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Coro unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 1 and reached again at depth 2 gives 2
                // >= 1, so the cached object returns without copying its fields again.
                return (Coro)cachedObject.object;
            } else {
                unmanagedObject = (Coro)cachedObject.object;
                // For example, an object cached at depth 2 and reached again at depth 0 reuses the
                // same object, lowers its minDepth to 0, and has its fields copied again below.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Coro();
            // A new copy is cached with the depth at which it was first reached, before its fields
            // are set.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CoroRealmProxyInterface) unmanagedObject).realmSet$name_coro(((CoroRealmProxyInterface) realmObject).realmGet$name_coro());
        ((CoroRealmProxyInterface) unmanagedObject).realmSet$number_coro(((CoroRealmProxyInterface) realmObject).realmGet$number_coro());
        ((CoroRealmProxyInterface) unmanagedObject).realmSet$comprobar_video(((CoroRealmProxyInterface) realmObject).realmGet$comprobar_video());
        ((CoroRealmProxyInterface) unmanagedObject).realmSet$url_video(((CoroRealmProxyInterface) realmObject).realmGet$url_video());
        ((CoroRealmProxyInterface) unmanagedObject).realmSet$search_tag(((CoroRealmProxyInterface) realmObject).realmGet$search_tag());
        ((CoroRealmProxyInterface) unmanagedObject).realmSet$letter_coro(((CoroRealmProxyInterface) realmObject).realmGet$letter_coro());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns a fixed string before any getter reads the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the shape Coro =
        // [{name_coro:A},{number_coro:null},{comprobar_video:false},...], with null strings
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("Coro = [");
        stringBuilder.append("{name_coro:");
        // For a non-null value the getter runs twice, once for the test and once for the append.
        stringBuilder.append(realmGet$name_coro() != null ? realmGet$name_coro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number_coro:");
        stringBuilder.append(realmGet$number_coro() != null ? realmGet$number_coro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comprobar_video:");
        stringBuilder.append(realmGet$comprobar_video());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url_video:");
        stringBuilder.append(realmGet$url_video() != null ? realmGet$url_video() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{search_tag:");
        stringBuilder.append(realmGet$search_tag() != null ? realmGet$search_tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{letter_coro:");
        stringBuilder.append(realmGet$letter_coro() != null ? realmGet$letter_coro() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the state shared by all accessors; the static copy and insert methods read its
        // Realm and row to tell whether an object is already managed and where its row is.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from Realm path, table name and row index, the same three values
        // equals compares, so equal proxies always hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Folds with 17 and 31; for a null path and a null table name both middle terms add 0, and
        // rowIndex 5 adds 5 at the end.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit index into 32 bits before the int cast;
        // for 5, 5 >>> 32 is 0 and 5 ^ 0 is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain unmanaged Coro never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CoroRealmProxy aCoro = (CoroRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCoro.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCoro.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table but a different row means a different object, whatever the field
        // values are.
        if (proxyState.getRow$realm().getIndex() != aCoro.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
