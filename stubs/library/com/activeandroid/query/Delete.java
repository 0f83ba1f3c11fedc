// Small stand-in for ActiveAndroid written for this project (no registry serves the library);
// it does the real work over android.database.sqlite.
package com.activeandroid.query;

import com.activeandroid.Model;

/** Starts a delete: {@code new Delete().from(X.class).where(...).execute()}. */
public final class Delete {
    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}
