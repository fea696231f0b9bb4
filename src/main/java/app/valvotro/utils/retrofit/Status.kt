/*
 * The three states a Resource can report; the factories in Resource pick one.
 */
package app.valvotro.utils.retrofit

enum class Status {

    SUCCESS,
    ERROR,
    LOADING
}
