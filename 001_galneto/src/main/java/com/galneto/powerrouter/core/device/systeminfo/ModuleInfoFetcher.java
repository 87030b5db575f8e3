/*
 * Collects per-module details from the router through four version requests. The main version info
 * gives each module's firmware, and three more requests give module types, hardware revisions and
 * bootloader versions. extractModuleInfo joins these by position into ModuleInfo objects, so the
 * i-th non-empty entry of each reply is taken to describe the same module. The caller gets the
 * main reply from getVersionInfoResponse and passes it in; the same reply can also go to
 * getBmsVersion. Any communication or conversion failure along the way propagates to the caller.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.Attribute;
import com.galneto.powerrouter.communication.IPowerRouterMessageSender;
import com.galneto.powerrouter.communication.converter.StringConverter;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;
import com.galneto.powerrouter.core.device.ModuleInfo;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModuleInfoFetcher {

    private static final Logger LOGGER = LoggerFactory.getLogger(ModuleInfoFetcher.class);
    private final IPowerRouterMessageSender messageSender;
    private final StringConverter stringConverter;

    public ModuleInfoFetcher(IPowerRouterMessageSender messageSender) {
        this.messageSender = messageSender;
        // One converter per fetcher, reused for every hardware revision string.
        this.stringConverter = new StringConverter();
    }

    /**
     * Returns the reply to the main version request, which is the input for both extractModuleInfo
     * and getBmsVersion.
     */
    public VERSION_INFO_MAIN.Response getVersionInfoResponse() throws CommunicatorException {
        return messageSender.sendMessageAndWaitResponse(new VERSION_INFO_MAIN.Request());
    }

    public List<ModuleInfo> extractModuleInfo(VERSION_INFO_MAIN.Response versionInfo) throws CommunicatorException,
                                                                                              ConversionException {
        List<ModuleInfo> moduleInfoList = new ArrayList<ModuleInfo>();
        // The three follow-up requests are sent here, in the order module type, hardware revision,
        // bootloader, each as a separate exchange.
        List<ModuleFirmware> moduleFirmwareVersions = extractModuleFirmwareVersions(versionInfo);
        List<ModuleType> moduleTypes = fetchModuleTypes();
        List<String> hwrevs = fetchHwRevInfo();
        List<VersionNumber> bootLoaderVersions = fetchBootloaderInfo();

        // The firmware list sets the count. Each of the other lists needs at least as many entries
        // in the same order, or get(i) throws IndexOutOfBoundsException; extra entries in them are
        // ignored.
        for (int i = 0; i < moduleFirmwareVersions.size(); i++) {
            ModuleFirmware moduleFirmwareVersion = moduleFirmwareVersions.get(i);
            ModuleType moduleType = moduleTypes.get(i);
            // The type from the module type request takes precedence over the one derived from the
            // firmware's slot. A null type keeps the slot-derived one, and the firmware version is
            // kept either way.
            if (moduleType != null && moduleFirmwareVersion.getModuleType() != moduleType) {
                moduleFirmwareVersion = new ModuleFirmware(moduleFirmwareVersion.getVersion(), moduleType);
            }

            moduleInfoList.add(new ModuleInfo(moduleFirmwareVersion, bootLoaderVersions.get(i), hwrevs.get(i)));
        }
        return moduleInfoList;
    }

    /**
     * Returns null when the reply has no external BMM version; otherwise its long value becomes a
     * VersionNumber.
     */
    public VersionNumber getBmsVersion(VERSION_INFO_MAIN.Response versionInfoMain) {
        if (versionInfoMain.getVersionExtBmm() != null) {
            return new VersionNumber(versionInfoMain.getVersionExtBmm()
                                                    .longValue());
        }
        return null;
    }

    private List<ModuleFirmware> extractModuleFirmwareVersions(VERSION_INFO_MAIN.Response versionInfoMain)
            throws ConversionException {
        List<ModuleFirmware> result = new ArrayList<>();

        List<Attribute> attributeList = versionInfoMain.getAttributeList();
        // i counts every attribute, empty ones included, so each firmware is typed by its original
        // slot even though empty slots are left out of the result. Example: with only slots 0 and
        // 2 filled, the result has two entries, typed by indices 0 and 2.
        for (int i = 0; i < attributeList.size(); i++) {
            Attribute attribute = attributeList.get(i);
            if (attribute.isNotEmpty()) {
                result.add(new ModuleFirmware(attribute.getLongValue(), ModuleType.getByVersionInfoIndex(i)));
            }
        }

        return result;
    }

    private List<ModuleType> fetchModuleTypes() throws CommunicatorException, ConversionException {
        VERSION_INFO_MODULETYPE.Request request = new VERSION_INFO_MODULETYPE.Request();

        VERSION_INFO_MODULETYPE.Response response = messageSender.sendMessageAndWaitResponse(request);
        List<ModuleType> moduleTypeList = new ArrayList<ModuleType>();
        // If the battery TI component ID is 0 but the battery MC ID is not, the TI ID is set to
        // match the MC's voltage: a 24 V MC gets the 24 V TI ID, and a 48 V MC the 48 V TI ID. Any
        // other MC type leaves it at 0. This happens before the attribute loop below reads the
        // response.
        if (response.getBattTiComponentId()
                    .longValue() == 0 && response.getBattComponentId()
                                                 .longValue() != 0) {
            LOGGER.info("Handling special case where battery TI component ID is 0 and battery MC component ID is not.");

            if (ModuleType.getByComponentId(response.getBattComponentId()
                                                    .intValue()) == ModuleType.BATTERY_MC_24_V) {
                LOGGER.info("Adding 24V battery TI component ID to the response.");

                response.setBattTiComponentId(ModuleType.BATTERY_TI_24_V.getComponentId());
            }

            if (ModuleType.getByComponentId(response.getBattComponentId()
                                                    .intValue()) == ModuleType.BATTERY_MC_48_V) {
                LOGGER.info("Adding 48V battery TI component ID to the response.");

                response.setBattTiComponentId(ModuleType.BATTERY_TI_48_V.getComponentId());
            }

            LOGGER.info("Battery TI component ID: {}.", response.getBattTiComponentId());
        }

        for (Attribute attribute : response.getAttributeList()) {
            if (attribute.isNotEmpty()) {
                // The long value is narrowed to int before the lookup.
                ModuleType moduleType = ModuleType.getByComponentId((int) attribute.getLongValue());
                LOGGER.info("Adding module to present module list {}.", moduleType);
                moduleTypeList.add(moduleType);
            }
        }
        return moduleTypeList;
    }

    private List<String> fetchHwRevInfo() throws ConversionException, CommunicatorException {
        VERSION_INFO_HWREV.Response res = messageSender.sendMessageAndWaitResponse(new VERSION_INFO_HWREV.Request());
        // Empty attributes are skipped, so positions close up. The capacity of 7 is only an
        // initial size.
        List<String> result = new ArrayList<>(7);
        for (Attribute attr : res.getAttributeList()) {
            if (attr.isNotEmpty()) {
                // Each non-empty value is converted to a String using the type from that
                // attribute's own definition.
                result.add(stringConverter.toJavaValue(attr.getValue(), attr.getDefinition()
                                                                            .getType()));
            }
        }

        return result;
    }

    private List<VersionNumber> fetchBootloaderInfo() throws CommunicatorException, ByteConversionException {
        VERSION_INFO_BL.Response res = messageSender.sendMessageAndWaitResponse(new VERSION_INFO_BL.Request());
        ArrayList<VersionNumber> result = new ArrayList<>(7);
        for (Attribute attr : res.getAttributeList()) {
            if (attr.isNotEmpty()) {
                // Each non-empty value is read as a long and wrapped in a VersionNumber.
                result.add(new VersionNumber(attr.getLongValue()));
            }
        }

        return result;
    }

}
