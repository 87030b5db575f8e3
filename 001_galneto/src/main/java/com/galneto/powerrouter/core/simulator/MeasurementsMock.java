/*
 * Serves simulated real-time readings for the platform, DCAC, battery, solar, grid sensor and
 * generation sensor modules from measurements.json in ../config, resolved against the working
 * directory. If the file is missing, the built-in defaults are written to it as pretty-printed
 * JSON. Once the file exists, it is parsed into a PowerRouter tree. Every handler calls
 * syncMeasurementsWithJson again, so edits made to the file while the simulator runs reach later
 * responses. Each handler then copies the fields of one module class onto a freshly built response
 * object, without scaling.
 */
package com.galneto.powerrouter.core.simulator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

public class MeasurementsMock {

    /**
     * Seconds the file must stay unmodified before a parsed copy is replaced by a new parse. The
     * comparison is strictly greater-than, so exactly 10 seconds still keeps the copy.
     */
    public static final int TIME_TO_REFRESH_JSON = 10;
    /**
     * Filled during construction, while the field is still null. If the file did not exist yet,
     * the defaults are written and the field stays null until a later call parses the file.
     */
    private PowerRouter powerrouter = syncMeasurementsWithJson();

    /**
     * Gson matches JSON keys to these field names. Renaming a field here or in a nested class
     * therefore changes its key, and the value stored under the old key in an existing file goes
     * unread.
     */
    private static class PowerRouter {
        private Platform platform = new Platform();
        private Dcac dcac = new Dcac();
        private Battery battery = new Battery();
        private GridSensor gridSensor = new GridSensor();
        private GenerationSensor generationSensor = new GenerationSensor();
        private Solar solar = new Solar();

        /**
         * The field initializers in these nested classes are the values written into a newly
         * created file. Handlers copy them onto responses as raw Long numbers.
         */
        static class Platform {
            private Long insideTemperature = 230L;
            private Long frequency = 250L;
            private Long gridVoltage = 2292L;
            private Long status = 0b100100100010011L;
            private Long gridPower = 0L;
        }

        static class Dcac {
            private Long status = 0b111000010011L;
            private Long busVoltage = 40929L;
            private Long gridPower = -354L;
            private Long temperature = 356L;
            private Long voltageIslandMode = 2289L;
            private Long frequency = 4999L;
            private Long localPower = -2L;
            private Long gridVoltage = 2293L;
            private Long gridEnergyConsumed = 2727L;
            private Long gridEnergyProduced = 55017L;
            private Long localEnergyConsumed = 5365L;
        }

        static class Battery {
            private Long status = 0b100110101000011L;
            private Long current = -60L;
            private Long packTemperature = 240L;
            private Long moduleTemperature = 363L;
            private Long voltage = 27170L;
            private Long stateOfCharge = 100L;
            private Long autonomyTime = 150L;
            private Long busPower = 0L;
            private Long extendedStatus = 0L;
            private Long energyConsumed = 1128L;
            private Long energyProduced = 1340L;
        }

        static class Solar {
            private Long status = 0b1000000001000011L;
            private Long busPower = 2400L;
            private Long currentString1 = 0L;
            private Long currentString2 = 143L;
            private Long voltageString1 = 0L;
            private Long voltageString2 = 29330L;
            private Long temperatureString1 = 210L;
            private Long temperatureString2 = 420L;
            private Long energyProduced1 = 46285L;
            private Long energyProduced2 = 21842L;
        }

        static class GridSensor {
            private Long status = 0b1111011L;
            private Long currentPhase1 = 125L;
            private Long currentPhase2 = -375L;
            private Long currentPhase3 = 500L;
            private Long powerPhase1 = 125L;
            private Long powerPhase2 = -375L;
            private Long powerPhase3 = 500L;
            private Long voltagePhase1 = 221L;
            private Long voltagePhase2 = 222L;
            private Long voltagePhase3 = 223L;
            private Long powerVaPhase1 = 125L;
            private Long powerVaPhase2 = 375L;
            private Long powerVaPhase3 = 500L;
        }

        static class GenerationSensor {
            private Long status = 0b1111011L;
            private Long powerPhase1W = 120L;
            private Long powerPhase2W = -220L;
            private Long powerPhase3W = 320L;
            private Long powerPhase1VA = 320L;
            private Long powerPhase2VA = 420L;
            private Long powerPhase3VA = 520L;
        }
    }

    /**
     * only writes measurements to json if it not yet exists, otherwise reads from json
     * @return null if file is not yet present or could not be read
     */
    private PowerRouter syncMeasurementsWithJson() {
        // Resolved against the process working directory, so starting the simulator from another
        // directory makes it use a different file.
        final File measurementsFile = new File("../config/", "measurements.json").getAbsoluteFile();
        final Gson gson = new GsonBuilder().setPrettyPrinting().create();

        if (measurementsFile.exists()) {
            try {
                long lastModified = measurementsFile.lastModified();
                long now = new Date().getTime();
                // Age is measured from the last modification. An untouched file older than 10
                // seconds is therefore parsed again on every call, while a file saved 3 seconds
                // ago keeps the previous parsed copy until it has aged past the limit.
                long differenceInSeconds = TimeUnit.MILLISECONDS.toSeconds(now - lastModified);
                // The file is parsed when nothing was read yet or it has been unchanged for more
                // than 10 seconds. Modified 5 s ago returns the cached instance; 11 s ago is re-read.
                if (powerrouter == null || differenceInSeconds > TIME_TO_REFRESH_JSON) {
                    String measurementsJson = FileUtils.readFileToString(measurementsFile, "UTF-8");
                    // A syntax error makes Gson throw an unchecked exception, which the
                    // IOException handler below does not catch, so it reaches the handler that
                    // called this method.
                    powerrouter = gson.fromJson(measurementsJson, PowerRouter.class);
                }
                // Returns the cached instance when no re-read happened.
                return powerrouter;
            } catch (IOException e) {
                // After a read failure, control falls through to the final return null.
                e.printStackTrace();
            }
        } else {
            try {
                // Written from a freshly constructed PowerRouter, so the new file holds exactly
                // the field defaults declared above.
                PowerRouter measurements = new PowerRouter();
                String json = new GsonBuilder().setPrettyPrinting().create().toJson(measurements);
                // FileUtils creates missing parent directories. The defaults are only written
                // here, not kept, so this call still returns null and the file is parsed on the
                // next call.
                FileUtils.writeStringToFile(measurementsFile, json, "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached after writing the defaults or after an IOException. The handlers dereference the
        // result directly, so they need the file to exist and be readable.
        return null;
    }

    public RT_SOLAR_DATA.Response handleGetSolarModuleData(final InterfaceVersionNumber version) {

        RT_SOLAR_DATA.Response result = new RT_SOLAR_DATA.Response();

        // Each handler syncs on its own call, so two handlers answering one poll can see different
        // snapshots if the file is parsed again between them.
        PowerRouter.Solar solar = syncMeasurementsWithJson().solar;
        result.setModuleStatus(solar.status);
        result.setCurrentString1(solar.currentString1);
        result.setCurrentString2(solar.currentString2);
        result.setVoltageString1(solar.voltageString1);
        result.setVoltageString2(solar.voltageString2);
        result.setTemperatureString1(solar.temperatureString1);
        result.setTemperatureString2(solar.temperatureString2);
        result.setBusPower(solar.busPower);
        // Board supply voltage has no field in the JSON and is always reported as 0.
        result.setBoardSupplyVoltage(0L);
        return result;
    }

    public RT_SOLAR_ENERGIES.Response handleGetSolarEnergies(final InterfaceVersionNumber version) {

        RT_SOLAR_ENERGIES.Response result = new RT_SOLAR_ENERGIES.Response();
        PowerRouter.Solar solar = syncMeasurementsWithJson().solar;

        result.setEnergyProduced(solar.energyProduced1);
        result.setString1EnergyProduced(solar.energyProduced1);
        result.setString2EnergyProduced(solar.energyProduced2);

        return result;
    }

    public RT_PLATFORM_DATA.Response handleGetPlatformModuleData(final InterfaceVersionNumber version) {

        RT_PLATFORM_DATA.Response result = new RT_PLATFORM_DATA.Response();
        PowerRouter.Platform platform = syncMeasurementsWithJson().platform;

        result.setGridFrequency(platform.frequency);
        result.setModuleStatus(platform.status);
        result.setTemperature(platform.insideTemperature);
        result.setVoltage(platform.gridVoltage);
        result.setGridPower(platform.gridPower);

        return result;
    }

    public RT_GRIDSENSOR_DATA.Response handleGetGridSensorModuleData(final InterfaceVersionNumber version) {

        // Unlike the solar, platform, DCAC and energy responses, this one is built with the
        // interface version passed in.
        RT_GRIDSENSOR_DATA.Response result = new RT_GRIDSENSOR_DATA.Response(version);
        PowerRouter.GridSensor gridSensor = syncMeasurementsWithJson().gridSensor;

        result.setStatus(gridSensor.status);
        result.setCurrentPhase1(gridSensor.currentPhase1);
        result.setCurrentPhase2(gridSensor.currentPhase2);
        result.setCurrentPhase3(gridSensor.currentPhase3);
        result.setPowerPhase1(gridSensor.powerPhase1);
        result.setPowerPhase2(gridSensor.powerPhase2);
        result.setPowerPhase3(gridSensor.powerPhase3);
        result.setVoltagePhase1(gridSensor.voltagePhase1);
        result.setVoltagePhase2(gridSensor.voltagePhase2);
        result.setVoltagePhase3(gridSensor.voltagePhase3);
        result.setPowerVaPhase1(gridSensor.powerVaPhase1);
        result.setPowerVaPhase2(gridSensor.powerVaPhase2);
        result.setPowerVaPhase3(gridSensor.powerVaPhase3);

        return result;
    }

    public RT_GENSENSOR_DATA.Response handleGetGenerationSensorModuleData(final InterfaceVersionNumber version) {

        // Built with the interface version, like the grid sensor response.
        RT_GENSENSOR_DATA.Response result = new RT_GENSENSOR_DATA.Response(version);
        PowerRouter.GenerationSensor generationSensor = syncMeasurementsWithJson().generationSensor;

        result.setStatus(generationSensor.status);
        result.setPowerWPhase1(generationSensor.powerPhase1W);
        result.setPowerWPhase2(generationSensor.powerPhase2W);
        result.setPowerWPhase3(generationSensor.powerPhase3W);
        result.setPowerVaPhase1(generationSensor.powerPhase1VA);
        result.setPowerVaPhase2(generationSensor.powerPhase2VA);
        result.setPowerVaPhase3(generationSensor.powerPhase3VA);

        return result;
    }

    //dcac
    public RT_DCAC_DATA.Response handleGetDcacModuleData(final InterfaceVersionNumber version) {

        // The three energy counters of Dcac are not sent here; handleGetDcacEnergies reports them
        // instead.
        RT_DCAC_DATA.Response result = new RT_DCAC_DATA.Response();
        PowerRouter.Dcac dcac = syncMeasurementsWithJson().dcac;

        result.setModuleStatus(dcac.status);
        result.setBusVoltage(dcac.busVoltage);
        result.setGridPower(dcac.gridPower);
        result.setTemperature(dcac.temperature);
        result.setVoltageIslandMode(dcac.voltageIslandMode);
        result.setFrequency(dcac.frequency);
        result.setLocalPower(dcac.localPower);
        result.setGridVoltage(dcac.gridVoltage);

        return result;
    }


    public RT_DCAC_ENERGIES.Response handleGetDcacEnergies(InterfaceVersionNumber version) {

        RT_DCAC_ENERGIES.Response result = new RT_DCAC_ENERGIES.Response();
        PowerRouter.Dcac dcac = syncMeasurementsWithJson().dcac;

        result.setGridEnergyConsumed(dcac.gridEnergyConsumed);
        result.setGridEnergyProduced(dcac.gridEnergyProduced);
        result.setLocalEnergyConsumed(dcac.localEnergyConsumed);

        return result;
    }


    //battery
    public RT_BATTERY_DATA.Response handleGetBatteryModuleData(final InterfaceVersionNumber version) {

        // The battery data response also takes the interface version in its constructor.
        com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA.Response result = new com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA.Response(version);
        PowerRouter.Battery battery = syncMeasurementsWithJson().battery;

        result.setModuleStatus(battery.status);
        result.setCurrent(battery.current);
        result.setPackTemperature(battery.packTemperature);
        result.setModuleTemperature(battery.moduleTemperature);
        result.setVoltage(battery.voltage);
        result.setStateOfCharge(battery.stateOfCharge);
        result.setAutonomyTime(battery.autonomyTime);
        result.setBusPower(battery.busPower);
        result.setExtendedModuleStatus(battery.extendedStatus);

        return result;
    }

    public RT_BATTERY_ENERGIES.Response handleGetBatteryEnergies(final InterfaceVersionNumber version) {

        // Reads the same Battery object as handleGetBatteryModuleData, but only its two energy
        // counters.
        RT_BATTERY_ENERGIES.Response result = new RT_BATTERY_ENERGIES.Response();
        PowerRouter.Battery battery = syncMeasurementsWithJson().battery;

        result.setEnergyProduced(battery.energyConsumed);  // produced and consumed are swapped
        result.setEnergyConsumed(battery.energyProduced);

        return result;
    }

}
