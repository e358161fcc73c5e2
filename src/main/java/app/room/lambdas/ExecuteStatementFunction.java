package app.room.lambdas;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * {@link Function} that takes a {@link SupportSQLiteStatement} and returns {@code null}
 * after executing the provided statement.
 */
public final class ExecuteStatementFunction implements Function {
	/**
	 * Stateless, so a single shared instance is enough.
	 */
	public static final ExecuteStatementFunction INSTANCE = new ExecuteStatementFunction();

	@Override
	public final Object apply(Object statement) {
		// Expects a SupportSQLiteStatement, not a database; anything else throws
		// ClassCastException.
		AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement._lambda$execute$1((SupportSQLiteStatement) statement);
		return null;
	}
}
