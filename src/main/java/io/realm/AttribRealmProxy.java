/*
 * Binds the Attrib model to the class_Attrib table, which has three non-null boolean columns:
 * acords, music and letter. A managed Attrib is this proxy: its getters and setters check that the
 * Realm is still valid, then read or write the current row through ProxyState. Static helpers
 * create or check the table, build rows from a JSONObject or a JSON stream, copy or insert objects
 * into a Realm, and copy managed rows out as detached objects. Every accessor and the native
 * insert rely on the column indices stored in AttribColumnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalnemex.himnariommm.domain.Attrib;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AttribRealmProxy extends Attrib
    implements RealmObjectProxy, AttribRealmProxyInterface {

    /**
     * Caches each column's index by field name, both as fields the accessors use and in the map
     * handed to the base class.
     */
    static final class AttribColumnInfo extends ColumnInfo {
        public final long acordsIndex;
        public final long musicIndex;
        public final long letterIndex;

        AttribColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.acordsIndex = getValidColumnIndex(path, table, "Attrib", "acords");
            indicesMap.put("acords", this.acordsIndex);
            this.musicIndex = getValidColumnIndex(path, table, "Attrib", "music");
            indicesMap.put("music", this.musicIndex);
            this.letterIndex = getValidColumnIndex(path, table, "Attrib", "letter");
            indicesMap.put("letter", this.letterIndex);

            setIndicesMap(indicesMap);
        }
    }

    private final AttribColumnInfo columnInfo;
    /**
     * Carries the Realm and row behind this object. Each accessor fetches both from it on every
     * call.
     */
    private final ProxyState proxyState;

    /**
     * The column info must be an AttribColumnInfo; any other kind fails the cast here.
     */
    AttribRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (AttribColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Attrib>(Attrib.class, this);
    }

    /**
     * checkIfValid runs before the row is touched, so a read on a closed Realm fails before
     * reaching the native row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$acords() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.acordsIndex);
    }

    /**
     * Writes go straight to the row, so they need an open write transaction on this Realm.
     */
    public void realmSet$acords(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acordsIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$music() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.musicIndex);
    }

    public void realmSet$music(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.musicIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$letter() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.letterIndex);
    }

    public void realmSet$letter(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.letterIndex, value);
    }

    /**
     * Creates the table and its three non-nullable columns only when it is absent. An existing
     * table is returned as it is, without any column check; that check belongs to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Attrib")) {
            Table table = transaction.getTable("class_Attrib");
            table.addColumn(RealmFieldType.BOOLEAN, "acords", false);
            table.addColumn(RealmFieldType.BOOLEAN, "music", false);
            table.addColumn(RealmFieldType.BOOLEAN, "letter", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_Attrib");
    }

    /**
     * Checks an existing file against the model. The table must exist and hold exactly three
     * columns, and acords, music and letter must each be a non-nullable boolean. Any mismatch
     * throws RealmMigrationNeededException with the file path. Example: a table with a fourth
     * column fails at the count check, before any type is read.
     */
    public static AttribColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Attrib")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Attrib' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Attrib");
        final long columnCount = table.getColumnCount();
        if (columnCount != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + columnCount);
        }
        // Types are gathered by name, so the checks below do not depend on column order. A missing
        // name yields null, which also fails the type test.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final AttribColumnInfo columnInfo = new AttribColumnInfo(transaction.getPath(), table);

        for (String field : new String[]{"acords", "music", "letter"}) {
            if (columnTypes.get(field) != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field '" + field + "' in existing Realm file.");
            }
            // A nullable column fits a boxed Boolean, not the primitive field, so it also requires
            // migration.
            if (table.isColumnNullable(table.getColumnIndex(field))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field '" + field + "' does support null values in the existing Realm file. Use corresponding boxed type for field '" + field + "' or migrate using RealmObjectSchema.setNullable().");
            }
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Attrib";
    }

    /**
     * Always creates a new row; update is never read. Keys that are absent leave the column as
     * createObject set it, and a key set to null throws IllegalArgumentException. Example:
     * {"music": true, "letter": "false"} sets music true and letter false, because
     * JSONObject.getBoolean also accepts those strings; acords is untouched.
     */
    @SuppressWarnings("cast")
    public static Attrib createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Attrib obj = realm.createObject(Attrib.class);
        for (String field : new String[]{"acords", "music", "letter"}) {
            if (json.has(field)) {
                if (json.isNull(field)) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + field + "' to null.");
                }
                set((AttribRealmProxyInterface) obj, field, json.getBoolean(field));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Attrib createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Attrib obj = realm.createObject(Attrib.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("acords") || name.equals("music") || name.equals("letter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
                }
                set((AttribRealmProxyInterface) obj, name, reader.nextBoolean());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Any name other than acords or music lands on letter. Callers must pass only the three known
     * names, which both JSON readers check first.
     */
    private static void set(AttribRealmProxyInterface obj, String field, boolean value) {
        if (field.equals("acords")) {
            obj.realmSet$acords(value);
        } else if (field.equals("music")) {
            obj.realmSet$music(value);
        } else {
            obj.realmSet$letter(value);
        }
    }

    /**
     * Objects from another thread's Realm are refused first. An object already managed by a Realm
     * at the same path is returned unchanged. Otherwise the cache maps each source object to its
     * new managed copy, so an object met twice in one copy run is copied once.
     */
    public static Attrib copyOrUpdate(Realm realm, Attrib object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Attrib) cachedRealmObject;
        }
        Attrib realmObject = realm.createObject(Attrib.class);
        cache.put(object, (RealmObjectProxy) realmObject);
        ((AttribRealmProxyInterface) realmObject).realmSet$acords(((AttribRealmProxyInterface) object).realmGet$acords());
        ((AttribRealmProxyInterface) realmObject).realmSet$music(((AttribRealmProxyInterface) object).realmGet$music());
        ((AttribRealmProxyInterface) realmObject).realmSet$letter(((AttribRealmProxyInterface) object).realmGet$letter());
        return realmObject;
    }

    public static long insert(Realm realm, Attrib object, Map<RealmModel, Long> cache) {
        // The same cells are written either way.
        return insertOrUpdate(realm, object, cache);
    }

    /**
     * The three columns are booleans, never null, so insert and insertOrUpdate write the same cells.
     */
    public static long insertOrUpdate(Realm realm, Attrib object, Map<RealmModel, Long> cache) {
        // An object already in this Realm is not written again; its existing row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Attrib.class);
        long tableNativePtr = table.getNativeTablePointer();
        AttribColumnInfo columnInfo = (AttribColumnInfo) realm.schema.getColumnInfo(Attrib.class);
        // Adds one empty row and writes each column by its cached native index. This skips the
        // proxy accessors and their validity checks.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Records the source object against its new row, so callers sharing the cache can find it.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.acordsIndex, rowIndex, ((AttribRealmProxyInterface)object).realmGet$acords());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.musicIndex, rowIndex, ((AttribRealmProxyInterface)object).realmGet$music());
        Table.nativeSetBoolean(tableNativePtr, columnInfo.letterIndex, rowIndex, ((AttribRealmProxyInterface)object).realmGet$letter());
        return rowIndex;
    }

    /**
     * Returns null past maxDepth or for a null input. The cache keeps one unmanaged copy per
     * managed object, tagged with the shallowest depth it was reached at. A hit at the same or a
     * deeper depth is returned as is; a hit at a shallower depth lowers minDepth and copies the
     * fields again. Example: an object first seen at depth 2 and then at depth 1 has minDepth set
     * to 1 and the same copy refilled.
     */
    public static Attrib createDetachedCopy(Attrib realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Attrib unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (Attrib)cachedObject.object;
            } else {
                unmanagedObject = (Attrib)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Attrib();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((AttribRealmProxyInterface) unmanagedObject).realmSet$acords(((AttribRealmProxyInterface) realmObject).realmGet$acords());
        ((AttribRealmProxyInterface) unmanagedObject).realmSet$music(((AttribRealmProxyInterface) realmObject).realmGet$music());
        ((AttribRealmProxyInterface) unmanagedObject).realmSet$letter(((AttribRealmProxyInterface) realmObject).realmGet$letter());
        return unmanagedObject;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
}
