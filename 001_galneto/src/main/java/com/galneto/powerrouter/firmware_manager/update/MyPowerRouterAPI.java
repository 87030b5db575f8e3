/*
 * Builds a firmware version mapping from JSON documents downloaded over the network. The history
 * document supplies the mapping's creation date and a list of release URLs, and each of those URLs
 * is fetched and turned into a ProductRelease indexed by its version number. The latest-releases
 * document, keyed by part number strings, then becomes PowerRouterType entries, each linked to the
 * ProductRelease that its latest version names. Every download goes through the injected
 * FileDownloader, and every parse goes through one shared Gson instance. Module firmware binaries
 * are fetched separately, from each module's own download URL.
 */
package com.galneto.powerrouter.firmware_manager.update;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleType;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.ScenarioType;
import com.galneto.powerrouter.firmware_manager.mapping.ToolVersion;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;
import com.galneto.powerrouter.firmware_manager.update.json.DeviceTypeJson;
import com.galneto.powerrouter.firmware_manager.update.json.LatestProductReleases;
import com.galneto.powerrouter.firmware_manager.update.json.ModuleReleaseInformation;
import com.galneto.powerrouter.firmware_manager.update.json.ModuleVersion;
import com.galneto.powerrouter.firmware_manager.update.json.ProductReleaseInformation;
import com.galneto.powerrouter.firmware_manager.update.json.ProductReleaseJson;
import com.galneto.powerrouter.firmware_manager.update.json.SystemUpdateInfo;
import com.galneto.powerrouter.firmware_manager.update.json.Version;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Download information of current Power Routers and their firmware
 *
 */
public class MyPowerRouterAPI implements IMyPowerRouterAPI {

	/**
	 * Default endpoints, used only by the no-argument constructor.
	 */
	private static final String URL_LATEST_PRODUCT_RELEASES = "https://releases.vendor.example/power_router_types.json";
	private static final String URL_PRODUCT_RELEASES_HISTORY = "https://releases.vendor.example/product_releases.json";
	

	/**
	 * Source of all network reads; the constructors that take no downloader supply a
	 * FileDownloaderImpl.
	 */
	private final FileDownloader fileDownloader;
	private final String latestProductReleasesUrl;
	private final String productReleasesHistoryUrl;

	private final Gson gson;
	private final Logger logger = LoggerFactory.getLogger(MyPowerRouterAPI.class);

	/**
	 * Full constructor; the other two delegate here.
	 */
	public MyPowerRouterAPI(final FileDownloader fileDownloader, final String latestProductReleasesUrl,
			final String productReleasesHistoryUrl) {
		this.fileDownloader = fileDownloader;
		this.latestProductReleasesUrl = latestProductReleasesUrl;
		this.productReleasesHistoryUrl = productReleasesHistoryUrl;
		gson = new Gson();
	}

	public MyPowerRouterAPI(final String latestProductReleasesUrl, final String productReleasesHistoryUrl) {
		this(new FileDownloaderImpl(), latestProductReleasesUrl, productReleasesHistoryUrl);
	}

	public MyPowerRouterAPI() {
		this(new FileDownloaderImpl(), URL_LATEST_PRODUCT_RELEASES, URL_PRODUCT_RELEASES_HISTORY);
	}

	/**
	 * Only the history document is fetched, and the date comes from its updated_at field. If the
	 * body parses to null the result is null. Any exception thrown while converting the date is
	 * rethrown as InternetConnectionException.
	 */
	@Override
	public Calendar checkLatestVersionMappingUpdateDate() throws InternetConnectionException, InvalidFileFormat {
		final SystemUpdateInfo history = fetchProductReleaseJson(productReleasesHistoryUrl);

		try {
			return getLastChangedProductReleaseCalendar(history);
		} catch (final Exception e) {
			throw new InternetConnectionException(e);
		}
	}

	@Override
	public VersionsMapping downloadLatestVersionMapping() throws InternetConnectionException, InvalidFileFormat {

		// The created date is set first, so a bad history date fails before any release document
		// is downloaded.
		final VersionsMapping versionsMapping = new VersionsMapping();
		final SystemUpdateInfo history = fetchProductReleaseJson(productReleasesHistoryUrl);
		try {
			final Calendar lastChangedProductRelease = getLastChangedProductReleaseCalendar(history);
			versionsMapping.setCreated(lastChangedProductRelease);
		} catch (final Exception e) {
			throw new InternetConnectionException(e);
		}

		// Indexes releases by version so that each device type's latest version can be matched to
		// a release further down.
		final HashMap<VersionNumber, ProductRelease> firmwareVersions = new HashMap<VersionNumber, ProductRelease>();
		for (final ProductReleaseJson productReleaseJson : history.getReleases()) {
			// Makes one extra download per release. Download and parse failures here propagate
			// unchanged, because this call sits outside the try block.
			final ProductReleaseInformation productReleaseInformation = getProductReleaseDetailed(productReleaseJson.getUrl());
			try {
				// Errors while converting, such as a missing field causing a NullPointerException,
				// are logged and reported as InvalidFileFormat.
				final ProductRelease firmwareVersion = transformFirmwareVersion(productReleaseInformation);
				// A duplicate version overwrites the earlier map entry, while the list below keeps
				// the first equal release.
				firmwareVersions.put(firmwareVersion.getVersion(), firmwareVersion);
				// Deduplication relies on ProductRelease equality.
				if (!versionsMapping.getAvailableProductReleases().contains(firmwareVersion)) {
					versionsMapping.getAvailableProductReleases().add(firmwareVersion);
				}
			} catch (final Exception e) {
				logger.error("Json transformation error", e);
				throw new InvalidFileFormat("invalid file format. probably internal server error (500).");
			}
		}

		final LatestProductReleases latestProductReleases = getLatestProductReleases(latestProductReleasesUrl);
		// Keys are part numbers as decimal strings; a non-numeric key makes Long.valueOf throw
		// NumberFormatException, which nothing here catches.
		for (final String key : latestProductReleases.keySet()) {
			final DeviceTypeJson latestProductRelease = latestProductReleases.get(key);
			final PowerRouterType powerRouterType = transformDeviceType(Long.valueOf(key), latestProductRelease);
			versionsMapping.getAvailablePowerRouterTypes().add(powerRouterType);
			// The lookup depends on VersionNumber equality and hashing. For example, a latest
			// version of 2.1.0 finds the release whose version fields are 2, 1, 0.
			final ProductRelease productRelease = firmwareVersions.get(fromVersion(latestProductRelease.getLatest_version()));
			// A device type whose latest version has no downloaded release aborts the whole
			// mapping, even though the type was already added to the list above.
			if (productRelease == null) {
				throw new IllegalStateException("Illegal mapping with firmware version defined");
			}

			versionsMapping.getDevTypeToLatestFwVersionMapping().put(powerRouterType, productRelease);
		}

		return versionsMapping;
	}

	@Override
	public SystemUpdateInfo fetchSystemUpdateInfo(final String urlString) throws InternetConnectionException, InvalidFileFormat {
		return fetchProductReleaseJson(urlString);
	}

	/**
	 * Converts every module release in document order, keeping its order value, the download URL
	 * and the ModuleType resolved from its component id. The installer tool version is wrapped as
	 * a ToolVersion.
	 */
	protected ProductRelease transformFirmwareVersion(final ProductReleaseInformation productReleaseInformation) {
		final List<ModuleFirmware> modulesVersions = new ArrayList<>();

		for(final ModuleReleaseInformation moduleReleaseInformation: productReleaseInformation.getModule_releases()) {
			final ModuleFirmware moduleFirmwareVersion = new ModuleFirmware(fromVersion(moduleReleaseInformation.getVersion()), moduleReleaseInformation.getOrder(),
					ModuleType.getByComponentId(moduleReleaseInformation.getComponent_id()), moduleReleaseInformation.getUrl());
			modulesVersions.add(moduleFirmwareVersion);
		}

		final ProductRelease productRelease = new ProductRelease(fromVersion(productReleaseInformation.getVersion()), fromVersionToToolVersion(productReleaseInformation.getInstalltool_version()), modulesVersions);

		return productRelease;

	}

	/**
	 * Both arguments are required. The remaining fields are copied through chained setters, and
	 * the scenario is resolved from the configuration string.
	 */
	protected PowerRouterType transformDeviceType(final Long partNumber, final DeviceTypeJson deviceTypeJson) {
		if (partNumber == null || deviceTypeJson == null) {
			throw new IllegalArgumentException();
		}

		return new PowerRouterType().setPartNumber(partNumber).setDescription(deviceTypeJson.getDescription()).setPower(deviceTypeJson.getMax_power())
				.setTypeLabel(deviceTypeJson.getLabel()).setHasBattery(deviceTypeJson.isHas_battery()).setHasSolar(deviceTypeJson.isHas_solar())
				.setScenario(ScenarioType.get(deviceTypeJson.getConfiguration()));
	}

	/**
	 * Unlike the JSON fetches, a malformed module URL reaches the caller as MalformedURLException
	 * rather than InternetConnectionException.
	 */
	@Override
	public byte[] downloadModuleFirmwareFile(final ModuleFirmware version) throws InternetConnectionException, MalformedURLException {
		return fileDownloader.downloadByte(generateUrl(version.getDownloadURL()));
	}
	
	/**
	 * A null history yields null instead of an exception.
	 */
	protected Calendar getLastChangedProductReleaseCalendar(final SystemUpdateInfo history) {
		if(history == null){
			return null;
		}
		
		return fromStringDateToCalendar(history.getUpdated_at());
	}

	protected Calendar fromStringDateToCalendar(final String stringDate) {
		return SystemUpdateUtil.fromStringDateToCalendar(stringDate);
	}

	/**
	 * A malformed URL becomes InternetConnectionException, and a JSON syntax error becomes
	 * InvalidFileFormat. The whole downloaded body is logged at info level before parsing.
	 */
	protected SystemUpdateInfo fetchProductReleaseJson(final String urlString) throws InternetConnectionException, InvalidFileFormat {
		URL url;
		try {
			url = new URL(urlString);
		} catch (final MalformedURLException e) {
			logger.error("creating url error", e);
			throw new InternetConnectionException(e);
		}
		final String downloadString = fileDownloader.downloadString(url);

		try {
			logger.info("Downloaded string from EXAMPLECORP server: " + downloadString);
			return gson.fromJson(downloadString, SystemUpdateInfo.class);
		} catch (final JsonSyntaxException e) {
			logger.error("parsing json error", e);
			throw new InvalidFileFormat(e);
		}
	}

	

	/**
	 * Same fetch-and-parse pattern, without logging. The result behaves as a map from part-number
	 * string to DeviceTypeJson.
	 */
	protected LatestProductReleases getLatestProductReleases(final String urlString) throws InternetConnectionException, InvalidFileFormat {
		URL url = null;
		try {
			url = new URL(urlString);
		} catch (final MalformedURLException e) {
			throw new InternetConnectionException(e);
		}
		final String downloadString = fileDownloader.downloadString(url);

		try {
			return gson.fromJson(downloadString, LatestProductReleases.class);
		} catch (final JsonSyntaxException e) {
			throw new InvalidFileFormat(e);
		}
	}

	/**
	 * Same fetch-and-parse pattern for a single release's detail document, whose URL comes from
	 * the history list.
	 */
	protected ProductReleaseInformation getProductReleaseDetailed(final String urlString) throws InternetConnectionException,
			InvalidFileFormat {
		URL url;
		try {
			url = new URL(urlString);
		} catch (final MalformedURLException e) {
			throw new InternetConnectionException(e);
		}

		final String downloadString = fileDownloader.downloadString(url);

		try {
			return gson.fromJson(downloadString, ProductReleaseInformation.class);
		} catch (final JsonSyntaxException e) {
			throw new InvalidFileFormat(e);
		}
	}

	/**
	 * Module versions use revision as the third component.
	 */
	private VersionNumber fromVersion(final ModuleVersion version) {
		return new VersionNumber(version.getMajor(), version.getMinor(), version.getRevision());
	}
	
	/**
	 * Installer tool versions are read with the same three-part conversion as release versions.
	 */
	private ToolVersion fromVersionToToolVersion(final Version installtool_version) {
		return new ToolVersion(fromVersion(installtool_version));
	}

	/**
	 * Release versions use patch as the third component; both overloads produce comparable
	 * VersionNumber values.
	 */
	private VersionNumber fromVersion(final Version version) {
		return new VersionNumber(version.getMajor(), version.getMinor(), version.getPatch());
	}

	/**
	 * Kept separate so that URL construction errors surface as the declared MalformedURLException.
	 */
	private URL generateUrl(final String url) throws MalformedURLException {
		return new URL(url);
	}

}
