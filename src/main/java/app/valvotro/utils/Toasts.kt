package app.valvotro.utils

import android.content.Context

/*
 * Two-argument forms of the custom toasts, for calls made with an explicit context.
 */

fun errorToast(context: Context, msg: String) {
    // The context's theme styles the inflated toast layout.
    context.errorToast(msg)
}

fun successToast(context: Context, msg: String) {
    context.successToast(msg)
}

fun warningToast(context: Context, msg: String) {
    context.warningToast(msg)
}
