/*
 * GenericResponse with its type argument fixed to Void, whose only value is null.
 */
package app.valvotro.utils.retrofit

class EmptyGenericResponse : GenericResponse<Void>()
