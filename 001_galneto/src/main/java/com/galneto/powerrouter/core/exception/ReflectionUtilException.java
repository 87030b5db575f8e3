/*
 * PowerRouterException subtype whose two constants are message texts for callers. The
 * message-and-cause constructor keeps a wrapped exception as the cause beside such a text.
 */
package com.galneto.powerrouter.core.exception;

public class ReflectionUtilException extends PowerRouterException {

    public static final String PROPERTY_COUNT_MISMATCH = "Number of properties does not match while comparing objects of same class";
    public static final String BEANUTIL_ERROR = "Failed because BeanUtil thrown an error";

    private static final long serialVersionUID = -1463079946620779652L;

    public ReflectionUtilException(String message) {
        super(message);
    }

    public ReflectionUtilException(Throwable t) {
        super(t);
    }

    public ReflectionUtilException(String message, Throwable t) {
        super(message, t);
    }

}
