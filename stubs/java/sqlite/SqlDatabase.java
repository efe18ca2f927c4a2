// Stand-in for SupportSQLiteDatabase (androidx.sqlite.db): compile-level only.
package sqlite;

public interface SqlDatabase {
    boolean inTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
