package app.util2

import java.util.Locale

/**
 * The device's language as a language type: 1 Arabic, 0 any other (English).
 */
object SystemLanguage {

    fun getLanguageType(): Int = if (Locale.getDefault().language == "ar") 1 else 0
}
