/*
 * Drives the installer's view of a device's connection state from link events. On connect, the
 * device is woken and its system information, any battery pack data and its user configuration are
 * read in that order, with each stage published through the IPowerRouterStateSetter. A lost
 * connection publishes DISCONNECTED. The router and the state setter are fixed at construction and
 * shared by both callbacks.
 */
package com.galneto.powerrouter.tool.installer.server;

import com.galneto.powerrouter.communication.IConnectionListener;
import com.galneto.powerrouter.core.device.IPowerRouter;
import com.galneto.powerrouter.core.device.NotConnectedException;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.tool.installer.shared.ConnectionStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listener to listen to connection / disconnection of devices
 */
public class ConnectionListener implements IConnectionListener {
    private final IPowerRouterStateSetter stateSetter;
    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionListener.class);

    private final IPowerRouter powerRouter;

    public ConnectionListener(IPowerRouter powerRouter, IPowerRouterStateSetter stateSetter) {
        this.powerRouter = powerRouter;
        this.stateSetter = stateSetter;
    }

    @Override
    public void onConnectionEstablished() {
        LOGGER.info("Device detected, start reading system information");

        // wake up device
        powerRouter.wakeup(true);

        // The state is set before the reads start so the client can show progress while they run.
        stateSetter.setPowerRouterState(ConnectionStatus.READING_SYSTEM_INFORMATION);
        try {

            powerRouter.readSystemInformation();

            // Battery pack information is read only when the system information just read lists a
            // BATTERY_MC_24_V module, so readSystemInformation must come first.
            if (powerRouter.getSystemInformation().hasModule(ModuleType.BATTERY_MC_24_V)) {
                powerRouter.readBatteryPackInformation();
            }
            LOGGER.info("System information read, start reading user configuration");
            stateSetter.setPowerRouterState(ConnectionStatus.READING_USER_CONFIGURATION);
            powerRouter.readUserConfiguration();
            LOGGER.info("User configuration read");
            stateSetter.setPowerRouterState(ConnectionStatus.CONNECTED);

        } catch (NotConnectedException e) {
            LOGGER.error("Device not connected", e);

            // Only NotConnectedException maps to DISCONNECTED; failures reading configuration or
            // system information still end in CONNECTED.
            stateSetter.setPowerRouterState(ConnectionStatus.DISCONNECTED);
        } catch (DeviceConfigurationException e) {
            LOGGER.error("Error happened while trying to read user configuration", e);

            stateSetter.setPowerRouterState(ConnectionStatus.CONNECTED);
        } catch (SystemInformationNotAvailableException e) {
            LOGGER.error("System information not available", e);

            stateSetter.setPowerRouterState(ConnectionStatus.CONNECTED);
        }

    }

    @Override
    public void onConnectionLost() {
        LOGGER.info("Device disconnected");
        stateSetter.setPowerRouterState(ConnectionStatus.DISCONNECTED);
    }
}
