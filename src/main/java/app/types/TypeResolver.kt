/*
 * Looks up a value of type T from a TypeSource by passing getType both the type argument and its
 * Java class.
 */
package app.types

inline fun <reified T> resolve(s: TypeSource): T {
	// T::class.java is available here only because the function is inline with a reified T.
	return s.getType<T>(T::class.java)
}
