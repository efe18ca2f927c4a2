// Stand-in for SupportSQLiteStatement (androidx.sqlite.db): compile-level only.
package sqlite;

public interface SqlStatement {
    int executeUpdateDelete();
}
