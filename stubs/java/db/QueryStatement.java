// Stand-in for SimpleSQLiteQuery (androidx.sqlite.db): compile-level only.
package db;

public class QueryStatement {
    public final String sql;

    public QueryStatement(String sql, int kind) {
        this.sql = sql;
    }
}
