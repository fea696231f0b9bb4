/*
 * A load outcome. Error and Loading extend DataState<Nothing>, so they fit any DataState<T>.
 */
package app.valvotro.utils.retrofit

sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
