/*
 * Stand-in for Realm (io.realm), written for this project from its callers. The shared state of one open Realm
 * file: its tables, which class each table holds, the proxies' column indices, and the adapters to tell of a
 * commit. A class with a generated proxy (io.realm.<Name>RealmProxy extending it) gets its table from the
 * proxy's initTable and validateTable; any other class gets a column for each of its fields.
 */
package io.realm;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class RealmSchema {

    final RealmConfiguration configuration;
    ImplicitTransaction transaction;
    private final Map<Class<?>, Table> tables = new HashMap<Class<?>, Table>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();
    final List<Runnable> listeners = new ArrayList<Runnable>();
    int instances;

    RealmSchema(RealmConfiguration configuration) {
        this.configuration = configuration;
        clear();
    }

    void clear() {
        transaction = new ImplicitTransaction(configuration.getPath());
        tables.clear();
        columnInfos.clear();
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.get(clazz);
    }

    @SuppressWarnings("unchecked")
    Table table(final Class<?> clazz, final Realm realm) {
        Table table = tables.get(clazz);
        if (table != null) {
            return table;
        }
        Class<?> proxy = proxyClass(clazz);
        if (proxy != null) {
            invoke(proxy, "initTable", transaction);
            columnInfos.put(clazz, (ColumnInfo) invoke(proxy, "validateTable", transaction));
            table = transaction.getTable((String) invoke(proxy, "getTableName"));
        } else {
            // Realm stores only classes that have a generated proxy and throws for any other
            // class; this stub builds a table from the class's fields instead.
            table = plainTable(clazz, realm);
        }
        table.rowClass = clazz;
        table.newRow = new Callable<Object>() {
            @Override
            public Object call() {
                return realm.createObject((Class<RealmModel>) clazz);
            }
        };
        tables.put(clazz, table);
        return table;
    }

    private Table plainTable(Class<?> clazz, Realm realm) {
        String name = "class_" + clazz.getSimpleName();
        boolean exists = transaction.hasTable(name);
        // A new table gets the columns at once; an existing one is checked against them.
        Table expected = (exists ? new ImplicitTransaction(null) : transaction).getTable(name);
        for (Field field : clazz.getDeclaredFields()) {
            Class<?> type = field.getType();
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (RealmModel.class.isAssignableFrom(type)) {
                expected.addColumnLink(RealmFieldType.OBJECT, field.getName(), table(type, realm));
            } else {
                expected.addColumn(type == String.class ? RealmFieldType.STRING
                        : type == boolean.class ? RealmFieldType.BOOLEAN : RealmFieldType.INTEGER,
                        field.getName(), !type.isPrimitive());
            }
        }
        Table table = transaction.getTable(name);
        if (!table.hasSameSchema(expected)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "The fields of '" + clazz.getSimpleName() + "' do not match the table in the file.");
        }
        return table;
    }

    static Class<?> proxyClass(Class<?> clazz) {
        try {
            Class<?> proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
            return clazz.isAssignableFrom(proxy) ? proxy : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Calls a proxy's static method; what it throws comes out as it is, an IOException as UncheckedIOException.
     */
    static Object invoke(Class<?> proxy, String name, Object... args) {
        for (Method method : proxy.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    return method.invoke(null, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof IOException) {
                        throw new UncheckedIOException((IOException) cause);
                    }
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException(proxy.getName() + " has no " + name);
    }

    /**
     * The cells of the object's row, or null when no table holds it.
     */
    List<Object> values(Object row) {
        for (Table table : transaction.tables.values()) {
            long index = table.indexOf(row);
            if (index != -1) {
                List<Object> values = new ArrayList<Object>();
                for (long column = 0; column < table.getColumnCount(); column++) {
                    values.add(table.getValue(column, (int) index));
                }
                return values;
            }
        }
        return null;
    }

    /**
     * Reached from RealmObject.deleteFromRealm, which here needs no open write transaction, unlike
     * Realm's, which throws IllegalStateException outside one.
     */
    void remove(Object row) {
        for (Table table : transaction.tables.values()) {
            long index = table.indexOf(row);
            if (index != -1) {
                table.rows.remove((int) index);
            }
        }
    }

    /**
     * The whole file: for each table its class, its columns and its rows' cells.
     */
    JSONObject toJson() {
        // Realm keeps its file in a binary format of its own; this stub's file holds this JSON
        // text instead.
        try {
            JSONObject json = new JSONObject();
            for (Table table : transaction.tables.values()) {
                JSONArray columns = new JSONArray();
                for (long column = 0; column < table.getColumnCount(); column++) {
                    Table target = table.getLinkTarget(column);
                    columns.put(new JSONObject()
                            .put("name", table.getColumnName(column))
                            .put("type", table.getColumnType(column).name())
                            .put("nullable", table.isColumnNullable(column))
                            .put("link", target == null ? null : target.getName()));
                }
                JSONArray rows = new JSONArray();
                for (int row = 0; row < table.rows.size(); row++) {
                    JSONArray cells = new JSONArray();
                    for (long column = 0; column < table.getColumnCount(); column++) {
                        Object value = table.getValue(column, row);
                        cells.put(value == null ? JSONObject.NULL : value);
                    }
                    rows.put(cells);
                }
                json.put(table.getName(), new JSONObject()
                        .put("class", table.rowClass == null ? null : table.rowClass.getName())
                        .put("columns", columns)
                        .put("rows", rows));
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
