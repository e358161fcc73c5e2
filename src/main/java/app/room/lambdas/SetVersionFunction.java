package app.room.lambdas;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Wraps an {@link Integer} as a {@link Function} that takes a {@link SupportSQLiteDatabase}
 * and returns nothing after applying a database version number to the provided database
 * instance.
 */
public final class SetVersionFunction implements Function {
	/**
	 * Final, so the same version number is applied each time apply runs.
	 */
	public final int version;

	public SetVersionFunction(int version) {
		this.version = version;
	}

	@Override
	public final Object apply(Object database) {
		// A non-database argument throws ClassCastException before anything is applied.
		AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setVersion$1(version, (SupportSQLiteDatabase) database);
		return null;
	}
}
