// Small stand-in for ActiveAndroid written for this project (no registry serves the library);
// it does the real work over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A table plus optional where clauses, shared by Select and Delete. */
public final class From {
    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private final StringBuilder mWhere = new StringBuilder();
    private final List<String> mArgs = new ArrayList<String>();

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From where(String clause, Object... args) {
        if (mWhere.length() > 0) {
            mWhere.append(" AND ");
        }
        mWhere.append('(').append(clause).append(')');
        if (args != null) {
            for (Object a : args) {
                mArgs.add(String.valueOf(a));
            }
        }
        return this;
    }

    /** Select: every matching row in row id order. Delete: deletes them, returns an empty list. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        if (mDelete) {
            ActiveAndroid.delete(mType, where(), args());
            return Collections.emptyList();
        }
        return (List<T>) ActiveAndroid.query(mType, where(), args(), null);
    }

    /** The first matching row in row id order, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Model> T executeSingle() {
        if (mDelete) {
            execute();
            return null;
        }
        List<? extends Model> rows = ActiveAndroid.query(mType, where(), args(), "1");
        return rows.isEmpty() ? null : (T) rows.get(0);
    }

    private String where() {
        return mWhere.length() > 0 ? mWhere.toString() : null;
    }

    private String[] args() {
        return mArgs.isEmpty() ? null : mArgs.toArray(new String[0]);
    }
}
