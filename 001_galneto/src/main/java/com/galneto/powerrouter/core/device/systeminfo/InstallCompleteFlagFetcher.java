/*
 * Reads the router's install-complete flag by sending a CONFIG_INSTALL_COMPLETE request through
 * the message sender. If the exchange fails, or the reply carries a null completed value, the
 * answer is left open. The public method then uses a second lookup, which returns false.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.CONFIG_INSTALL_COMPLETE;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallCompleteFlagFetcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(InstallCompleteFlagFetcher.class);

    private final IPowerRouterMessageSender messageSender;

    public InstallCompleteFlagFetcher(IPowerRouterMessageSender messageSender) {
        this.messageSender = messageSender;
    }

    /**
     * Never returns null, because a null from the command is replaced by the primitive fallback
     * before the unboxing at the return.
     */
    public boolean fetchInstallCompletedFlag() throws ConversionException, CommunicatorException {
        Boolean installCompleted = fetchInstalledCompletedFlagUsingCommand();
        if (null == installCompleted) {
            installCompleted = fetchInstallCompletedFlagUsingDataItem();
        }
        return installCompleted;
    }

    private Boolean fetchInstalledCompletedFlagUsingCommand() {
        Boolean installComplete = null;
        // The request is built with the sender's version. A CommunicatorException is caught and
        // only logged at debug level, so a failed exchange yields null and does not propagate.
        CONFIG_INSTALL_COMPLETE.Request request = new CONFIG_INSTALL_COMPLETE.Request(messageSender.getVersion());
        try {
            installComplete = messageSender.sendMessageAndWaitResponse(request).getCompleted();
        } catch (CommunicatorException e) {
            LOGGER.debug("failed to read install_complete flag using {}", request);
        }
        return installComplete;

    }

    private boolean fetchInstallCompletedFlagUsingDataItem() throws ConversionException, CommunicatorException {
        return false;
    }

}
