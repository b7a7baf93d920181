/*
 * Wraps a class and an optional instance for reflective access. Fields and no-argument methods are
 * looked up in the class and then in each superclass, made accessible, and used on the instance,
 * or used statically when the wrapper was created from a Class. Any reflective failure is rethrown
 * as a RuntimeException. callWithReturn wraps the method's result in a new EasyReflect so calls
 * can be chained, and get() returns the wrapped object.
 */
package com.alteto.module.zenbeza.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 读写对象(或类的静态)字段、调用方法的反射工具，在类及其父类中查找成员
 */
public class EasyReflect {

    private final Class<?> clazz;
    private final Object instance;

    /**
     * A null instance means every field and method access is static.
     */
    private EasyReflect(Class<?> clazz, Object instance) {
        this.clazz = clazz;
        this.instance = instance;
    }

    public static EasyReflect create(Object instance) {
        // The search starts from the runtime class, so members declared on a subclass are found
        // before those of the declared type.
        return new EasyReflect(instance.getClass(), instance);
    }

    public static EasyReflect create(Class<?> clazz) {
        return new EasyReflect(clazz, null);
    }

    public EasyReflect setField(String name, Object value) {
        try {
            findField(name).set(instance, value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getFieldValue(String name) {
        try {
            return (T) findField(name).get(instance);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** 调用无参方法，返回值再包装为 EasyReflect，用 {@link #get()} 取出 */
    public EasyReflect callWithReturn(String name) {
        try {
            Method method = findMethod(name);
            Object result = method.invoke(instance);
            // A null result is wrapped with Object.class. get() then returns null, and any further
            // lookup searches only Object.
            return new EasyReflect(result == null ? Object.class : result.getClass(), result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) instance;
    }

    private Field findField(String name) throws NoSuchFieldException {
        // The nearest declaration wins, so a subclass field that hides a parent field of the same
        // name is the one read or written.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private Method findMethod(String name) throws NoSuchMethodException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                // With no parameter types given, only the no-argument overload of the name can
                // match.
                Method method = c.getDeclaredMethod(name);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        throw new NoSuchMethodException(name);
    }
}
