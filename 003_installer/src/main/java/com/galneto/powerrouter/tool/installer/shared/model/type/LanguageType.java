/*
 * Defines the display languages with numeric codes, turns each into a localized label, and picks
 * the subset offered for the current installer session. getName resolves labels through the
 * Messages bundle passed in, and getById maps a stored code back to a constant.
 * getSupportedLanguages builds the offered list from the session's settings version and the power
 * router's solar capability.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;

import java.util.ArrayList;
import java.util.List;

public enum LanguageType implements IsSerializable {
    ENGLISH(0),
    DUTCH(1),
    GERMAN(2),
    FRENCH(3),
    /**
     * Occupies code 4; getName labels it unknown and getSupportedLanguages never lists it.
     */
    UNUSED(4),
    ITALIAN(5),
    ;

    private long code;

    private LanguageType(long code) {
        this.code = code;
    }

    public long getCode() {
        return code;
    }

    public String getName(final Messages messages) {
        switch (this) {
            case ENGLISH:
                return messages.english();
            case DUTCH:
                return messages.dutch();
            case GERMAN:
                return messages.german();
            case FRENCH:
                return messages.french();
            case ITALIAN:
                return messages.italian();
        }
        // Reached only by UNIFIT-free fall-through of the switch, which here means UNUSED, since
        // every other constant has a case.
        return messages.unknown();
    }

    public final static LanguageType getById(Long code) {
        for (LanguageType languageType : LanguageType.values()) {
            if (languageType.getCode() == code) {
                return languageType;
            }
        }
        return null;
    }

    /**
     * Always starts with ENGLISH and GERMAN, then appends DUTCH for settings older than KIWI and
     * FRENCH plus ITALIAN when solar is present; e.g. older settings with solar give ENGLISH,
     * GERMAN, DUTCH, FRENCH, ITALIAN. Settings and power router state are dereferenced without
     * checks, so both must be set on the session before calling. Each call returns a new list.
     */
    public static List<LanguageType> getSupportedLanguages(final InstallerSession installerSession) {
        List<LanguageType> list = new ArrayList<>();
        list.add(ENGLISH);
        list.add(GERMAN);

        SettingsVersionType version = installerSession.getSettings().getSettingsVersion();
        if (version.lessThan(SettingsVersionType.KIWI)) {
            list.add(DUTCH);
        }

        PowerRouterSystemInformationDto systemInformation = installerSession.getPowerRouterState();
        if (systemInformation.hasSolar()) {
            list.add(FRENCH);
            list.add(ITALIAN);
        }

        return list;
    }
}
