/*
 * Builds the app's custom toasts. Each public extension inflates its own layout through the
 * context's LayoutInflater, writes the message into that layout's text view and passes the root
 * view to showCustomToast, which wraps it in a short Toast. Toasts.kt forwards its two-argument
 * forms to these.
 */
package app.valvotro.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import app.valvotro.databinding.CustomSuccessToastBinding
import app.valvotro.databinding.CustomToastErrorLayoutBinding
import app.valvotro.databinding.CustomToastWarningLayoutBinding

/*
 * Custom toasts shown from inside a Context (one-argument calls in activities). The two-argument
 * forms errorToast(context, msg) etc. are in Toasts.kt.
 */

fun Context.errorToast(msg: String) {
    val binding = CustomToastErrorLayoutBinding.inflate(LayoutInflater.from(this))
    binding.toastTextView.text = msg
    showCustomToast(binding.root)
}

fun Context.successToast(msg: String) {
    val binding = CustomSuccessToastBinding.inflate(LayoutInflater.from(this))
    binding.toastMessage.text = msg
    showCustomToast(binding.root)
}

fun Context.warningToast(msg: String) {
    val binding = CustomToastWarningLayoutBinding.inflate(LayoutInflater.from(this))
    binding.toastTextView.text = msg
    showCustomToast(binding.root)
}

/**
 * Setting the view is what replaces the plain text toast with the inflated layout. The setter is
 * deprecated, hence the suppression.
 */
@Suppress("DEPRECATION")
private fun Context.showCustomToast(toastView: View) {
    val toast = Toast(this)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = toastView
    toast.show()
}
