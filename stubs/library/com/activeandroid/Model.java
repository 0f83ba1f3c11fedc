// Small stand-in for ActiveAndroid written for this project (no registry serves the library);
// it does the real work over android.database.sqlite.
package com.activeandroid;

/** Base class of stored models; the row id lives in the "Id" column. */
public abstract class Model {
    private Long mId;

    public final Long getId() {
        return mId;
    }

    void setId(Long id) {
        mId = id;
    }

    /** Inserts a new row, or updates the row of a model that already has a row id. */
    public final Long save() {
        return ActiveAndroid.save(this);
    }
}
