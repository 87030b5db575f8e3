/*
 * Wraps the outcome of a server call; the static factories set exactly one side and leave the
 * other null.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Result of a server call: the result on success, or the error that occurred.
 * 
 * @param <T>
 *            the type of the result
 * @param <E>
 *            the type of the error
 */
public class Result<T, E> extends AbstractDto {

    private static final long serialVersionUID = -3370436519735431566L;

    private T result;

    private E error;

    /**
     * Should only be used by serialization and reflection operations.
     */
    public Result() {
    }

    /**
     * Protected, so outside code builds instances through success or error while subclasses can
     * still call it.
     */
    protected Result(T result, E error) {
        this.result = result;
        this.error = error;
    }

    public static <T, E> Result<T, E> success(T result) {
        return new Result<T, E>(result, null);
    }

    public static <T, E> Result<T, E> error(E error) {
        return new Result<T, E>(null, error);
    }

    public T getResult() {
        return result;
    }

    public E getError() {
        return error;
    }

    /**
     * Judged only by the error field, so success(null) still counts as successful.
     */
    public boolean isSuccessful() {
        return error == null;
    }
}
