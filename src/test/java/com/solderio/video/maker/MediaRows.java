package com.solderio.video.maker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The device's media as a test sets it: a MediaStore provider (authority "media") answering each
 * query on a content URI with the rows added under it. Selection and sort are not applied.
 */
public class MediaRows extends ContentProvider {
    private static final Map<String, List<Map<String, Object>>> ROWS = new LinkedHashMap<>();

    /** Registers the provider; call once per test before the screen queries. */
    public static void install() {
        ROWS.clear();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(MediaRows.class).create(info);
    }

    /** Adds a row under the URI: column, value, column, value... */
    public static void add(Uri uri, Object... columnsAndValues) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        }
        ROWS.computeIfAbsent(uri.toString(), k -> new ArrayList<>()).add(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        List<Map<String, Object>> rows = ROWS.getOrDefault(uri.toString(), new ArrayList<>());
        String[] columns = projection;
        if (columns == null) {
            columns = rows.isEmpty() ? new String[] {"_id"} : rows.get(0).keySet().toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        long id = 1;
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = "_id".equals(columns[i]) && !row.containsKey("_id") ? id : row.get(columns[i]);
            }
            cursor.addRow(values);
            id++;
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
