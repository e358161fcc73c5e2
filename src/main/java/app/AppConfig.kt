package app

/**
 * Build flags read by the upgrade and log code.
 */
object AppConfig {
    @JvmField
    var DEBUG: Boolean = java.lang.Boolean.getBoolean("app.debug")
}
