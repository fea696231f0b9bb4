package app.valvotro.utils.retrofit

/**
 * Base of typed API responses; T is the payload type.
 */
open class GenericResponse<T>
