// Stand-in for AndroidKeyValueStore (com.lusfold.androidkeyvaluestore.KVStore), which no reachable
// registry serves: a string key-value store kept in an SQLite table (SQLiteOpenHelper), so values
// outlive activities and process restarts. No init call is needed: the database is opened in the
// running Application's data directory on first use.
package com.lusfold.androidkeyvaluestore;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KVStore {

    private static final String TABLE = "kv";
    private static KVStore instance;

    private final Application application;
    private final SQLiteOpenHelper helper;

    private KVStore(Application application) {
        this.application = application;
        helper = new SQLiteOpenHelper(application, "kvstore.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** One store per Application (a new Application, as in a new test, opens its own). */
    public static synchronized KVStore getInstance() {
        Application app = currentApplication();
        if (instance == null || instance.application != app) {
            if (instance != null) {
                instance.helper.close();
            }
            instance = new KVStore(app);
        }
        return instance;
    }

    /** The stored value, or null if the key is not stored. */
    public String get(String key) {
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?",
                new String[]{key}, null, null, null);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public void insertOrUpdate(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(String key) {
        helper.getWritableDatabase().delete(TABLE, "k = ?", new String[]{key});
    }

    /** Removes every key. */
    public void clearTable() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("KVStore: no running Application", e);
        }
    }
}
