package app.room.lambdas;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Wraps an {@link Integer} as a {@link Function} that takes a {@link SupportSQLiteDatabase}
 * and returns nothing after applying the provided integer as the maximum SQL cache size.
 */
public final class SetMaxSqlCacheSizeFunction implements Function {

	/**
	 * Final, so each instance applies the same size on every call; a different size needs a new
	 * instance.
	 */
	public final int cacheSize;

	public SetMaxSqlCacheSizeFunction(int cacheSize) {
		this.cacheSize = cacheSize;
	}

	@Override
	public final Object apply(Object database) {
		// Non-database arguments throw ClassCastException.
		AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setMaxSqlCacheSize$11(this.cacheSize, (SupportSQLiteDatabase) database);
		return null;
	}
}
