/*
 * Stand-in for Realm (io.realm), written for this project from its callers. A table's rows are the model objects
 * themselves: a cell is the field of the row's object that the column names (for a link, the linked object).
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Keeps a table as a list of columns whose cells are the fields of plain Java row objects, read
 * and written by reflection through the row's class and its superclasses. The native-style static
 * methods find their table through a pointer and write through setValue, so a link is stored as
 * the linked object and passed in or out as its row index.
 */
public class Table {

    /**
     * In Realm a table pointer is a native address. In this stub it is a counter key into this
     * static map, which never removes an entry, so every Table made stays reachable.
     */
    private static final Map<Long, Table> POINTERS = new HashMap<Long, Table>();
    private static long nextPointer = 1;

    private final String name;
    private final long pointer;
    private final List<String> names = new ArrayList<String>();
    private final List<RealmFieldType> types = new ArrayList<RealmFieldType>();
    private final List<Boolean> nullables = new ArrayList<Boolean>();
    private final List<Table> linkTargets = new ArrayList<Table>();
    public final List<Object> rows = new ArrayList<Object>();
    /**
     * The class whose objects are the rows, and how nativeAddEmptyRow makes one; set when a Realm binds the class.
     */
    public Class<?> rowClass;
    public Callable<Object> newRow;

    Table(String name) {
        this.name = name;
        synchronized (POINTERS) {
            pointer = nextPointer++;
            POINTERS.put(pointer, this);
        }
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        names.add(name);
        types.add(type);
        nullables.add(isNullable);
        linkTargets.add(null);
        return names.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        long index = addColumn(type, name, true);
        linkTargets.set((int) index, target);
        return index;
    }

    /**
     * An empty name, the only one the proxies give, means no primary key, which is all this store supports.
     */
    public void setPrimaryKey(String field) {
    }

    public long getColumnCount() {
        return names.size();
    }

    public String getColumnName(long index) {
        return names.get((int) index);
    }

    public long getColumnIndex(String name) {
        return names.indexOf(name);
    }

    public RealmFieldType getColumnType(long index) {
        return types.get((int) index);
    }

    public boolean isColumnNullable(long index) {
        return nullables.get((int) index);
    }

    public Table getLinkTarget(long index) {
        return linkTargets.get((int) index);
    }

    public boolean hasSameSchema(Table other) {
        return names.equals(other.names) && types.equals(other.types);
    }

    public long getNativeTablePointer() {
        return pointer;
    }

    /**
     * The row's index, by identity: the proxies' equals depends on it.
     */
    public long indexOf(Object row) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == row) {
                return i;
            }
        }
        return -1;
    }

    Object get(long column, Object row) {
        return read(row, names.get((int) column));
    }

    void set(long column, Object row, Object value) {
        write(row, names.get((int) column), value);
    }

    /**
     * A cell as the file keeps it: a link as the linked row's index.
     */
    public Object getValue(long column, int row) {
        Object value = get(column, rows.get(row));
        Table target = getLinkTarget(column);
        return target == null || value == null ? value : target.indexOf(value);
    }

    public void setValue(long column, int row, Object value) {
        Table target = getLinkTarget(column);
        set(column, rows.get(row), target == null || value == null ? value : target.rows.get(((Number) value).intValue()));
    }

    public void setLink(long columnIndex, long rowIndex, long value) {
        setValue(columnIndex, (int) rowIndex, value);
    }

    public static Object read(Object row, String fieldName) {
        try {
            return field(row.getClass(), fieldName).get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void write(Object row, String fieldName, Object value) {
        Field field = field(row.getClass(), fieldName);
        if (value instanceof Number && field.getType() == int.class) {
            value = ((Number) value).intValue();
        } else if (value instanceof Number && field.getType() == long.class) {
            value = ((Number) value).longValue();
        }
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String fieldName) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass: a proxy's fields are those of the model class it extends
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + type.getName());
    }

    private static Table table(long nativeTablePointer) {
        synchronized (POINTERS) {
            return POINTERS.get(nativeTablePointer);
        }
    }

    public static long nativeAddEmptyRow(long nativeTablePointer, long rows) {
        Table table = table(nativeTablePointer);
        try {
            for (long i = 0; i < rows; i++) {
                table.newRow.call();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return table.rows.size() - 1;
    }

    public static void nativeSetString(long nativeTablePointer, long columnIndex, long rowIndex, String value) {
        table(nativeTablePointer).setValue(columnIndex, (int) rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePointer, long columnIndex, long rowIndex, boolean value) {
        table(nativeTablePointer).setValue(columnIndex, (int) rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePointer, long columnIndex, long rowIndex) {
        table(nativeTablePointer).setValue(columnIndex, (int) rowIndex, null);
    }

    public static void nativeSetLink(long nativeTablePointer, long columnIndex, long rowIndex, long value) {
        table(nativeTablePointer).setValue(columnIndex, (int) rowIndex, value);
    }

    public static void nativeNullifyLink(long nativeTablePointer, long columnIndex, long rowIndex) {
        table(nativeTablePointer).setValue(columnIndex, (int) rowIndex, null);
    }
}
