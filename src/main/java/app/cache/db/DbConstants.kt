/*
 * Declares the Room database file name as a constant visible only inside this file.
 */
package app.cache.db

private const val databaseName = "coolplay-db"
