// Small stand-in for ActiveAndroid written for this project (no registry serves the library);
// it does the real work over android.database.sqlite.
package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Opens the database and maps models to tables; every access is synchronized on this class. */
public final class ActiveAndroid {
    public static final String ID_COLUMN = "Id";
    private static final String DB_NAME = "altadex.db";
    private static SQLiteDatabase sDb;
    private static final Set<Class<?>> sCreated = new HashSet<Class<?>>();

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context context) {
        if (sDb != null && sDb.isOpen()) {
            sDb.close();
        }
        sCreated.clear();
        // The database name is fixed in this stub, unlike ActiveAndroid, which takes it from the
        // app's manifest settings.
        sDb = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
    }

    /** Internal: rows of {@code type} matching {@code where}, in row id order. */
    public static synchronized <T extends Model> List<T> query(Class<T> type, String where,
            String[] args, String limit) {
        String table = prepare(type);
        List<T> result = new ArrayList<T>();
        Cursor c = sDb.query(table, null, where, args, null, null, ID_COLUMN + " ASC", limit);
        try {
            while (c.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                model.setId(c.getLong(c.getColumnIndexOrThrow(ID_COLUMN)));
                for (Field f : columns(type)) {
                    read(model, f, c, c.getColumnIndexOrThrow(f.getAnnotation(Column.class).name()));
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot load " + type.getName(), e);
        } finally {
            c.close();
        }
        return result;
    }

    /** Internal: deletes rows of {@code type} matching {@code where}. */
    public static synchronized int delete(Class<? extends Model> type, String where, String[] args) {
        return sDb.delete(prepare(type), where, args);
    }

    static synchronized Long save(Model model) {
        String table = prepare(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(model.getClass())) {
                put(values, f.getAnnotation(Column.class).name(), f.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        Long id = model.getId();
        // A model whose id matches no row falls through to an insert that keeps that id, unlike
        // ActiveAndroid, which only updates once an id is set.
        if (id != null && sDb.update(table, values, ID_COLUMN + " = ?",
                new String[] {String.valueOf(id)}) > 0) {
            return id;
        }
        if (id != null) {
            values.put(ID_COLUMN, id);
        }
        long rowId = sDb.insertOrThrow(table, null, values);
        model.setId(rowId);
        return rowId;
    }

    private static String prepare(Class<?> type) {
        if (sDb == null) {
            throw new IllegalStateException("ActiveAndroid.initialize() was not called");
        }
        Table t = type.getAnnotation(Table.class);
        String table = t != null ? t.name() : type.getSimpleName();
        // Each model's table is created on the first access to that type during the current
        // initialization, unlike ActiveAndroid, which creates every model's table when the
        // database is first created.
        if (sCreated.add(type)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (").append(ID_COLUMN).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                sql.append(", ").append(f.getAnnotation(Column.class).name()).append(' ')
                        .append(sqlType(f.getType()));
            }
            sDb.execSQL(sql.append(')').toString());
        }
        return table;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> k = type; k != null && k != Model.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class)) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        if (t == String.class) {
            return "TEXT";
        }
        return "INTEGER";
    }

    private static void put(ContentValues v, String name, Object value) {
        if (value == null) {
            v.putNull(name);
        } else if (value instanceof Boolean) {
            v.put(name, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long) {
            v.put(name, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            v.put(name, ((Number) value).doubleValue());
        } else {
            v.put(name, value.toString());
        }
    }

    private static void read(Object model, Field f, Cursor c, int i) throws IllegalAccessException {
        Class<?> t = f.getType();
        if (c.isNull(i)) {
            if (!t.isPrimitive()) {
                f.set(model, null);
            }
        } else if (t == int.class || t == Integer.class) {
            f.set(model, c.getInt(i));
        } else if (t == long.class || t == Long.class) {
            f.set(model, c.getLong(i));
        } else if (t == boolean.class || t == Boolean.class) {
            f.set(model, c.getInt(i) != 0);
        } else if (t == double.class || t == Double.class) {
            f.set(model, c.getDouble(i));
        } else if (t == float.class || t == Float.class) {
            f.set(model, c.getFloat(i));
        } else {
            f.set(model, c.getString(i));
        }
    }
}
