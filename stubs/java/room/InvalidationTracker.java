// Stand-in for androidx.room.InvalidationTracker: compile-level only (the app uses no Room
// database).
package room;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import arch.MapIterator;
import db.QueryStatement;
import sqlite.OpenHelper;
import sqlite.SqlStatement;

public class InvalidationTracker {
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observers = new ObserverMap();
    public SqlStatement cleanupStatement;

    public boolean isInitialized() {
        return false;
    }

    // Stand-in for RoomDatabase: the members the tracker's refresh reads.
    public static class Database {
        public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();

        public OpenHelper getOpenHelper() {
            return null;
        }

        public Cursor query(QueryStatement query, Object cancellationSignal) {
            return null;
        }
    }

    // Stand-in for SafeIterableMap of observers.
    public static class ObserverMap implements Iterable {
        @Override
        public MapIterator iterator() {
            return new MapIterator();
        }
    }
}
