/*
 * Builds the dashboard button widget for one settings group of the advanced-settings popup. For
 * each group, getGroupWidget picks a label, a CSS class, an order number, a visibility flag, an
 * enabled flag and a click handler, then wraps them with the group in a GroupContainerWidget.
 * Which page a handler opens can depend on the settings version and on the country configured in
 * the settings. Each handler is an inner class that captures the factory's parent popup and client
 * factory, so no page exists until its button is clicked. A group starts enabled only if its data
 * was fetched successfully, and relevance checks on the settings can then hide it, disable it, or
 * both.
 */
package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.dashboard.groupcontainer.GroupContainerWidget;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.AdvancedSettingsPagePopup;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.BatteryPackSOCChargeLimitPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.BatteryPackUVPPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.BatterySelfUsePageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.BatteryWinterModePageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.DischargeLimitsPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.GridCurrentLimiterPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.GridCurrentSensorPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.GridEEG2012PageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.GridPowerLimitPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.PowerRouterRelay1PageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.PowerRouterRelay2PageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.PowerRouterScenarioPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.PowerRouterStandbyPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.PowerRouterStandbyTimerPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.SolarMonitoringPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.alarm.Alarm1PageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.alarm.Alarm2PageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr.GridAPRItalyExtPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr.GridAPRItalyPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.apr.GridAPRPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterycharging.BatteryChargingKiwiPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterycharging.BatteryChargingPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack.BatteryPackKiwiPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack.BatteryPackPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country.GridCartmanCountryPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country.GridConfigVersion5CountryPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country.GridPriscillaCountryPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.country.GridUKRegulationCountryPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.display.BacklightPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.display.DisplayLinesPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.display.LanguagePageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits.GridLimitsPriscillaItalyPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits.GridLimitsPriscillaPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits.GridLimitsUKRegulationItalyPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits.GridLimitsUKRegulationPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.gridlimits.GridLimitsUKRegulationUKPageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.maintenancecharge.BatteryMaintenanceChargePageContent;
import com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.maintenancecharge.BatteryPackMaintenanceChargePageContent;
import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsVersionType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.CountryGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;

import java.util.Map;

import static com.galneto.powerrouter.tool.installer.client.Installer.messages;

/**
 * One instance serves one dashboard popup. The popup and client factory given to the constructor
 * are the ones handed to every page this factory's click handlers build.
 */
public class GroupViewFactory implements IGroupViewFactory {

    /**
     * Order numbers restart at 1 in several runs: backlight to language, scenario to standby
     * timer, country to grid current limiter, battery pack to SOC charge limit, and solar
     * monitoring alone. So BACKLIGHT, SCENARIO, COUNTRY, BATTERY_PACK and SOLAR_MONITORING all get
     * 1. Within a run, no two constants share a value.
     */
    private static final int BACKLIGHT_ORDER_NUMBER = 1;
    private static final int DISPLAY_ORDER_NUMBER = 2;
    private static final int LANGUAGE_ORDER_NUMBER = 3;
    /**
     * Scenario run, 1 to 9. It covers the scenario, battery self-use and winter mode, both alarms,
     * both relays, standby and the standby timer.
     */
    private static final int SCENARIO_ORDER_NUMBER = 1;
    private static final int BATTERY_SELFUSE_ORDER_NUMBER = 2;
    private static final int BATTERY_WINTER_MODE_ORDER_NUMBER = 3;
    private static final int ALARM1_ORDER_NUMBER = 4;
    private static final int ALARM2_ORDER_NUMBER = 5;
    private static final int RELAY1_ORDER_NUMBER = 6;
    private static final int RELAY2_ORDER_NUMBER = 7;
    private static final int STANDBY_ORDER_NUMBER = 8;
    private static final int STANDBY_TIMER_ORDER_NUMBER = 9;
    /**
     * Grid run, 1 to 7. Every active power regulation variant uses 4 and every grid limits variant
     * uses 2, so the variants never add extra positions.
     */
    private static final int COUNTRY_ORDER_NUMBER = 1;
    private static final int GRID_LIMITS_ORDER_NUMBER = 2;
    private static final int EEG2012_ORDER_NUMBER = 3;
    private static final int ACTIVE_POWER_REGULATION_ORDER_NUMBER = 4;
    private static final int POWER_LIMIT_ORDER_NUMBER = 5;
    private static final int GRID_CURRENT_SENSOR_ORDER_NUMBER = 6;
    private static final int GRID_CURRENT_LIMITER_ORDER_NUMBER = 7;
    /**
     * Battery run, 1 to 6. The kiwi variants reuse the constants of the plain battery pack and
     * battery charging groups, and both maintenance charge groups share
     * MAINTENANCE_CHARGE_ORDER_NUMBER.
     */
    private static final int BATTERY_PACK_ORDER_NUMBER = 1;
    private static final int DISCHARGE_LIMITS_ORDER_NUMBER = 2;
    private static final int BATTERY_CHARGING_ORDER_NUMBER = 3;
    private static final int MAINTENANCE_CHARGE_ORDER_NUMBER = 4;
    private static final int BATTERY_PACK_UVP_ORDER_NUMBER = 5;
    private static final int BATTERY_PACK_SOC_CHARGE_LIMIT_ORDER_NUMBER = 6;

    /**
     * Solar monitoring is the only member of its run, so it gets 1.
     */
    private static final int SOLAR_MONITORING_ORDER_NUMBER = 1;

    /**
     * CSS class names are passed to the widget as the button style. Several group types share one
     * class: both battery charging types, both battery pack types, both maintenance charge types,
     * all three active power regulation types and all three grid limits types.
     */
    private static final String BACKLIGHT_BUTTON_CSS = "backlight-button";
    private static final String DISPLAY_BUTTON_CSS = "display-button";
    private static final String LANGUAGE_BUTTON_CSS = "language-button";
    private static final String SCENARIO_BUTTON_CSS = "scenario-button";
    private static final String SELFUSE_BUTTON_CSS = "self-use-small-button";
    private static final String WINTER_MODE_BUTTON_CSS = "winter-mode-button";
    private static final String ALARM1_BUTTON_CSS = "alarm1-button";
    private static final String ALARM2_BUTTON_CSS = "alarm2-button";
    private static final String RELAY1_BUTTON_CSS = "relay1-button";
    private static final String RELAY2_BUTTON_CSS = "relay2-button";
    private static final String STANDBY_BUTTON_CSS = "standby-button";
    private static final String STANDBY_TIMER_BUTTON_CSS = "standby-timer-button";
    private static final String COUNTRY_BUTTON_CSS = "country-button";
    private static final String GRID_LIMITS_BUTTON_CSS = "grid-limits-button";
    private static final String EEG2012_BUTTON_CSS = "eeg2012-button";
    private static final String ACTIVE_POWER_REGULATION_BUTTON_CSS = "apr-button";
    private static final String POWER_LIMIT_BUTTON_CSS = "power-limit-button";
    private static final String GRID_CURRENT_SENSOR_BUTTON_CSS = "grid-current-sensor-button";
    private static final String GRID_CURRENT_LIMITER_BUTTON_CSS = "grid-current-limiter-button";
    private static final String BATTERY_PACK_BUTTON_CSS = "battery-pack-button";
    private static final String BATTERY_CHARGING_BUTTON_CSS = "battery-charging-button";
    private static final String MAINTENANCE_CHARGE_BUTTON_CSS = "maintenance-charge-button";
    private static final String BATTERY_PACK_UVP_BUTTON_CSS = "battery-pack-uvp-button";
    private static final String BATTERY_PACK_SOC_CHARGE_LIMIT_BUTTON_CSS = "battery-pack-soc-charge-limit-button";
    private static final String DISCHARGE_LIMITS_BUTTON_CSS = "discharge-limits-button";

    private static final String SOLAR_MONITORING_BUTTON_CSS = "solar-monitoring-button";

    /**
     * Stored only to be passed on. Each page built by a click handler gets this and the parent
     * popup as constructor arguments, and the SCENARIO case also hands it to the scenario
     * relevance check.
     */
    private final ClientFactory clientFactory;
    /**
     * Used in two ways: every click handler receives it as the popup that shows the page, and
     * every page receives it as its parent.
     */
    private final AdvancedSettingsDashboardPopup parentPopup;

    /**
     * No checks are made here. The two values are first used when getGroupWidget runs or when a
     * button is clicked.
     */
    public GroupViewFactory(final AdvancedSettingsDashboardPopup parentPopup, final ClientFactory clientFactory) {
        this.clientFactory = clientFactory;
        this.parentPopup = parentPopup;

    }

    /**
     * The settings object is asked for its SCENARIO and COUNTRY groups on every call, whatever the
     * group type, and the country is queried at once. presentModules is read only by the active
     * power regulation cases. LOCAL_OUT raises the checked GroupViewNotSupportedException. An
     * unknown group type, or a COUNTRY group under an unlisted settings version, raises an
     * unchecked IllegalStateException instead.
     */
    @Override
    public <T extends GroupDto<?>> GroupContainerWidget<T> getGroupWidget(final T group, final SettingsDto settings,
                                                                          final Map<ModuleTypeClient, String> presentModules)
            throws GroupViewNotSupportedException {
        // Cases that run no relevance check for visibility leave this true, so their button always
        // appears.
        boolean visible = true;
        // Every relevance check below is combined with this value using "and". A group whose fetch
        // failed therefore stays disabled even when it is relevant. Cases that only set visible
        // keep this fetch-based value unchanged.
        boolean enabled = group.isFetchedSuccessfully();
        // These defaults reach the widget unchanged for the four hidden battery pack cases: empty
        // name and style, order 0 and a null handler.
        String displayName = "";
        String buttonStyle = "";
        int orderNumber = 0;
        GroupClickHandler<?> clickHandler = null;

        // The scenario group is passed to the relevance checks for self-use, winter mode, both
        // maintenance charge types and power limit.
        final ScenarioGroupDto scenario = settings.getGroup(GroupType.SCENARIO);
        final CountryGroupDto country = settings.getGroup(GroupType.COUNTRY);
        // Both Italian variants count as Italy. With ITALY_CEI, for example, isItaly is true and
        // isGermany is false, so each country branch below takes its Italy path.
        final boolean isItaly = country.is(Country.ITALY) || country.is(Country.ITALY_CEI);
        final boolean isGermany = country.is(Country.GERMANY);

        // Each case follows the same pattern. It creates an anonymous GroupClickHandler whose
        // getView builds that group's page, then sets the style, the localized label from messages
        // and the order number, and for some groups the relevance flags.
        switch (group.getGroupType()) {
            case ALARM1:
                // The anonymous subclass only supplies getView. The inherited onClick hands the
                // page to the parent popup, so the page type is fixed here while the page itself
                // is built per click.
                clickHandler = new GroupClickHandler<Alarm1PageContent>(parentPopup) {
                    @Override
                    public Alarm1PageContent getView() {
                        return new Alarm1PageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = ALARM1_BUTTON_CSS;
                displayName = messages.alarm1();
                orderNumber = ALARM1_ORDER_NUMBER;
                break;

            case ALARM2:
                clickHandler = new GroupClickHandler<Alarm2PageContent>(parentPopup) {
                    @Override
                    public Alarm2PageContent getView() {
                        return new Alarm2PageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = ALARM2_BUTTON_CSS;
                displayName = messages.alarm2();
                orderNumber = ALARM2_ORDER_NUMBER;
                break;

            case BACKLIGHT:
                clickHandler = new GroupClickHandler<BacklightPageContent>(parentPopup) {
                    @Override
                    public BacklightPageContent getView() {
                        return new BacklightPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = BACKLIGHT_BUTTON_CSS;
                displayName = messages.backlight();
                orderNumber = BACKLIGHT_ORDER_NUMBER;
                break;

            case BATTERY_CHARGING:
                clickHandler = new GroupClickHandler<BatteryChargingPageContent>(parentPopup) {
                    @Override
                    public BatteryChargingPageContent getView() {
                        return new BatteryChargingPageContent(parentPopup, clientFactory);
                    }
                };
                // Enabled needs both a successful fetch and relevance. Fetched and relevant gives
                // true. Fetched but not relevant gives true && false = false. A failed fetch on a
                // relevant group gives false while visible stays true, so the button shows but is
                // disabled.
                enabled = enabled && settings.isBatteryChargingGroupRelevant();
                buttonStyle = BATTERY_CHARGING_BUTTON_CSS;
                displayName = messages.batteryCharging();
                orderNumber = BATTERY_CHARGING_ORDER_NUMBER;
                // Visibility uses the same predicate as the line above. An irrelevant battery
                // charging group is therefore both hidden and disabled.
                visible = settings.isBatteryChargingGroupRelevant();
                break;

            // The kiwi type shares the style, label and order number of BATTERY_CHARGING. It
            // differs only in its page class and in using the kiwi relevance check for both flags.
            case BATTERY_CHARGING_KIWI:
                clickHandler = new GroupClickHandler<BatteryChargingKiwiPageContent>(parentPopup) {
                    @Override
                    public BatteryChargingKiwiPageContent getView() {
                        return new BatteryChargingKiwiPageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatteryChargingKiwiGroupRelevant();
                buttonStyle = BATTERY_CHARGING_BUTTON_CSS;
                displayName = messages.batteryCharging();
                orderNumber = BATTERY_CHARGING_ORDER_NUMBER;
                visible = settings.isBatteryChargingKiwiGroupRelevant();
                break;

            // No relevance check applies to the battery pack, so it is always visible and enabled
            // only when its fetch succeeded.
            case BATTERY_PACK:
                clickHandler = new GroupClickHandler<BatteryPackPageContent>(parentPopup) {
                    @Override
                    public BatteryPackPageContent getView() {
                        return new BatteryPackPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = BATTERY_PACK_BUTTON_CSS;
                displayName = messages.batteryPack();
                orderNumber = BATTERY_PACK_ORDER_NUMBER;
                break;

            // Looks the same as BATTERY_PACK on the dashboard and differs only in the page it
            // opens.
            case BATTERY_PACK_KIWI:
                clickHandler = new GroupClickHandler<BatteryPackKiwiPageContent>(parentPopup) {
                    @Override
                    public BatteryPackKiwiPageContent getView() {
                        return new BatteryPackKiwiPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = BATTERY_PACK_BUTTON_CSS;
                displayName = messages.batteryPack();
                orderNumber = BATTERY_PACK_ORDER_NUMBER;
                break;

            // As with battery charging, one predicate drives both enabled and visible.
            case BATTERY_PACK_SOC_CHARGE_LIMITS:
                clickHandler = new GroupClickHandler<BatteryPackSOCChargeLimitPageContent>(parentPopup) {
                    @Override
                    public BatteryPackSOCChargeLimitPageContent getView() {
                        return new BatteryPackSOCChargeLimitPageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatteryPackSOCChargeLimitsRelevant();
                buttonStyle = BATTERY_PACK_SOC_CHARGE_LIMIT_BUTTON_CSS;
                displayName = messages.socChargeLimits();
                orderNumber = BATTERY_PACK_SOC_CHARGE_LIMIT_ORDER_NUMBER;
                visible = settings.isBatteryPackSOCChargeLimitsRelevant();
                break;

            // An irrelevant discharge limits group is both hidden and disabled.
            case DISCHARGE_LIMITS:
                clickHandler = new GroupClickHandler<DischargeLimitsPageContent>(parentPopup) {
                    @Override
                    public DischargeLimitsPageContent getView() {
                        return new DischargeLimitsPageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isDischargeLimitsRelevant();
                buttonStyle = DISCHARGE_LIMITS_BUTTON_CSS;
                displayName = messages.dischargeLimits();
                orderNumber = DISCHARGE_LIMITS_ORDER_NUMBER;
                visible = settings.isDischargeLimitsRelevant();
                break;

            // Self-use relevance is judged against the current scenario group, which is read from
            // the settings before the switch.
            case BATTERY_SELFUSE:
                clickHandler = new GroupClickHandler<BatterySelfUsePageContent>(parentPopup) {
                    @Override
                    public BatterySelfUsePageContent getView() {
                        return new BatterySelfUsePageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatterySelfuseGroupRelevant(scenario);
                buttonStyle = SELFUSE_BUTTON_CSS;
                displayName = messages.selfUse();
                orderNumber = BATTERY_SELFUSE_ORDER_NUMBER;
                visible = settings.isBatterySelfuseGroupRelevant(scenario);
                break;

            // Winter mode follows the self-use pattern and also depends on the scenario.
            case BATTERY_WINTER_MODE:
                clickHandler = new GroupClickHandler<BatteryWinterModePageContent>(parentPopup) {
                    @Override
                    public BatteryWinterModePageContent getView() {
                        return new BatteryWinterModePageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatteryWintermodeRelevant(scenario);
                buttonStyle = WINTER_MODE_BUTTON_CSS;
                displayName = messages.winterMode();
                orderNumber = BATTERY_WINTER_MODE_ORDER_NUMBER;
                visible = settings.isBatteryWintermodeRelevant(scenario);
                break;

            // UVP relevance does not take the scenario, unlike self-use and winter mode.
            case BATTERY_PACK_UVP:
                clickHandler = new GroupClickHandler<BatteryPackUVPPageContent>(parentPopup) {
                    @Override
                    public BatteryPackUVPPageContent getView() {
                        return new BatteryPackUVPPageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatteryPackUVPGroupRelevant();
                buttonStyle = BATTERY_PACK_UVP_BUTTON_CSS;
                displayName = messages.batteryPackUVP();
                orderNumber = BATTERY_PACK_UVP_ORDER_NUMBER;
                visible = settings.isBatteryPackUVPGroupRelevant();
                break;

            // The four battery pack sub-groups from here on are always hidden and disabled. They
            // get no handler, an empty label and style, and order 0, yet a widget is still
            // returned for each.
            case BATTERY_PACK_TEMP_PROTECTION:
                visible = false;
                enabled = false;
                break;
            case BATTERY_PACK_TEMP_COMPENSATION:
                visible = false;
                enabled = false;
                break;
            case BATTERY_PACK_PEUKERT:
                visible = false;
                enabled = false;
                break;
            case BATTERY_PACK_SOC_LEVELS:
                visible = false;
                enabled = false;
                break;

            // The country page depends on the settings version, not on the selected country.
            // Style, label and order are the same for every version.
            case COUNTRY:
                final SettingsVersionType settingsVersion = settings.getSettingsVersion();
                switch (settingsVersion) {
                    case CARTMAN:
                        clickHandler = new GroupClickHandler<GridCartmanCountryPageContent>(parentPopup) {
                            @Override
                            public GridCartmanCountryPageContent getView() {
                                return new GridCartmanCountryPageContent(parentPopup, clientFactory);
                            }
                        };
                        break;
                    // KIWI falls through to PRISCILLA, so both versions open the Priscilla country
                    // page.
                    case KIWI:
                    case PRISCILLA:
                        clickHandler = new GroupClickHandler<GridPriscillaCountryPageContent>(parentPopup) {
                            @Override
                            public GridPriscillaCountryPageContent getView() {
                                return new GridPriscillaCountryPageContent(parentPopup, clientFactory);
                            }
                        };
                        break;
                    // UNIFIT falls through to UK_REGULATION and shares its country page.
                    case UNIFIT:
                    case UK_REGULATION:
                        clickHandler = new GroupClickHandler<GridUKRegulationCountryPageContent>(parentPopup) {
                            @Override
                            public GridUKRegulationCountryPageContent getView() {
                                return new GridUKRegulationCountryPageContent(parentPopup, clientFactory);
                            }
                        };
                        break;
                    case CONFIG_VERSION_5:
                        clickHandler = new GroupClickHandler<GridConfigVersion5CountryPageContent>(parentPopup) {
                            @Override
                            public GridConfigVersion5CountryPageContent getView() {
                                return new GridConfigVersion5CountryPageContent(parentPopup, clientFactory);
                            }
                        };
                        break;
                    // This exception is unchecked. A caller that only catches
                    // GroupViewNotSupportedException will not stop it.
                    default:
                        throw new IllegalStateException("unsupported configuration version");
                }
                buttonStyle = COUNTRY_BUTTON_CSS;
                displayName = messages.country();
                orderNumber = COUNTRY_ORDER_NUMBER;
                break;

            case DISPLAY:
                clickHandler = new GroupClickHandler<DisplayLinesPageContent>(parentPopup) {
                    @Override
                    public DisplayLinesPageContent getView() {
                        return new DisplayLinesPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = DISPLAY_BUTTON_CSS;
                displayName = messages.display();
                orderNumber = DISPLAY_ORDER_NUMBER;
                break;

            // EEG2012 relevance only hides the button. Enabled stays at the fetch result.
            case EEG2012:
                clickHandler = new GroupClickHandler<GridEEG2012PageContent>(parentPopup) {
                    @Override
                    public GridEEG2012PageContent getView() {
                        return new GridEEG2012PageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = EEG2012_BUTTON_CSS;
                displayName = messages.eeg2012();
                visible = settings.isEEG2012GroupRelevant();
                orderNumber = EEG2012_ORDER_NUMBER;
                break;

            // As with EEG2012, the limiter's relevance sets visibility only.
            case GRID_CURRENT_LIMITER:
                clickHandler = new GroupClickHandler<GridCurrentLimiterPageContent>(parentPopup) {
                    @Override
                    public GridCurrentLimiterPageContent getView() {
                        return new GridCurrentLimiterPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = GRID_CURRENT_LIMITER_BUTTON_CSS;
                displayName = messages.gridCurrentLimiter();
                visible = settings.isGridCurrentLimiterGroupRelevant();
                orderNumber = GRID_CURRENT_LIMITER_ORDER_NUMBER;
                break;

            // The current sensor has no relevance check, so it is always visible.
            case GRID_CURRENT_SENSOR:
                clickHandler = new GroupClickHandler<GridCurrentSensorPageContent>(parentPopup) {
                    @Override
                    public GridCurrentSensorPageContent getView() {
                        return new GridCurrentSensorPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = GRID_CURRENT_SENSOR_BUTTON_CSS;
                displayName = messages.gridCurrentSensor();
                orderNumber = GRID_CURRENT_SENSOR_ORDER_NUMBER;
                break;

            case LANGUAGE:
                clickHandler = new GroupClickHandler<LanguagePageContent>(parentPopup) {
                    @Override
                    public LanguagePageContent getView() {
                        return new LanguagePageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = LANGUAGE_BUTTON_CSS;
                displayName = messages.language();
                orderNumber = LANGUAGE_ORDER_NUMBER;
                break;

            // Maintenance charge relevance depends on the scenario and drives both flags.
            case MAINTENANCE_CHARGE:
                clickHandler = new GroupClickHandler<BatteryMaintenanceChargePageContent>(parentPopup) {
                    @Override
                    public BatteryMaintenanceChargePageContent getView() {
                        return new BatteryMaintenanceChargePageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatteryMaintenanceGroupRelevant(scenario);
                buttonStyle = MAINTENANCE_CHARGE_BUTTON_CSS;
                displayName = messages.maintenanceCharge();
                orderNumber = MAINTENANCE_CHARGE_ORDER_NUMBER;
                visible = settings.isBatteryMaintenanceGroupRelevant(scenario);
                break;

            // Shares the style, label and order of MAINTENANCE_CHARGE. Its relevance check and
            // page class differ.
            case BATTERY_PACK_MAINTENANCE_CHARGE:
                clickHandler = new GroupClickHandler<BatteryPackMaintenanceChargePageContent>(parentPopup) {
                    @Override
                    public BatteryPackMaintenanceChargePageContent getView() {
                        return new BatteryPackMaintenanceChargePageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isBatteryPackMaintenanceGroupRelevant(scenario);
                buttonStyle = MAINTENANCE_CHARGE_BUTTON_CSS;
                displayName = messages.maintenanceCharge();
                orderNumber = MAINTENANCE_CHARGE_ORDER_NUMBER;
                visible = settings.isBatteryPackMaintenanceGroupRelevant(scenario);
                break;

            // Power limit relevance uses the scenario but only controls visibility. A relevant
            // power limit group whose fetch failed is shown but disabled.
            case POWER_LIMIT:
                clickHandler = new GroupClickHandler<GridPowerLimitPageContent>(parentPopup) {
                    @Override
                    public GridPowerLimitPageContent getView() {
                        return new GridPowerLimitPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = POWER_LIMIT_BUTTON_CSS;
                displayName = messages.powerLimit();
                orderNumber = POWER_LIMIT_ORDER_NUMBER;
                visible = settings.isPowerLimitGroupRelevant(scenario);
                break;

            // Relay relevance only disables the button. Visible stays true, so an irrelevant relay
            // is still shown.
            case RELAY1:
                clickHandler = new GroupClickHandler<PowerRouterRelay1PageContent>(parentPopup) {
                    @Override
                    public PowerRouterRelay1PageContent getView() {
                        return new PowerRouterRelay1PageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isRelay1GroupRelevant();
                buttonStyle = RELAY1_BUTTON_CSS;
                displayName = messages.relay1();
                orderNumber = RELAY1_ORDER_NUMBER;
                break;

            // Same rule as RELAY1: relevance affects only the enabled flag.
            case RELAY2:
                clickHandler = new GroupClickHandler<PowerRouterRelay2PageContent>(parentPopup) {
                    @Override
                    public PowerRouterRelay2PageContent getView() {
                        return new PowerRouterRelay2PageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isRelay2GroupRelevant();
                buttonStyle = RELAY2_BUTTON_CSS;
                displayName = messages.relay2();
                orderNumber = RELAY2_ORDER_NUMBER;
                break;

            // Scenario visibility is the only check here that receives the client factory, not the
            // scenario or the modules. Enabled stays at the fetch result.
            case SCENARIO:
                clickHandler = new GroupClickHandler<PowerRouterScenarioPageContent>(parentPopup) {
                    @Override
                    public PowerRouterScenarioPageContent getView() {
                        return new PowerRouterScenarioPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = SCENARIO_BUTTON_CSS;
                displayName = messages.scenario();
                orderNumber = SCENARIO_ORDER_NUMBER;
                visible = settings.isScenarioGroupRelevant(clientFactory);
                break;

            // Standby has no relevance check.
            case STANDBY:
                clickHandler = new GroupClickHandler<PowerRouterStandbyPageContent>(parentPopup) {
                    @Override
                    public PowerRouterStandbyPageContent getView() {
                        return new PowerRouterStandbyPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = STANDBY_BUTTON_CSS;
                displayName = messages.standby();
                orderNumber = STANDBY_ORDER_NUMBER;
                break;

            // Like the relays, the standby timer's relevance only disables the button and never
            // hides it.
            case STANDBY_TIMER:
                clickHandler = new GroupClickHandler<PowerRouterStandbyTimerPageContent>(parentPopup) {
                    @Override
                    public PowerRouterStandbyTimerPageContent getView() {
                        return new PowerRouterStandbyTimerPageContent(parentPopup, clientFactory);
                    }
                };
                enabled = enabled && settings.isStandbytimerGroupRelevant();
                buttonStyle = STANDBY_TIMER_BUTTON_CSS;
                displayName = messages.standbyTimer();
                orderNumber = STANDBY_TIMER_ORDER_NUMBER;
                break;

            // The Cartman variant always opens the same page the Priscilla variant uses for
            // Germany. Its label is the reactive power message.
            case ACTIVE_POWER_REGULATION_CARTMAN:
                clickHandler = new GroupClickHandler<GridAPRPageContent>(parentPopup) {
                    @Override
                    public GridAPRPageContent getView() {
                        return new GridAPRPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = ACTIVE_POWER_REGULATION_BUTTON_CSS;
                displayName = messages.reactivePowerControl();
                // Visibility depends on which modules are present, given by presentModules.
                visible = settings.isAPRCartmanGroupRelevant(presentModules);
                orderNumber = ACTIVE_POWER_REGULATION_ORDER_NUMBER;
                break;

            case ACTIVE_POWER_REGULATION_PRISCILLA:
                // Italy and Germany get different pages. For any other country no branch assigns a
                // handler, so clickHandler stays null and the widget is built with null.
                if (isItaly) {
                    clickHandler = new GroupClickHandler<GridAPRItalyPageContent>(parentPopup) {
                        @Override
                        public GridAPRItalyPageContent getView() {
                            return new GridAPRItalyPageContent(parentPopup, clientFactory);
                        }
                    };
                } else if (isGermany) {
                    clickHandler = new GroupClickHandler<GridAPRPageContent>(parentPopup) {
                        @Override
                        public GridAPRPageContent getView() {
                            return new GridAPRPageContent(parentPopup, clientFactory);
                        }
                    };
                }

                buttonStyle = ACTIVE_POWER_REGULATION_BUTTON_CSS;
                displayName = messages.reactivePowerControl();
                visible = settings.isAPRPriscillaGroupRelevant(presentModules);
                orderNumber = ACTIVE_POWER_REGULATION_ORDER_NUMBER;
                break;

            // Both the label and the page depend on the country here. Italy shows the active power
            // message, Germany the reactive one. For any other country the label stays "" and the
            // handler stays null.
            case ACTIVE_POWER_REGULATION_PRISCILLA_EXT:
                if (isItaly) {
                    displayName = messages.activePowerControl();
                    clickHandler = new GroupClickHandler<GridAPRItalyExtPageContent>(parentPopup) {
                        @Override
                        public GridAPRItalyExtPageContent getView() {
                            return new GridAPRItalyExtPageContent(parentPopup, clientFactory);
                        }
                    };
                } else if (isGermany) {
                    displayName = messages.reactivePowerControl();
                    clickHandler = new GroupClickHandler<GridAPRPageContent>(parentPopup) {
                        @Override
                        public GridAPRPageContent getView() {
                            return new GridAPRPageContent(parentPopup, clientFactory);
                        }
                    };
                }
                buttonStyle = ACTIVE_POWER_REGULATION_BUTTON_CSS;
                // Uses the same Priscilla relevance check as the non-extended type.
                visible = settings.isAPRPriscillaGroupRelevant(presentModules);
                orderNumber = ACTIVE_POWER_REGULATION_ORDER_NUMBER;
                break;

            // Cartman grid limits reuse the Priscilla page directly, with no country check.
            case GRID_LIMITS_CARTMAN:
                clickHandler = new GroupClickHandler<GridLimitsPriscillaPageContent>(parentPopup) {
                    @Override
                    public GridLimitsPriscillaPageContent getView() {
                        return new GridLimitsPriscillaPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = GRID_LIMITS_BUTTON_CSS;
                displayName = messages.gridLimits();
                orderNumber = GRID_LIMITS_ORDER_NUMBER;
                break;

            // Italy gets its own page. Every other country, Germany included, gets the general
            // Priscilla page, so a handler is always set.
            case GRID_LIMITS_PRISCILLA:
                if (isItaly) {
                    clickHandler = new GroupClickHandler<GridLimitsPriscillaItalyPageContent>(parentPopup) {
                        @Override
                        public GridLimitsPriscillaItalyPageContent getView() {
                            return new GridLimitsPriscillaItalyPageContent(parentPopup, clientFactory);
                        }
                    };
                } else {
                    clickHandler = new GroupClickHandler<GridLimitsPriscillaPageContent>(parentPopup) {
                        @Override
                        public GridLimitsPriscillaPageContent getView() {
                            return new GridLimitsPriscillaPageContent(parentPopup, clientFactory);
                        }
                    };
                }
                buttonStyle = GRID_LIMITS_BUTTON_CSS;
                displayName = messages.gridLimits();
                orderNumber = GRID_LIMITS_ORDER_NUMBER;
                break;

            // A three-way choice. For example, ITALY_CEI gives the Italy page, UNITED_KINGDOM
            // gives the UK page, and GERMANY falls to the general page. Italy is tested first.
            case GRID_LIMITS_UK_REGULATION:
                if (isItaly) {
                    clickHandler = new GroupClickHandler<GridLimitsUKRegulationItalyPageContent>(parentPopup) {
                        @Override
                        public GridLimitsUKRegulationItalyPageContent getView() {
                            return new GridLimitsUKRegulationItalyPageContent(parentPopup, clientFactory);
                        }
                    };
                } else if (country.is(Country.UNITED_KINGDOM)) {
                    clickHandler = new GroupClickHandler<GridLimitsUKRegulationUKPageContent>(parentPopup) {
                        @Override
                        public GridLimitsUKRegulationUKPageContent getView() {
                            return new GridLimitsUKRegulationUKPageContent(parentPopup, clientFactory);
                        }
                    };
                } else {
                    clickHandler = new GroupClickHandler<GridLimitsUKRegulationPageContent>(parentPopup) {
                        @Override
                        public GridLimitsUKRegulationPageContent getView() {
                            return new GridLimitsUKRegulationPageContent(parentPopup, clientFactory);
                        }
                    };
                }
                buttonStyle = GRID_LIMITS_BUTTON_CSS;
                displayName = messages.gridLimits();
                orderNumber = GRID_LIMITS_ORDER_NUMBER;
                break;

            // Solar monitoring has no relevance check and is the only member of its order run.
            case SOLAR_MONITORING:
                clickHandler = new GroupClickHandler<SolarMonitoringPageContent>(parentPopup) {
                    @Override
                    public SolarMonitoringPageContent getView() {
                        return new SolarMonitoringPageContent(parentPopup, clientFactory);
                    }
                };
                buttonStyle = SOLAR_MONITORING_BUTTON_CSS;
                displayName = messages.solarMonitoring();
                orderNumber = SOLAR_MONITORING_ORDER_NUMBER;
                break;

            // The only group type reported as unsupported through the checked exception. No widget
            // is built for it.
            case LOCAL_OUT:
                throw new GroupViewNotSupportedException(GroupType.LOCAL_OUT + " group not supported");

            // Any group type not listed above ends here, with the type name as the message.
            default:
                throw new IllegalStateException(group.getGroupType().name());
        }
        // The generic type T ties the widget to the group's type. clickHandler may be null for the
        // hidden battery pack cases and for active power regulation groups in countries other than
        // Italy and Germany.
        return new GroupContainerWidget<T>(clickHandler, displayName, orderNumber, enabled, visible, buttonStyle, group);
    }

    /**
     * As an inner class, each anonymous subclass created in getGroupWidget can read the factory's
     * parentPopup and clientFactory when getView runs. T limits the page to an
     * AdvancedSettingsPagePopup subtype.
     */
    private abstract class GroupClickHandler<T extends AdvancedSettingsPagePopup<?>> implements ClickHandler {
        /**
         * The popup that will show the page. Every handler in this file receives the factory's
         * parentPopup here.
         */
        private final AdvancedSettingsDashboardPopup parent;

        public GroupClickHandler(final AdvancedSettingsDashboardPopup parent) {
            this.parent = parent;
        }

        /**
         * A new page is built on each click, so nothing entered on an earlier instance of the page
         * is carried over. The page is then passed to the parent's center method.
         */
        @Override
        public void onClick(ClickEvent event) {
            parent.center(getView());
        }

        /**
         * Must return a new page each time it is called. onClick calls it once per click.
         */
        public abstract T getView();
    }
}
