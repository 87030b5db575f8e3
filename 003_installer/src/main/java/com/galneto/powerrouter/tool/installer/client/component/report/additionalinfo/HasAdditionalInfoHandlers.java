package com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo;

import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.HasHandlers;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.CloseHandler;
import com.galneto.powerrouter.tool.installer.client.component.report.additionalinfo.event.ConfirmHandler;

/**
 * Interface for the handler-classes of the AdditionalInfo-widget.
 * 
 * @category MVP
 */
public interface HasAdditionalInfoHandlers extends HasHandlers {
    /**
     * Add a new CloseHandler.
     * 
     * @param handler
     * @return HandlerRegistration The registration of the CloseHandler
     */
    HandlerRegistration addCloseHandler(CloseHandler handler);

    /**
     * Add a new ConfirmHandler.
     * 
     * @param handler
     * @return HandlerRegistration The registration of the ConfirmHandler
     */
    HandlerRegistration addConfirmHandler(ConfirmHandler handler);
}
