/*
 * Collects one snapshot of device readings by sending request messages through the message sender
 * and storing each response in a new Measurement. getMeasurement calls six module readers in a
 * fixed order. Each reader sends a data request and then an energies request, and waits for each
 * reply before going on. Three of the readers first ask the system information, through hasModule,
 * whether the module is present, and skip both requests when it is not. Each failure is logged and
 * swallowed: only that part of the Measurement is left unset, and the remaining requests still
 * run.
 */
package com.galneto.powerrouter.core.device.measurements.service;

import com.galneto.exception.CommunicatorException;
import com.galneto.exception.NoResponseException;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;
import com.galneto.powerrouter.core.device.api.ISystemInformationManager;
import com.galneto.powerrouter.core.device.measurements.Measurement;
import com.galneto.powerrouter.core.exception.SystemInformationNotAvailableException;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Measurements {

    /**
     * Sends every request and supplies the version placed in each one. The version is read again
     * for each request rather than stored here.
     */
    private final IPowerRouterMessageSender messageSender;
    /**
     * Consulted before each DCAC, battery and solar read, on every snapshot. Nothing about the
     * module list is cached in this class.
     */
    private final ISystemInformationManager systemInformationManager;

    private static Logger logger = LoggerFactory.getLogger( Measurements.class );

    public Measurements(IPowerRouterMessageSender messageSender, ISystemInformationManager systemInformationManager ) {
        this.messageSender = messageSender;
        this.systemInformationManager = systemInformationManager;
    }

    /**
     * Builds a fresh Measurement on each call, so nothing carries over between snapshots. The
     * readers run one after another on the calling thread, and each request blocks until it is
     * answered or fails. A call can therefore take up to twelve round trips. Example: if the
     * system information lists SOLAR but neither DCAC2 nor BATTERY_MC_24_V, eight requests are
     * sent, two each for platform, solar, grid sensor and generation sensor.
     */
    public Measurement getMeasurement() {
        Measurement measurement = new Measurement();

        // The call order fixes the order of requests on the link. A later reader still runs when
        // every earlier request has failed.
        getPlatformModule(measurement);
        getDCACModule(measurement);
        getBatteryModule(measurement);
        getSolarModule(measurement);
        getGridSensor(measurement);
        getGenerationSensor(measurement);

        return measurement;
    }

    /**
     * Returns a Measurement on which no setter was called, and sends no request at all.
     */
    public Measurement getEmpty() {
        return new Measurement();
    }

    /**
     * Platform readings are requested on every snapshot, with no module check.
     */
    public void getPlatformModule(Measurement measurement) {
        try {
            // The request carries the version the sender reports at this moment, and the call
            // blocks until the reply arrives or an exception is thrown.
            RT_PLATFORM_DATA.Response platformData = messageSender.sendMessageAndWaitResponse(new RT_PLATFORM_DATA.Request( messageSender.getVersion() ));
            measurement.setPlatformData(platformData);
        } catch ( ErrorResponseException e ) {
            // An error reply of this command's own ErrorResponse type counts as the command being
            // unsupported and is only logged as a warning. Any other error reply is logged at
            // error level with its stack trace.
            if ( e.getErrorMessage() instanceof RT_PLATFORM_DATA.ErrorResponse ) {
                logger.warn("RT_PLATFORM_DATA command not supported by connected PowerRouter.");
            } else {
                logger.error("Failed to get RT_PLATFORM_DATA.", e);
            }
        } catch ( NoResponseException e ) {
            // A missing reply or another communication failure logs only the exception message,
            // without a stack trace, and leaves the platform data unset.
            logger.error("Failed to get RT_PLATFORM_DATA: {}",e.getMessage());
        } catch ( CommunicatorException e ) {
            logger.error("Failed to get RT_PLATFORM_DATA: {}",e.getMessage());
        }

        // Sits in its own try block, so the energies request is still sent when the data request
        // failed.
        try {
            RT_PLATFORM_ENERGIES.Response platformEnergies = messageSender.sendMessageAndWaitResponse( new RT_PLATFORM_ENERGIES.Request( messageSender.getVersion()));
            measurement.setPlatformEnergies(platformEnergies);
        } catch ( ErrorResponseException e ) {
            // Uses the same split as the data request: this command's ErrorResponse is logged as a
            // warning, and any other error reply is logged with its trace.
            if ( e.getErrorMessage() instanceof RT_PLATFORM_ENERGIES.ErrorResponse ) {
                logger.warn("RT_PLATFORM_ENERGIES command not supported by connected PowerRouter.");
            } else {
                logger.error("Failed to get RT_PLATFORM_ENERGIES.", e);
            }
        } catch ( NoResponseException e ) {
            logger.error("Failed to get RT_PLATFORM_ENERGIES: {}",e.getMessage());
        } catch ( CommunicatorException e ) {
            logger.error("Failed to get RT_PLATFORM_ENERGIES: {}",e.getMessage());
        }
    }

    /**
     * DCAC data and energies are requested only when the system information lists a DCAC2 module.
     * Otherwise neither DCAC field of the Measurement is touched.
     */
    public void getDCACModule(Measurement measurement) {
        if (hasModule(systemInformationManager, ModuleType.DCAC2)) {
            try {
                RT_DCAC_DATA.Response res = messageSender.sendMessageAndWaitResponse( new RT_DCAC_DATA.Request( messageSender.getVersion()));
                measurement.setDcacData(res);
            } catch ( ErrorResponseException e ) {
                // Only the RT_DCAC_DATA error type lands in the warning branch. An error reply of
                // another type is logged as a failure.
                if ( e.getErrorMessage() instanceof RT_DCAC_DATA.ErrorResponse ) {
                    logger.warn("RT_DCAC_DATA command not supported by connected PowerRouter.");
                } else {
                    logger.error("Failed to get RT_DCAC_DATA.", e);
                }
            } catch ( NoResponseException e ) {
                logger.error("Failed to get RT_DCAC_DATA: {}",e.getMessage());
            } catch ( CommunicatorException e ) {
                logger.error("Failed to get RT_DCAC_DATA: {}",e.getMessage());
            }

            // Runs independently of the data request above, so the DCAC energies can still be
            // filled in when the DCAC data failed.
            try {
                RT_DCAC_ENERGIES.Response gridEnergies = messageSender.sendMessageAndWaitResponse( new RT_DCAC_ENERGIES.Request( messageSender.getVersion()));
                measurement.setDcacEnergies(gridEnergies);
            } catch ( ErrorResponseException e ) {
                if ( e.getErrorMessage() instanceof RT_DCAC_ENERGIES.ErrorResponse) {
                    logger.warn("RT_DCAC_ENERGIES command not supported by connected PowerRouter.");
                } else {
                    logger.error("Failed to get RT_DCAC_ENERGIES.", e);
                }
            } catch ( NoResponseException e ) {
                logger.error("Failed to get RT_DCAC_ENERGIES: {}",e.getMessage());
            } catch ( CommunicatorException e ) {
                logger.error("Failed to get RT_DCAC_ENERGIES: {}",e.getMessage());
            }
        }
    }

    /**
     * Battery requests depend on the BATTERY_MC_24_V module type exactly. A system whose
     * information lists no module of that type gets no battery request.
     */
    public void getBatteryModule(Measurement measurement) {
        if (hasModule(systemInformationManager, ModuleType.BATTERY_MC_24_V)) {
            try {
                RT_BATTERY_DATA.Response res = messageSender.sendMessageAndWaitResponse(new RT_BATTERY_DATA.Request( messageSender.getVersion()));
                measurement.setBatteryData(res);
            } catch ( ErrorResponseException e ) {
                if ( e.getErrorMessage() instanceof RT_BATTERY_DATA.ErrorResponse) {
                    logger.warn("RT_BATTERY_DATA command not supported by connected PowerRouter.");
                }
                else {
                    logger.error("Failed to get RT_BATTERY_DATA.", e);
                }
            } catch ( NoResponseException e ) {
                logger.error("Failed to get RT_BATTERY_DATA: {}",e.getMessage());
            } catch ( CommunicatorException e ) {
                logger.error("Failed to get RT_BATTERY_DATA: {}",e.getMessage());
            }

            // The energies request follows the data request even if the data request failed, with
            // the same three failure outcomes.
            try {
                RT_BATTERY_ENERGIES.Response batteryEnergies = messageSender.sendMessageAndWaitResponse(new RT_BATTERY_ENERGIES.Request( messageSender.getVersion()));
                measurement.setBatteryEnergies(batteryEnergies);
            } catch ( ErrorResponseException e ) {
                if ( e.getErrorMessage() instanceof RT_BATTERY_ENERGIES.ErrorResponse) {
                    logger.warn("RT_BATTERY_ENERGIES command not supported by connected PowerRouter.");
                }
                else {
                    logger.error("Failed to get RT_BATTERY_ENERGIES.", e);
                }
            } catch ( NoResponseException e ) {
                logger.error("Failed to get RT_BATTERY_ENERGIES: {}",e.getMessage());
            } catch ( CommunicatorException e ) {
                logger.error("Failed to get RT_BATTERY_ENERGIES: {}",e.getMessage());
            }
        }
    }

    /**
     * Solar readings use the same check-then-two-requests pattern, keyed on the SOLAR module type.
     * When system information is unavailable, hasModule answers false and both solar requests are
     * skipped.
     */
    public void getSolarModule(Measurement measurement) {
        if (hasModule(systemInformationManager, ModuleType.SOLAR)) {
            try {
                RT_SOLAR_DATA.Response res = messageSender.sendMessageAndWaitResponse(new RT_SOLAR_DATA.Request( messageSender.getVersion()));
                measurement.setSolarData(res);
            } catch ( ErrorResponseException e ) {
                if ( e.getErrorMessage() instanceof RT_SOLAR_DATA.ErrorResponse) {
                    logger.warn("RT_SOLAR_DATA command not supported by connected PowerRouter.");
                } else {
                    logger.error("Failed to get RT_SOLAR_DATA", e);
                }
            } catch ( NoResponseException e ) {
                logger.error("Failed to get RT_SOLAR_DATA: {}",e.getMessage());
            } catch ( CommunicatorException e ) {
                logger.error("Failed to get RT_SOLAR_DATA: {}",e.getMessage());
            }

            // The solar energies are stored separately from the solar data, so a snapshot can hold
            // one without the other.
            try {
                RT_SOLAR_ENERGIES.Response solarEnergies = messageSender.sendMessageAndWaitResponse(new RT_SOLAR_ENERGIES.Request( messageSender.getVersion()));
                measurement.setSolarEnergies(solarEnergies);
            } catch ( ErrorResponseException e ) {
                if ( e.getErrorMessage() instanceof RT_SOLAR_ENERGIES.ErrorResponse) {
                    logger.warn("RT_SOLAR_ENERGIES command not supported by connected PowerRouter.");
                } else {
                    logger.error("Failed to get RT_SOLAR_ENERGIES", e);
                }
            } catch ( NoResponseException e ) {
                logger.error("Failed to get RT_SOLAR_ENERGIES: {}",e.getMessage());
            } catch ( CommunicatorException e ) {
                logger.error("Failed to get RT_SOLAR_ENERGIES: {}",e.getMessage());
            }
        }
    }

    /**
     * Grid sensor readings, like the platform readings, are requested on every snapshot whatever
     * the module list says. How a device without support is logged depends on its reply: this
     * command's ErrorResponse gives a warning, and anything else gives an error.
     */
    public void getGridSensor(Measurement measurement) {
        try {
            RT_GRIDSENSOR_DATA.Response res = messageSender.sendMessageAndWaitResponse(new RT_GRIDSENSOR_DATA.Request( messageSender.getVersion()));
            measurement.setGridsensorData(res);
        } catch ( ErrorResponseException e ) {
            if ( e.getErrorMessage() instanceof RT_GRIDSENSOR_DATA.ErrorResponse) {
                logger.warn("RT_GRIDSENSOR_DATA command not supported by connected PowerRouter.");
            } else {
                logger.error("Failed to get RT_GRIDSENSOR_DATA.", e);
            }
        } catch ( NoResponseException e ) {
            logger.error("Failed to get RT_GRIDSENSOR_DATA: {}",e.getMessage());
        } catch ( CommunicatorException e ) {
            logger.error("Failed to get RT_GRIDSENSOR_DATA: {}",e.getMessage());
        }

        // The energies request is sent even when the grid sensor data request got no reply. On a
        // link that is down this means a second wait for the same kind of failure.
        try {
            RT_GRIDSENSOR_ENERGIES.Response gridSensorEnergies = messageSender.sendMessageAndWaitResponse(new RT_GRIDSENSOR_ENERGIES.Request( messageSender.getVersion()));
            measurement.setGridSensorEnergies(gridSensorEnergies);
        } catch ( ErrorResponseException e ) {
            if ( e.getErrorMessage() instanceof RT_GRIDSENSOR_ENERGIES.ErrorResponse) {
                logger.warn("RT_GRIDSENSOR_ENERGIES command not supported by connected PowerRouter.");
            } else {
                logger.error("Failed to get RT_GRIDSENSOR_ENERGIES.", e);
            }
        } catch ( NoResponseException e ) {
            logger.error("Failed to get RT_GRIDSENSOR_ENERGIES: {}",e.getMessage());
        } catch ( CommunicatorException e ) {
            logger.error("Failed to get RT_GRIDSENSOR_ENERGIES: {}",e.getMessage());
        }
    }

    /**
     * Generation sensor readings are also unconditional. This is the last reader getMeasurement
     * calls, so its two requests go out after all the others.
     */
    public void getGenerationSensor(Measurement measurement) {
        try {
            RT_GENSENSOR_DATA.Response res = messageSender.sendMessageAndWaitResponse(new RT_GENSENSOR_DATA.Request( messageSender.getVersion()));
            measurement.setGenerationsensorData(res);
        } catch ( ErrorResponseException e ) {
            if ( e.getErrorMessage() instanceof RT_GENSENSOR_DATA.ErrorResponse) {
                logger.warn("RT_GENSENSOR_DATA command not supported by connected PowerRouter.");
            } else {
                logger.error("Failed to get RT_GENSENSOR_DATA.", e);
            }
        } catch ( NoResponseException e ) {
            logger.error("Failed to get RT_GENSENSOR_DATA: {}",e.getMessage());
        } catch ( CommunicatorException e ) {
            logger.error("Failed to get RT_GENSENSOR_DATA: {}",e.getMessage());
        }

        // The last request of a snapshot. Whether it succeeds or fails, getMeasurement returns
        // right after this method.
        try {
            RT_GENSENSOR_ENERGIES.Response generationSensorEnergies = messageSender.sendMessageAndWaitResponse(new RT_GENSENSOR_ENERGIES.Request( messageSender.getVersion()));
            measurement.setGenerationSensorEnergies(generationSensorEnergies);
        } catch ( ErrorResponseException e ) {
            if ( e.getErrorMessage() instanceof RT_GENSENSOR_ENERGIES.ErrorResponse) {
                logger.warn("RT_GENSENSOR_ENERGIES command not supported by connected PowerRouter.");
            } else {
                logger.error("Failed to get RT_GENSENSOR_ENERGIES.", e);
            }
        } catch ( NoResponseException e ) {
            logger.error("Failed to get RT_GENSENSOR_ENERGIES: {}",e.getMessage());
        } catch ( CommunicatorException e ) {
            logger.error("Failed to get RT_GENSENSOR_ENERGIES: {}",e.getMessage());
        }
    }

    /**
     * Turns unavailable system information into a missing module: the exception message is logged
     * at error level and false is returned. In that case getMeasurement sends only the six
     * unconditional requests and logs this error three times, once for each checked module. Every
     * caller passes in the field of the same name.
     */
    private boolean hasModule(ISystemInformationManager systemInformationManager, ModuleType moduleType) {
        try {
            return systemInformationManager.getSystemInformation().hasModule(moduleType);
        } catch ( SystemInformationNotAvailableException e ) {
            logger.error(e.getMessage());
            return false;
        }
    }
}
