/*
 * Sets fields or calls no-argument methods by name, searching the target's class and then its
 * superclasses.
 */
package app.view.builders

/** 反射小工具：设置对象（含父类）的私有字段、调用无参方法 */
class Reflector private constructor(private val target: Any) {

    fun set(name: String, value: Any?) = apply {
        // Stops at the nearest class that declares the name. first() throws NoSuchElementException
        // if no class in the chain declares it.
        generateSequence<Class<*>>(target.javaClass) { it.superclass }
                .mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }.first()
                .apply { isAccessible = true }.set(target, value)
    }

    fun call(name: String) = apply {
        // Overloads that take parameters are skipped, and the return value is dropped.
        generateSequence<Class<*>>(target.javaClass) { it.superclass }
                .mapNotNull { c -> c.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 } }.first()
                .apply { isAccessible = true }.invoke(target)
    }

    companion object {
        fun on(target: Any) = Reflector(target)
    }
}
