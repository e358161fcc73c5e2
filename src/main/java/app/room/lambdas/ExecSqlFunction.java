package app.room.lambdas;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Wraps a {@link String} as a {@link Function} that takes a {@link SupportSQLiteDatabase}
 * and returns nothing after executing the statement that is represented by the provided string.
 */
public final class ExecSqlFunction implements Function {
	/**
	 * Set once at construction, so every apply call runs the same statement text.
	 */
	public final String sql;

	public ExecSqlFunction(String sql) {
		this.sql = sql;
	}

	@Override
	public final Object apply(Object database) {
		// Any argument other than a SupportSQLiteDatabase throws ClassCastException here.
		AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$execSQL$7(this.sql, (SupportSQLiteDatabase) database);
		return null;
	}
}
