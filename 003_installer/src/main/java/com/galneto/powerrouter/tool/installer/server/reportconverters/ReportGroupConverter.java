/*
 * Builds the report model for the PDF report from device settings, the live system state and the
 * text an installer typed in. Each public entry point pushes the requested locale for the current
 * thread, XML-escapes the typed text, fills every report section through the helper methods, and
 * pops the locale once the report is built. The configuration section is made of per-category
 * ReportSettings, in which each settings group is filtered by a relevance check on SettingsDto and
 * then converted by the report group factory. The self-test section uses grid limits picked by
 * settings version, or a failure placeholder.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.core.device.selftest.SelfTestInfo;
import com.galneto.powerrouter.pdf_report_generator.Report;
import com.galneto.powerrouter.pdf_report_generator.ReportBatteryGroup;
import com.galneto.powerrouter.pdf_report_generator.ReportClientInfo;
import com.galneto.powerrouter.pdf_report_generator.ReportGenerationSensorGroup;
import com.galneto.powerrouter.pdf_report_generator.ReportInstallerInfo;
import com.galneto.powerrouter.pdf_report_generator.ReportInstallerNotice;
import com.galneto.powerrouter.pdf_report_generator.ReportLabelValue;
import com.galneto.powerrouter.pdf_report_generator.ReportSelfUseSensorGroup;
import com.galneto.powerrouter.pdf_report_generator.ReportSensorGroupType;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportConfiguration;
import com.galneto.powerrouter.pdf_report_generator.configuration.ReportSettings;
import com.galneto.powerrouter.pdf_report_generator.generator.ReportGeneratorGroup;
import com.galneto.powerrouter.pdf_report_generator.selftest.SelfTestReportInfo;
import com.galneto.powerrouter.pdf_report_generator.solargenerator.ReportSolarGeneratorGroup;
import com.galneto.powerrouter.pdf_report_generator.solargenerator.SolarInfo;
import com.galneto.powerrouter.tool.installer.client.BrandedMessages;
import com.galneto.powerrouter.tool.installer.client.Messages;
import com.galneto.powerrouter.tool.installer.server.reportconverters.miscellaneous.ReportProductGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.ApplicationType;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackSOCChargeLimitsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryPackUVPGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.DischargeLimitsGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterycharging.BatteryChargingKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackKiwiGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.BatteryPackMaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.maintenancecharge.MaintenanceChargeGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.ScenarioGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.AdditionalInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.GeneratorInfoDto;
import com.galneto.powerrouter.tool.installer.shared.model.report.SolarInfoDto;

import java.util.List;
import java.util.Locale;

import net.lightoze.gwt.i18n.client.LocaleFactory;
import net.lightoze.gwt.i18n.server.LocaleProxy;
import net.lightoze.gwt.i18n.server.ThreadLocalLocaleProvider;

import org.apache.commons.lang.StringEscapeUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportGroupConverter implements IReportConverter {
	/**
	 * Order numbers for the configuration categories. They do not follow the order in which
	 * getConfiguration adds categories: battery is added first but is numbered 4.
	 */
	private static final int DISPLAY_CATEGORY_ORDER_NUMBER = 1;
	private static final int GENERAL_CATEGORY_ORDER_NUMBER = 2;
	private static final int GRID_CATEGORY_ORDER_NUMBER = 3;
	private static final int BATTERY_CATEGORY_ORDER_NUMBER = 4;
	private static final int SOLAR_CATEGORY_ORDER_NUMBER = 5;

	/**
	 * Converts one settings group type into its report group. It is built with the same Messages
	 * instance this class uses.
	 */
	private final IReportGroupFactory reportFactory;
	private final ReportProductGroupConverter productGroupConverter;;
	private final Messages messages;
	private final BrandedMessages brandedMessages;
	/**
	 * Used only to record groups that the factory has no converter for.
	 */
	private final Logger logger = LoggerFactory.getLogger(ReportGroupConverter.class);

	/**
	 * LocaleProxy.initialize runs before the message interfaces are fetched from LocaleFactory, so
	 * these server-side proxies are set up to follow the thread-local locale pushed in toCore.
	 */
	public ReportGroupConverter() {
		LocaleProxy.initialize();
		this.messages = LocaleFactory.get(Messages.class);
		this.brandedMessages = LocaleFactory.get(BrandedMessages.class);
		this.reportFactory = new ReportGroupFactory(messages);
		this.productGroupConverter = new ReportProductGroupConverter();
	}

	/**
	 * Delegates with a null self test, so getSelfTest returns null and the report gets no
	 * self-test section.
	 */
	@Override
	public Report toCore(SettingsDto configurationDto, PowerRouterSystemInformationDto stateDto,
			AdditionalInfoDto additionalInfo, String localeName, ApplicationType applicationType) {
		return toCore(configurationDto, stateDto, additionalInfo, localeName, null, applicationType);
	}

	@Override
	public Report toCore(SettingsDto configurationDto, PowerRouterSystemInformationDto stateDto,
			AdditionalInfoDto additionalInfo, String localeName, SelfTestInfo selfTestInfo, ApplicationType applicationType) {
		// The whole name is used as the language part of the Locale, with no country or variant.
		Locale locale = new Locale(localeName);
		// Every localized message lookup up to the popLocale call runs under this locale. That
		// includes the titles, the labels and the factory conversions.
		ThreadLocalLocaleProvider.pushLocale(locale);
		// The parameter is replaced by the escaped copy, so every later getter reads escaped text.
		// additionalInfo and its string1, string2 and generator parts must be non-null, because
		// the copy dereferences them.
		additionalInfo = safeXmlAdditionalInfo(additionalInfo);

		// Sections may be null. Configuration and battery are null without settings, the solar
		// group is null without solar, and the generator group is null when solar is present.
		Report.Builder builder = new Report.Builder().title(brandedMessages.pdfReportTitle(applicationType))
				.solarGeneratorGroup(
						getSolarGeneratorGroup(additionalInfo.getString1(), additionalInfo.getString2(), stateDto))
				.generatorGroup(getGeneratorGroup(additionalInfo.getGenerator(), stateDto))
				.selfUseSensorGroup(getSelfuseSensorGroup(additionalInfo)).generationSensorGroup(getGenerationSensorGroup(additionalInfo))
				.installerNotice(getInstallerNotice())
				.installerInfo(getInstallerInfo(additionalInfo)).clientInfo(getClientInfo(additionalInfo))
				.batteryGroup(getBatteryReportGroup(configurationDto, stateDto, additionalInfo))
				.productGroup(productGroupConverter.convert(messages, stateDto))
				.configuration(getConfiguration(configurationDto, stateDto, locale));
		// Stays null when there are no settings, and is then passed on as null to the self-test
		// converter.
		SelfTestGridLimits gridLimits = null;
		if (configurationDto != null) {
			// The CARTMAN, PRISCILLA and KIWI versions read the Priscilla grid-limits group, and
			// every other version reads the UK-regulation group. Each cast assumes that getGroup
			// returns the matching DTO type for that group type.
			switch (configurationDto.getSettingsVersion()) {
			case CARTMAN:
			case PRISCILLA:
			case KIWI:
				GridLimitsPriscillaGroupDto gridLimitsPriscilla = (GridLimitsPriscillaGroupDto) configurationDto
						.getGroup(GroupType.GRID_LIMITS_PRISCILLA);
				gridLimits = new SelfTestGridLimits(gridLimitsPriscilla);
				break;
			default:
				GridLimitsUKRegulationGroupDto gridLimitsUKRegulation = (GridLimitsUKRegulationGroupDto) configurationDto
						.getGroup(GroupType.GRID_LIMITS_UK_REGULATION);
				gridLimits = new SelfTestGridLimits(gridLimitsUKRegulation);
				break;
			}
		}
		// The self-test section is set last because it needs the grid limits chosen above. It is
		// null when selfTestInfo is null.
		Report retVal = builder.selfTestInfo(getSelfTest(selfTestInfo, gridLimits, stateDto, locale)).build();
		// Pops the locale pushed at the start, restoring the thread's previous locale once the
		// report no longer needs lookups.
		ThreadLocalLocaleProvider.popLocale();
		return retVal;
	}

	/**
	 * Builds the same sections as toCore, but the self-test section is always a placeholder for a
	 * self test that could not be retrieved. It carries the localized failure reason, so no grid
	 * limits are computed here.
	 */
	@Override
	public Report toCoreSelfTestFetchingFailed(SettingsDto configurationDto, PowerRouterSystemInformationDto stateDto,
			AdditionalInfoDto additionalInfo, String localeName, ApplicationType applicationType) {
		Locale locale = new Locale(localeName);
		ThreadLocalLocaleProvider.pushLocale(locale);
		additionalInfo = safeXmlAdditionalInfo(additionalInfo);

		Report retVal = new Report.Builder().title(brandedMessages.pdfReportTitle(applicationType))
				.solarGeneratorGroup(
						getSolarGeneratorGroup(additionalInfo.getString1(), additionalInfo.getString2(), stateDto))
				.generatorGroup(getGeneratorGroup(additionalInfo.getGenerator(), stateDto))
				.selfUseSensorGroup(getSelfuseSensorGroup(additionalInfo))
				.installerNotice(getInstallerNotice())
				.generationSensorGroup(getGenerationSensorGroup(additionalInfo))
				.installerNotice(getInstallerNotice())
				.installerInfo(getInstallerInfo(additionalInfo)).clientInfo(getClientInfo(additionalInfo))
				.batteryGroup(getBatteryReportGroup(configurationDto, stateDto, additionalInfo))
				.productGroup(productGroupConverter.convert(messages, stateDto))
				.configuration(getConfiguration(configurationDto, stateDto, locale))
				.selfTestInfo(
						SelfTestReportInfo.constructUnsuccessfullyRetrievedSelfTest(messages.selfTestFailureReason()))
				.build();
		ThreadLocalLocaleProvider.popLocale();
		return retVal;
	}

	/**
	 * Package-private so it can be called on its own. A null self test gives a null section
	 * instead of a conversion.
	 */
	SelfTestReportInfo getSelfTest(SelfTestInfo selfTestInfo, SelfTestGridLimits gridLimits,
			PowerRouterSystemInformationDto state, Locale locale) {
		if (selfTestInfo == null) { return null; }

		return SelfTestInfoReportConverter.convert(messages, locale, selfTestInfo, gridLimits, state);
	}

	// Returns a copy with the user-entered text fields XML-escaped for the report
	AdditionalInfoDto safeXmlAdditionalInfo(AdditionalInfoDto additionalInfo) {
		// A new DTO is filled instead of changing the caller's object. The eight free-text fields
		// are escaped, and the nested solar strings and generator list are copied through their
		// own escaping helpers.
		AdditionalInfoDto retVal = new AdditionalInfoDto();
		retVal.setBatteryBrand(StringEscapeUtils.escapeXml(additionalInfo.getBatteryBrand()));
		retVal.setBatteryType(StringEscapeUtils.escapeXml(additionalInfo.getBatteryType()));
		retVal.setClientLocation(StringEscapeUtils.escapeXml(additionalInfo.getClientLocation()));
		retVal.setClientName(StringEscapeUtils.escapeXml(additionalInfo.getClientName()));
		retVal.setInstallationCompany(StringEscapeUtils.escapeXml(additionalInfo.getInstallationCompany()));
		retVal.setInstaller(StringEscapeUtils.escapeXml(additionalInfo.getInstaller()));
		retVal.setNoOfBatteries(StringEscapeUtils.escapeXml(additionalInfo.getNoOfBatteries()));
		retVal.setTotalCapacity(StringEscapeUtils.escapeXml(additionalInfo.getTotalCapacity()));
		// The sensor types are not text. They are copied as they are and later mapped through
		// their code.
		retVal.setGridSensorType(additionalInfo.getGridSensorType());
		retVal.setGenerationSensorType(additionalInfo.getGenerationSensorType());
		retVal.setString1(safeXmlSolarInfo(additionalInfo.getString1()));
		retVal.setString2(safeXmlSolarInfo(additionalInfo.getString2()));
		retVal.setGenerator(safeXmlGeneratorInfo(additionalInfo.getGenerator()));

		return retVal;
	}

	/**
	 * Only the three text fields are copied, each XML-escaped, into a fresh SolarInfoDto.
	 */
	SolarInfoDto safeXmlSolarInfo(SolarInfoDto solarInfo) {
		SolarInfoDto retVal = new SolarInfoDto();
		retVal.setOutputPerString(StringEscapeUtils.escapeXml(solarInfo.getOutputPerString()));
		retVal.setPvModuleBrand(StringEscapeUtils.escapeXml(solarInfo.getPvModuleBrand()));
		retVal.setPvModuleType(StringEscapeUtils.escapeXml(solarInfo.getPvModuleType()));
		return retVal;
	}

	/**
	 * The size is copied first, and the loop then writes entries 0 to size-1 by index. With size 0
	 * the copy holds no entries.
	 */
	GeneratorInfoDto safeXmlGeneratorInfo(GeneratorInfoDto generatorInfo) {
		GeneratorInfoDto retVal = new GeneratorInfoDto();
		retVal.setSize(generatorInfo.getSize());
		for (int i = 0; i < generatorInfo.getSize(); i++) {
			retVal.setGenerator(StringEscapeUtils.escapeXml(generatorInfo.getGenerator(i)), i);
			retVal.setGeneratorBrand(StringEscapeUtils.escapeXml(generatorInfo.getGeneratorBrand(i)), i);
			retVal.setGeneratorPhase(StringEscapeUtils.escapeXml(generatorInfo.getGeneratorPhase(i)), i);
			retVal.setGeneratorPower(StringEscapeUtils.escapeXml(generatorInfo.getGeneratorPower(i)), i);
			retVal.setGeneratorType(StringEscapeUtils.escapeXml(generatorInfo.getGeneratorType(i)), i);
		}
		return retVal;
	}

	/**
	 * Returns null when the system has no solar, so the report leaves the section out. Otherwise
	 * both strings get a localized title and the same three labelled rows.
	 */
	ReportSolarGeneratorGroup getSolarGeneratorGroup(SolarInfoDto string1, SolarInfoDto string2,
			PowerRouterSystemInformationDto system) {
		ReportSolarGeneratorGroup retVal = new ReportSolarGeneratorGroup();
		if (system.hasSolar()) {
			retVal.setTitle(messages.solarGenerator());
			retVal.setString1(getSolarInfo(messages.string1(), string1));
			retVal.setString2(getSolarInfo(messages.string2(), string2));
			return retVal;
		}
		return null;
	}

	/**
	 * This is the opposite case to the solar group: it is only built when the system has no solar.
	 */
	ReportGeneratorGroup getGeneratorGroup(GeneratorInfoDto generatorInfo, PowerRouterSystemInformationDto system) {
		ReportGeneratorGroup retVal = new ReportGeneratorGroup();
		// Counts the generators whose brand is empty. If size is 0, count 0 equals size 0, so null
		// is returned as well. For example, with size 3 and brands "", "X", "", count is 2, and
		// the group is kept with all three entries, empty ones included.
		int count = 0;

		if (!system.hasSolar()) {
			retVal.setTitle(messages.generationPlant());
			for (int i = 0; i < generatorInfo.getSize(); i++) {
				if (generatorInfo.getGeneratorBrand(i).equalsIgnoreCase("")) {
					count++;
				}
				// Each generator index gets five labelled rows at the same index, taken from the
				// escaped input.
				retVal.setGenerator(new ReportLabelValue(messages.generator(), generatorInfo.getGenerator(i)), i);
				retVal.setGeneratorBrand(new ReportLabelValue(messages.brand(), generatorInfo.getGeneratorBrand(i)), i);
				retVal.setGeneratorType(new ReportLabelValue(messages.type(), generatorInfo.getGeneratorType(i)), i);
				retVal.setGeneratorPower(new ReportLabelValue(messages.power(), generatorInfo.getGeneratorPower(i)), i);
				retVal.setGeneratorPhase(new ReportLabelValue(messages.phases(), generatorInfo.getGeneratorPhase(i)),
						i);
			}
			// Leave the group out when no generator has a brand filled in
			if (count == generatorInfo.getSize()) { return null; }
			return retVal;
		}
		return null;
	}

	/**
	 * Builds one PV string block: a caller-supplied title plus brand, type and output rows with
	 * localized labels.
	 */
	SolarInfo getSolarInfo(String title, SolarInfoDto solarInfo) {
		SolarInfo retVal = new SolarInfo();
		retVal.setTitle(title);

		retVal.setPvModuleBrand(new ReportLabelValue(messages.pvModuleBrand(), solarInfo.getPvModuleBrand()));
		retVal.setPvModuleType(new ReportLabelValue(messages.pvModuleType(), solarInfo.getPvModuleType()));
		retVal.setOutputPerString(new ReportLabelValue(messages.outputPerStringWp(), solarInfo.getOutputPerString()));
		return retVal;
	}

	/**
	 * The grid sensor's code is mapped to a ReportSensorGroupType by id. When no grid sensor type
	 * is set, the builder gets a null sensor type. This group offers three-phase, one-phase and
	 * none labels.
	 */
	ReportSelfUseSensorGroup getSelfuseSensorGroup(AdditionalInfoDto additionalInfo) {
		ReportSensorGroupType sensorType = null;
		if (additionalInfo.getGridSensorType() != null) {
			sensorType = ReportSensorGroupType.getById(additionalInfo.getGridSensorType().getCode());
		}

		return new ReportSelfUseSensorGroup.Builder().title(messages.selfuseSensor())
				.threePhaseSensorLabel(messages.threePhaseSensor()).onePhaseSensorLabel(messages.onePhaseSensor())
				.noneSensorLabel(messages.none()).sensorType(sensorType).build();
	}

	/**
	 * Same mapping as the self-use group, but only three-phase and none labels are supplied. There
	 * is no one-phase label here.
	 */
	ReportGenerationSensorGroup getGenerationSensorGroup(AdditionalInfoDto additionalInfo) {
		ReportSensorGroupType sensorType = null;
		if (additionalInfo.getGenerationSensorType() != null) {
			sensorType = ReportSensorGroupType.getById(additionalInfo.getGenerationSensorType().getCode());
		}
		return new ReportGenerationSensorGroup.Builder().title(messages.generationSensor())
				.threePhaseSensorLabel(messages.threePhaseSensor())
				.noneSensorLabel(messages.none()).sensorType(sensorType).build();
	}

	/**
	 * The notice text is taken entirely from the localized messages and does not depend on the
	 * input.
	 */
	ReportInstallerNotice getInstallerNotice() {
		return new ReportInstallerNotice(messages.installerNotice());
	}

	/**
	 * Only the installer and company rows carry values, both escaped input. Signature, location
	 * and date are passed as labels only.
	 */
	ReportInstallerInfo getInstallerInfo(AdditionalInfoDto additionalInfo) {
		ReportLabelValue installer = new ReportLabelValue(messages.installer(), additionalInfo.getInstaller());
		ReportLabelValue installationCompany = new ReportLabelValue(messages.installationCompany(),
				additionalInfo.getInstallationCompany());
		return new ReportInstallerInfo.Builder().signatureLabel(messages.signature())
				.locationLabel(messages.location()).installer(installer)
				.installationCompany(installationCompany).dateLabel(messages.date()).build();
	}

	/**
	 * The client section pairs the localized labels with the escaped client name and location.
	 */
	ReportClientInfo getClientInfo(AdditionalInfoDto additionalInfo) {
		ReportLabelValue name = new ReportLabelValue(messages.name(), additionalInfo.getClientName());
		ReportLabelValue location = new ReportLabelValue(messages.location(), additionalInfo.getClientLocation());
		return new ReportClientInfo(messages.client(), name, location);
	}

	/**
	 * Returns null when there are no settings, or when SettingsDto judges the battery category not
	 * relevant for this state. Otherwise it builds four labelled rows from the escaped battery
	 * entries.
	 */
	ReportBatteryGroup getBatteryReportGroup(SettingsDto settingsDto, PowerRouterSystemInformationDto stateDto,
			AdditionalInfoDto additionalInfo) {
		if (settingsDto == null) { return null; }
		if (settingsDto.isBatteryCategoryRelevant(stateDto)) {
			ReportLabelValue type = new ReportLabelValue(messages.type(), additionalInfo.getBatteryType());
			ReportLabelValue totalCapacity = new ReportLabelValue(messages.totalCapacity(),
					additionalInfo.getTotalCapacity());
			ReportLabelValue noOfBatteries = new ReportLabelValue(messages.noOfBatteries(),
					additionalInfo.getNoOfBatteries());
			ReportLabelValue batteryBrand = new ReportLabelValue(messages.batteryBrand(),
					additionalInfo.getBatteryBrand());
			return new ReportBatteryGroup.Builder().type(type).totalCapacity(totalCapacity)
					.title(messages.battery()).noOfBatteries(noOfBatteries).batteryBrand(batteryBrand).build();
		}
		return null;
	}

	/**
	 * Returns null without settings. Display, general and grid are always added. Battery and solar
	 * are added only when their category is relevant for the state, and battery is added first.
	 */
	ReportConfiguration getConfiguration(SettingsDto settingsDto, PowerRouterSystemInformationDto stateDto,
			Locale locale) {
		if (settingsDto == null) { return null; }
		ReportConfiguration reportConfiguration = new ReportConfiguration();

		reportConfiguration.setTitle(messages.configuration());
		if (settingsDto.isBatteryCategoryRelevant(stateDto)) {
			reportConfiguration.addSetting(getBatterySettings(settingsDto, locale, stateDto));
		}
		reportConfiguration.addSetting(getDisplaySettings(settingsDto, locale, stateDto));
		reportConfiguration.addSetting(getGeneralSettings(settingsDto, locale, stateDto));
		reportConfiguration.addSetting(getGridSettings(settingsDto, stateDto, locale));
		if (settingsDto.isSolarCategoryRelevant(stateDto)) {
			reportConfiguration.addSetting(getSolarSettings(settingsDto, stateDto, locale));
		}

		return reportConfiguration;
	}

	/**
	 * Every display group is passed as relevant. addGroupToReportSetting still drops groups that
	 * were not fetched successfully.
	 */
	ReportSettings getDisplaySettings(SettingsDto settingsDto, Locale locale, PowerRouterSystemInformationDto sysInfo) {
		ReportSettings displaySettings = new ReportSettings();
		List<GroupDto<?>> displayCategory = settingsDto.getGroups(SettingsCategory.DISPLAY);
		displaySettings.setTitle(messages.display());
		displaySettings.setOrderNumber(DISPLAY_CATEGORY_ORDER_NUMBER);
		for (GroupDto<?> group : displayCategory) {
			addGroupToReportSetting(group, true, displaySettings, settingsDto, locale, sysInfo);
		}

		return displaySettings;
	}

	/**
	 * Looks up the scenario group once and passes it to each scenario-dependent relevance check
	 * below.
	 */
	ReportSettings getGeneralSettings(SettingsDto settingsDto, Locale locale, PowerRouterSystemInformationDto sysInfo) {
		ReportSettings generalSettings = new ReportSettings();
		List<GroupDto<?>> generalCategory = settingsDto.getGroups(SettingsCategory.POWER_ROUTER);
		ScenarioGroupDto scenario = (ScenarioGroupDto) settingsDto.getGroup(GroupType.SCENARIO);

		generalSettings.setTitle(messages.generalSettings());
		generalSettings.setOrderNumber(GENERAL_CATEGORY_ORDER_NUMBER);
		for (GroupDto<?> group : generalCategory) {
			// Unfetched groups are skipped before any relevance check is evaluated.
			if (!group.isFetchedSuccessfully()) { continue; }
			// Standby timer, both relays, winter mode and battery self-use have their own
			// relevance checks. Any other general group is always included.
			switch (group.getGroupType()) {
			case STANDBY_TIMER:
				addGroupToReportSetting(group, settingsDto.isStandbytimerGroupRelevant(), generalSettings, settingsDto,
						locale, sysInfo);
				break;
			case RELAY1:
				addGroupToReportSetting(group, settingsDto.isRelay1GroupRelevant(), generalSettings, settingsDto,
						locale, sysInfo);
				break;
			case RELAY2:
				addGroupToReportSetting(group, settingsDto.isRelay2GroupRelevant(), generalSettings, settingsDto,
						locale, sysInfo);
				break;
			case BATTERY_WINTER_MODE:
				addGroupToReportSetting(group, settingsDto.isBatteryWintermodeRelevant(scenario), generalSettings,
						settingsDto, locale, sysInfo);
				break;
			case BATTERY_SELFUSE:
				addGroupToReportSetting(group, settingsDto.isBatterySelfuseGroupRelevant(scenario), generalSettings,
						settingsDto, locale, sysInfo);
				break;
			default:
				addGroupToReportSetting(group, true, generalSettings, settingsDto, locale, sysInfo);
			}
		}

		return generalSettings;
	}

	/**
	 * Grid groups are filtered by type. The two active-power-regulation variants depend on the
	 * installed modules from the state, the power limit depends on the scenario, and other grid
	 * groups are always included.
	 */
	ReportSettings getGridSettings(SettingsDto settingsDto, PowerRouterSystemInformationDto stateDto, Locale locale) {
		ReportSettings gridSettings = new ReportSettings();
		gridSettings.setTitle(messages.grid());
		gridSettings.setOrderNumber(GRID_CATEGORY_ORDER_NUMBER);
		List<GroupDto<?>> gridCategory = settingsDto.getGroups(SettingsCategory.GRID);
		ScenarioGroupDto scenario = (ScenarioGroupDto) settingsDto.getGroup(GroupType.SCENARIO);

		for (GroupDto<?> group : gridCategory) {
			// Same early skip as the general category.
			if (!group.isFetchedSuccessfully()) { continue; }
			switch (group.getGroupType()) {
			case ACTIVE_POWER_REGULATION_CARTMAN:
				addGroupToReportSetting(group,
						settingsDto.isAPRCartmanGroupRelevant(stateDto.getModules()), gridSettings,
						settingsDto, locale, stateDto);
				break;
			case ACTIVE_POWER_REGULATION_PRISCILLA:
				addGroupToReportSetting(group,
						settingsDto.isAPRPriscillaGroupRelevant(stateDto.getModules()), gridSettings,
						settingsDto, locale, stateDto);
				break;
			case EEG2012:
				addGroupToReportSetting(group, settingsDto.isEEG2012GroupRelevant(), gridSettings,
						settingsDto, locale, stateDto);
				break;
			case GRID_CURRENT_LIMITER:
				addGroupToReportSetting(group, settingsDto.isGridCurrentLimiterGroupRelevant(),
						gridSettings, settingsDto, locale, stateDto);
				break;
			case POWER_LIMIT:
				addGroupToReportSetting(group, settingsDto.isPowerLimitGroupRelevant(scenario),
						gridSettings, settingsDto, locale, stateDto);
				break;
			default:
				addGroupToReportSetting(group, true, gridSettings, settingsDto, locale, stateDto);
			}
		}

		return gridSettings;
	}

	/**
	 * Unlike the other categories, battery groups are looked up one by one by group type rather
	 * than listed by category. Each cast assumes getGroup returns that DTO type.
	 */
	ReportSettings getBatterySettings(SettingsDto settingsDto, Locale locale, PowerRouterSystemInformationDto sysInfo) {
		ReportSettings batterySettings = new ReportSettings();
		batterySettings.setTitle(messages.battery());
		batterySettings.setOrderNumber(BATTERY_CATEGORY_ORDER_NUMBER);

		BatteryPackGroupDto batteryPack = (BatteryPackGroupDto) settingsDto.getGroup(GroupType.BATTERY_PACK);
		BatteryPackKiwiGroupDto batteryPackKiwi = (BatteryPackKiwiGroupDto) settingsDto
				.getGroup(GroupType.BATTERY_PACK_KIWI);
		BatteryChargingGroupDto batteryCharging = (BatteryChargingGroupDto) settingsDto
				.getGroup(GroupType.BATTERY_CHARGING);
		BatteryChargingKiwiGroupDto batteryChargingKiwi = (BatteryChargingKiwiGroupDto) settingsDto
				.getGroup(GroupType.BATTERY_CHARGING_KIWI);
		MaintenanceChargeGroupDto maintenanceCharge = (MaintenanceChargeGroupDto) settingsDto
				.getGroup(GroupType.MAINTENANCE_CHARGE);
		BatteryPackMaintenanceChargeGroupDto batteryPackMaintenanceCharge = (BatteryPackMaintenanceChargeGroupDto) settingsDto
				.getGroup(GroupType.BATTERY_PACK_MAINTENANCE_CHARGE);
		BatteryPackUVPGroupDto batteryPackUVP = (BatteryPackUVPGroupDto) settingsDto
				.getGroup(GroupType.BATTERY_PACK_UVP);
		BatteryPackSOCChargeLimitsDto batteryPackSOCChargeLimitsDto = (BatteryPackSOCChargeLimitsDto) settingsDto
				.getGroup(GroupType.BATTERY_PACK_SOC_CHARGE_LIMITS);
		DischargeLimitsGroupDto dischargeLimitsGroupDto = (DischargeLimitsGroupDto) settingsDto
				.getGroup(GroupType.DISCHARGE_LIMITS);
		ScenarioGroupDto scenario = (ScenarioGroupDto) settingsDto.getGroup(GroupType.SCENARIO);

		// The nine groups are added in this fixed sequence, each gated by its own relevance check.
		// Maintenance and pack maintenance depend on the scenario.
		addGroupToReportSetting(batteryPack, settingsDto.isBatteryPackGroupRelevant(), batterySettings, settingsDto,
				locale, sysInfo);
		addGroupToReportSetting(batteryPackKiwi, settingsDto.isBatteryPackKiwiGroupRelevant(), batterySettings,
				settingsDto, locale, sysInfo);
		addGroupToReportSetting(batteryCharging, settingsDto.isBatteryChargingGroupRelevant(), batterySettings,
				settingsDto, locale, sysInfo);
		addGroupToReportSetting(batteryChargingKiwi, settingsDto.isBatteryChargingKiwiGroupRelevant(), batterySettings,
				settingsDto, locale, sysInfo);
		addGroupToReportSetting(maintenanceCharge, settingsDto.isBatteryMaintenanceGroupRelevant(scenario),
				batterySettings, settingsDto, locale, sysInfo);
		addGroupToReportSetting(batteryPackMaintenanceCharge,
				settingsDto.isBatteryPackMaintenanceGroupRelevant(scenario), batterySettings, settingsDto, locale,
				sysInfo);
		addGroupToReportSetting(batteryPackUVP, settingsDto.isBatteryPackUVPGroupRelevant(), batterySettings,
				settingsDto, locale, sysInfo);
		addGroupToReportSetting(batteryPackSOCChargeLimitsDto, settingsDto.isBatteryPackSOCChargeLimitsRelevant(),
				batterySettings, settingsDto, locale, sysInfo);
		addGroupToReportSetting(dischargeLimitsGroupDto, settingsDto.isDischargeLimitsRelevant(), batterySettings,
				settingsDto, locale, sysInfo);

		return batterySettings;
	}

	/**
	 * Only SOLAR_MONITORING is gated, by the solar-category relevance check. Every other fetched
	 * solar group is included.
	 */
	ReportSettings getSolarSettings(SettingsDto settingsDto, PowerRouterSystemInformationDto stateDto, Locale locale) {
		ReportSettings solarSettings = new ReportSettings();
		solarSettings.setTitle(messages.solar());
		solarSettings.setOrderNumber(SOLAR_CATEGORY_ORDER_NUMBER);
		List<GroupDto<?>> solarCategory = settingsDto.getGroups(SettingsCategory.SOLAR);

		for (GroupDto<?> group : solarCategory) {
			if (!group.isFetchedSuccessfully()) { continue; }
			switch (group.getGroupType()) {
			case SOLAR_MONITORING:
				addGroupToReportSetting(group, settingsDto.isSolarCategoryRelevant(stateDto), solarSettings,
						settingsDto, locale, stateDto);
				break;
			default:
				addGroupToReportSetting(group, true, solarSettings, settingsDto, locale, stateDto);
			}
		}

		return solarSettings;
	}

	/**
	 * Adds a converted group only when it is relevant and was fetched successfully. A missing
	 * converter is logged and that group is left out, while the rest of the report continues. Any
	 * other exception from the factory propagates to the caller.
	 */
	void addGroupToReportSetting(GroupDto<?> group, boolean isRelevant, ReportSettings reportSettings,
			SettingsDto settingsDto, Locale locale, PowerRouterSystemInformationDto sysInfo) {
		try {
			if (isRelevant) {
				if (group.isFetchedSuccessfully()) {
					reportSettings.addGroup(reportFactory.convert(group.getGroupType(), settingsDto, locale, sysInfo));
				}
			}
		} catch (NoSuchReportConverterException e) {
			// The group type is logged so the missing converter can be identified.
			logger.error("There is no report converter for {}", group.getGroupType());
		}
	}
}
