// Stand-in for SupportSQLiteOpenHelper (androidx.sqlite.db): compile-level only.
package sqlite;

public interface OpenHelper {
    SqlDatabase getWritableDatabase();
}
