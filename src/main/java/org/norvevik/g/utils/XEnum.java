/*
 * Mimics a Java enum over wrapped instances that the superclass exposes through getHInstance and
 * getGInstance, one per service side. Every enum-like operation (equals, hashCode, name, ordinal,
 * toString, and compareTo through ordinal) reads GlobalEnvSetting.isHms() on each call and
 * delegates to the matching side, so results follow the flag at call time. Both instance setters
 * are final and throw, so the wrapped instances cannot be replaced through them.
 */
package org.norvevik.g.utils;

public abstract class XEnum<E extends XEnum<E>> extends XObject implements java.lang.Comparable<E> {

    @Override
    public final int compareTo(E o) {
        // Throws only when both the runtime class and the declaring class differ; wrappers sharing
        // either one are compared by ordinal.
        if (getClass() != o.getClass() && getDeclaringClass() != o.getDeclaringClass())
            throw new ClassCastException();
        // Example: ordinals 2 and 5 give -3, so this sorts before o; ordinals are non-negative
        // ints, so the subtraction cannot overflow.
        return ordinal() - o.ordinal();
    }

    public XEnum(XBox xBox) {
        super(xBox);
    }

    private static final String ERROR_SETTING_INSTANCE = "";
    
    /**
     * Works on a real java.lang.Enum type, not an XEnum, and propagates Enum.valueOf's
     * IllegalArgumentException for an unknown name.
     */
    public static <T extends Enum<T>> T valueOf(Class<T> enumType,
    String name){
        return (T)Enum.valueOf(enumType,name);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (!(other instanceof XEnum)) {
            return false;
        }

        // Compares the wrapped constants by identity, so two distinct wrappers of the same
        // constant are equal; the side compared follows the flag at call time.
        if (GlobalEnvSetting.isHms()) {
            return getHInstance() == (((XEnum) other).getHInstance());
        } else {
            return getGInstance() == (((XEnum) other).getGInstance());
        }
    }

    public final Class<E> getDeclaringClass(){
        Class<?> clazz = getClass();
        Class<?> zuper = clazz.getSuperclass();
        return (zuper == Enum.class) ? (Class<E>) clazz : (Class<E>) zuper;
    }
    
    /**
     * Agrees with equals: identity-equal wrapped instances give the same hash on the side
     * currently selected.
     */
    @Override
    public final int hashCode(){
        if (GlobalEnvSetting.isHms()) {
            return getHInstance().hashCode();
        } else {
            return getGInstance().hashCode();
        }
    }

    public final String name() {
        if (GlobalEnvSetting.isHms()) {
            // The wrapped object is cast to Enum, so it must be an enum constant or this throws
            // ClassCastException; ordinal() relies on the same cast.
            return ((Enum)getHInstance()).name();
        } else {
            return ((Enum)getGInstance()).name();
        }
    }

    public final int ordinal() {
        if (GlobalEnvSetting.isHms()) {
            return ((Enum)getHInstance()).ordinal();
        } else {
            return ((Enum)getGInstance()).ordinal();
        }
    }

    @Override
    public java.lang.String toString(){
        if (GlobalEnvSetting.isHms()) {
            return getHInstance().toString();
        } else {
            return getGInstance().toString();
        }
    }

    @Override
    public final void setGInstance(java.lang.Object gInstance) {
        throw new RuntimeException(ERROR_SETTING_INSTANCE);
    }

    @Override
    public final void setHInstance(java.lang.Object hInstance) {
        throw new RuntimeException(ERROR_SETTING_INSTANCE);
    }
}
