/*
 * Null and emptiness checks for objects, strings, collections and character sequences; the
 * emptiness checks count null as empty.
 */
package de.valvidex.core.util;

import java.util.Collection;
import java.util.List;

public final class ObjectChecks {

    public static <T> boolean isNull(T obj) {
        return null == obj;
    }

    public static <T> boolean isNotNull(T obj) {
        return null != obj;
    }

    public static boolean isNullOrEmpty(final String str) {
        return isNull(str) || str.isEmpty();
    }

    public static <T> boolean isEmptyCollection(Collection<T> col) {
        return isNull(col) || col.isEmpty();
    }

    /**
     * Null, empty, or made only of whitespace per Character.isWhitespace counts as blank: spaces,
     * tabs and newlines alone are blank, while " a " is not.
     */
    public static boolean isBlank(final CharSequence cs) {
        final int strLen = cs == null ? 0 : cs.length();
        if (strLen == 0) {
            return true;
        }

        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static boolean isNotBlank(final CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * Returns 0 for a null list.
     */
    public static <T> int sizeOrZero(List<T> list) {
        return (isEmptyCollection(list)) ? 0 : list.size();
    }
}
