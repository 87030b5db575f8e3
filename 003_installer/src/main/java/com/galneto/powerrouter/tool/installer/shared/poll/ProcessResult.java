package com.galneto.powerrouter.tool.installer.shared.poll;

import com.galneto.powerrouter.tool.installer.shared.Result;

/**
 * A ProcessResult is a {@link Result} returned from the server as a response to polling for the status of a process,
 * e.g. the status of a Firmware Update.
 * 
 * @param <T>
 *            the {@code ProcessStatus} type that is the result in case the process was successful.
 * @param <E>
 *            the {@code Errortype} that describes errors that occurred during the process.
 */
public class ProcessResult<T extends ProcessStatusDto, E> extends Result<T, E> {

    private static final long serialVersionUID = 5070862000799958555L;

    /**
     * Should only be used by serialization and reflection operations.
     */
    public ProcessResult() {
    }

    /**
     * Creates a {@link ProcessResult} containing the provided {@code result} or {@code errorType}.
     * 
     * @param result a result of type {@code T}
     * @param error  a result of type {@code E}
     */
    protected ProcessResult(T result, E error) {
        super(result, error);
    }

    /**
     * Creates a new {@link ProcessResult result} of the call containing on success the result of type {@code T}.
     * 
     * @param result the result of the call
     * @return a new {@link ProcessResult}
     */
    public static <T extends ProcessStatusDto, E> ProcessResult<T, E> success(T result) {
        // The error is always null for a success.
        return new ProcessResult<T, E>(result, null);
    }

    /**
     * Creates a new {@link ProcessResult result} of the call containing on error the type of error of type {@code E}.
     * 
     * @param failed the failed status of the process
     * @param error  the error of the call
     * @return a new {@link ProcessResult}
     */
    public static <T extends ProcessStatusDto, E> ProcessResult<T, E> errorProcessResult(T failed, E error) {
        // The status is kept alongside the error. isSuccessful looks only at the status type, so
        // passing a status other than FAILED still reports success.
        return new ProcessResult<T, E>(failed, error);
    }

    /**
     * Any type other than FAILED counts as success, including IDLE, ACTIVE and a null type.
     */
    public boolean isSuccessful() {
        return getResult().getType() != ProcessStatusType.FAILED;
    }

}
