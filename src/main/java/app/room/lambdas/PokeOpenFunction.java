package app.room.lambdas;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * {@link Function} that takes a {@link SupportSQLiteDatabase} and returns {@code null} after
 * poking the database open.
 */
public final class PokeOpenFunction implements Function {
	/**
	 * Holds no state, so one shared instance serves every caller.
	 */
	public static final PokeOpenFunction INSTANCE = new PokeOpenFunction();

	@Override
	public final Object apply(Object database) {
		// Throws ClassCastException unless given a SupportSQLiteDatabase.
		AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$pokeOpen$0((SupportSQLiteDatabase) database);
		return null;
	}
}
