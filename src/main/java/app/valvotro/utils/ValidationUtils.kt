package app.valvotro.utils

import android.util.Patterns

object ValidationUtils {

    fun isValidEmail(email: String?): Boolean {
        return !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
    }

    /**
     * A password must have at least MIN_PASSWORD_LENGTH characters and must not be blank.
     */
    fun isValidPassword(password: String?): Boolean {
        // Spaces count toward the length: "ab cd e" (7 characters) passes.
        return !password.isNullOrBlank() && password.length >= MIN_PASSWORD_LENGTH
    }

    private const val MIN_PASSWORD_LENGTH = 6
}
