/*
 * Holds a no-op auto-migration hook: migrate ignores both the callback and the database.
 */
package app.room.migrations;

import androidx.room.migration.AutoMigrationCallback;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHooks {

  public static void migrate(AutoMigrationCallback callback, SupportSQLiteDatabase db) {}

}
