/*
 * Stores rows in one SQLite table, vpn, inside the database vpnDB, and serves them through the
 * standard ContentProvider calls. onCreate opens the database once and keeps the handle. Every
 * later query, insert, update and delete runs against that single table and ignores the Uri it is
 * given. Insert answers with CONTENT_URI plus the new row id.
 */
package com.dralalin.ultimateVpn.vpn.Extra;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Keeps the app's rows (country, connection) in an SQLite table.
 */
public class MyContentProvider extends ContentProvider {

    static final String PROVIDER_NAME = "com.dralalin.ultimateVpn.vpn.Extra.MyContentProvider";
    /**
     * Clients such as SplashActivityTest query through this Uri; a path or id added to it changes
     * nothing, since no method reads the Uri.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + PROVIDER_NAME + "/vpn");

    static final String TABLE_NAME = "vpn";

    private SQLiteDatabase db;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Version 1; raising it makes onUpgrade run on existing installs.
            super(context, "vpnDB", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Both values are TEXT, so a flag is stored as the string "false", not as a number.
            db.execSQL("CREATE TABLE " + TABLE_NAME
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, country TEXT, connection TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade drops every stored row and recreates an empty table; nothing is migrated.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }

    @Override
    public boolean onCreate() {
        // The first open creates the file and runs DatabaseHelper.onCreate.
        db = new DatabaseHelper(getContext()).getWritableDatabase();
        return db != null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // No grouping or having clause is applied; a null selection returns every row.
        return db.query(TABLE_NAME, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Throws SQLException when the row can't be stored. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insertOrThrow gives the new row id, so the first row of a fresh table comes back as
        // CONTENT_URI with /1 appended.
        return ContentUris.withAppendedId(CONTENT_URI, db.insertOrThrow(TABLE_NAME, null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns how many rows were removed; a null selection removes them all.
        return db.delete(TABLE_NAME, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(TABLE_NAME, values, selection, selectionArgs);
    }
}
