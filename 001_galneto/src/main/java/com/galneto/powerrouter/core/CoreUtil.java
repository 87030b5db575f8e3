/*
 * Stateless static helpers. The private constructor prevents instances.
 */
package com.galneto.powerrouter.core;

import java.util.List;

/**
 * Small string and list helpers of the core.
 */
public final class CoreUtil {

    private CoreUtil() {
    }

    /**
     * "name" gives "Name". An empty string is returned as it is.
     */
    public static String capitalFirstLetter(String text) {
        // A null text throws NullPointerException here. Only the first char changes, so "hELLO"
        // gives "HELLO".
        if (text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Returns null for an empty list.
     */
    public static <T> T getFirstElement(List<T> list) {
        // A null list throws NullPointerException. A list whose first element is null also yields
        // null, which looks the same as an empty list.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Returns null for an empty list.
     */
    public static <T> T getLastElement(List<T> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
