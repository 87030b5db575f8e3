/*
 * Narrows ProcessResult so its result must be a failed process status, adding no behavior.
 */
package com.galneto.powerrouter.tool.installer.shared.poll;

public class FailedProcessResult<T extends FailedProcessStatusDto, E> extends ProcessResult<T, E> {

    private static final long serialVersionUID = 1039472813342689569L;
}
