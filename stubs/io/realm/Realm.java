/*
 * Stand-in for Realm (io.realm), written for this project from its callers (the app's classes and the committed
 * proxies): Realm's served builds carry a native core made for Android devices only. One instance per file and
 * thread, counted: close() releases one getInstance, and the instance closes when all are released. The file's
 * rows are written to it at each commit, as JSON, and read back when it is opened while no instance of it is open.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, RealmSchema> SCHEMAS = new HashMap<String, RealmSchema>();
    private static final Map<String, Realm> INSTANCES = new HashMap<String, Realm>();

    public final long threadId = Thread.currentThread().getId();
    final RealmSchema schema;
    private final String key;
    private int references;
    private JSONObject begin;
    private Map<RealmObject, List<Object>> watched;

    private Realm(RealmSchema schema, String key) {
        this.schema = schema;
        this.key = key;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.getPath();
        String key = path + "#" + Thread.currentThread().getId();
        Realm realm = INSTANCES.get(key);
        if (realm == null) {
            RealmSchema schema = SCHEMAS.get(path);
            boolean closed = schema == null;
            if (closed) {
                schema = new RealmSchema(configuration);
            }
            realm = new Realm(schema, key);
            if (closed) {
                realm.read();
                SCHEMAS.put(path, schema);
            }
            schema.instances++;
            INSTANCES.put(key, realm);
        }
        realm.references++;
        return realm;
    }

    /**
     * Drops the file and, where it is open, its rows.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        // Realm refuses this with IllegalStateException while any instance of the file is still
        // open; this stub goes ahead instead.
        RealmSchema schema = SCHEMAS.get(configuration.getPath());
        if (schema != null) {
            schema.clear();
        }
        return new File(configuration.getPath()).delete();
    }

    /**
     * Unlike Realm, which throws IllegalStateException when an instance is closed from a thread
     * other than the one that opened it, this close never compares the caller's thread with
     * threadId.
     */
    public void close() {
        synchronized (Realm.class) {
            if (references == 0 || --references > 0) {
                return;
            }
            INSTANCES.remove(key);
            if (--schema.instances == 0) {
                SCHEMAS.remove(getPath());
            }
        }
    }

    boolean isClosed() {
        return references == 0;
    }

    /**
     * Realm also throws here when called from a thread other than the instance's own; this stub
     * checks only that the instance is still open.
     */
    public void checkIfValid() {
        if (isClosed()) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public String getPath() {
        return schema.configuration.getPath();
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return schema.table(clazz, this);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        return clazz.cast(getTable(clazz).rows.get((int) rowIndex));
    }

    public boolean isEmpty() {
        for (Table table : schema.transaction.tables.values()) {
            if (!table.rows.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Realm checks here that the instance is open and on its own thread; this stub builds the
     * query without either check.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    /**
     * Realm throws when a write transaction is already open on the instance and makes other
     * threads' writers wait; this stub just takes a new snapshot, with no lock.
     */
    public void beginTransaction() {
        checkIfValid();
        begin = schema.toJson();
        watched = new IdentityHashMap<RealmObject, List<Object>>();
        for (Table table : schema.transaction.tables.values()) {
            for (Object row : table.rows) {
                if (((RealmObject) row).hasListeners()) {
                    watched.put((RealmObject) row, schema.values(row));
                }
            }
        }
    }

    /**
     * Writes the file, then tells the listeners of each object that the transaction changed, and the adapters.
     */
    public void commitTransaction() {
        checkIfValid();
        try {
            Files.write(new File(getPath()).toPath(), schema.toJson().toString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<RealmObject, List<Object>> before = watched;
        begin = null;
        watched = null;
        for (Map.Entry<RealmObject, List<Object>> entry : before.entrySet()) {
            List<Object> now = schema.values(entry.getKey());
            if (now != null && !now.equals(entry.getValue())) {
                entry.getKey().notifyListeners();
            }
        }
        for (Runnable listener : new ArrayList<Runnable>(schema.listeners)) {
            listener.run();
        }
    }

    /**
     * Puts every table back as it was when the transaction began.
     */
    public void cancelTransaction() {
        checkIfValid();
        schema.clear();
        restore(begin);
        begin = null;
        watched = null;
    }

    /**
     * Realm throws IllegalStateException when no write transaction is open; this stub adds the row
     * at any time.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        Table table = getTable(clazz);
        ColumnInfo columnInfo = schema.getColumnInfo(clazz);
        try {
            E object;
            if (columnInfo != null) {
                Constructor<?> constructor = RealmSchema.proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
                constructor.setAccessible(true);
                object = clazz.cast(constructor.newInstance(columnInfo));
                ProxyState proxyState = ((RealmObjectProxy) object).realmGet$proxyState();
                proxyState.setRealm$realm(this);
                proxyState.setRow$realm(new Row(table, object));
            } else {
                object = clazz.newInstance();
            }
            ((RealmObject) object).realm = this;
            table.rows.add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a JSON array of objects whose keys are field names; a nested object fills a link, and an unknown key
     * is skipped. A class with a proxy is read by the proxy's createUsingJsonStream.
     */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
        Class<?> proxy = RealmSchema.proxyClass(clazz);
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                if (proxy != null) {
                    RealmSchema.invoke(proxy, "createUsingJsonStream", this, reader);
                } else {
                    readObject(clazz, reader);
                }
            }
            reader.endArray();
        } catch (UncheckedIOException e) {
            throw e.getCause();
        } catch (IllegalStateException | NumberFormatException e) {
            throw new IOException("Malformed JSON for " + clazz.getSimpleName(), e);
        }
    }

    private <E extends RealmModel> E readObject(Class<E> clazz, JsonReader reader) throws IOException {
        E object = createObject(clazz);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            Field field = null;
            for (Field declared : clazz.getDeclaredFields()) {
                if (declared.getName().equals(name)) {
                    field = declared;
                }
            }
            if (field == null || reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type == String.class) {
                value = reader.nextString();
            } else if (type == boolean.class) {
                value = reader.nextBoolean();
            } else if (type == int.class || type == long.class) {
                value = reader.nextLong();
            } else if (RealmModel.class.isAssignableFrom(type)) {
                value = readObject(type.asSubclass(RealmModel.class), reader);
            } else {
                reader.skipValue();
                continue;
            }
            Table.write(object, name, value);
        }
        reader.endObject();
        return object;
    }

    private void read() {
        File file = new File(getPath());
        if (!file.exists()) {
            return;
        }
        try {
            restore(new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
        } catch (RealmMigrationNeededException e) {
            if (!schema.configuration.deleteRealmIfMigrationNeeded) {
                throw e;
            }
            file.delete();
            schema.clear();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + getPath(), e);
        }
    }

    /**
     * Rebuilds the tables from RealmSchema.toJson's form: tables, then columns (a link may name any table), then
     * one object a row through its class, then the cells.
     */
    private void restore(JSONObject json) {
        try {
            List<String> names = new ArrayList<String>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                names.add(keys.next());
            }
            for (String name : names) {
                schema.transaction.getTable(name);
            }
            for (String name : names) {
                Table table = schema.transaction.getTable(name);
                JSONArray columns = json.getJSONObject(name).getJSONArray("columns");
                for (int i = 0; i < columns.length(); i++) {
                    JSONObject column = columns.getJSONObject(i);
                    RealmFieldType type = RealmFieldType.valueOf(column.getString("type"));
                    if (column.has("link")) {
                        table.addColumnLink(type, column.getString("name"), schema.transaction.getTable(column.getString("link")));
                    } else {
                        table.addColumn(type, column.getString("name"), column.getBoolean("nullable"));
                    }
                }
            }
            for (String name : names) {
                JSONObject table = json.getJSONObject(name);
                for (int i = 0; i < table.getJSONArray("rows").length(); i++) {
                    createObject(Class.forName(table.getString("class")).asSubclass(RealmModel.class));
                }
            }
            for (String name : names) {
                Table table = schema.transaction.getTable(name);
                JSONArray rows = json.getJSONObject(name).getJSONArray("rows");
                for (int i = 0; i < rows.length(); i++) {
                    for (int column = 0; column < table.getColumnCount(); column++) {
                        Object value = rows.getJSONArray(i).get(column);
                        table.setValue(column, i, value == JSONObject.NULL ? null : value);
                    }
                }
            }
        } catch (JSONException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + getPath(), e);
        }
    }
}
