/*
 * Gives RPC callbacks default bodies so a subclass overrides only the outcome it cares about.
 */
package com.galneto.powerrouter.tool.installer.client;

import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * AsyncCallback with default bodies: success is ignored and a failure goes to GWT.log (shown in
 * development mode only). Subclasses override what they need and may call super.
 */
public abstract class AbstractAsyncCallback<T> implements AsyncCallback<T> {

    @Override
    public void onFailure(Throwable caught) {
        GWT.log("Call to the installer service failed", caught);
    }

    /**
     * Left empty so callers that handle only failure need not implement it.
     */
    @Override
    public void onSuccess(T result) {
    }
}
