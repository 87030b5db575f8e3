/*
 * Downloads firmware updates from the server's version mapping and reports progress to registered
 * listeners. The caller runs updateSystem, which checks the current state and whether the server
 * mapping is strictly newer than the local one. It then resets progress, downloads the new mapping
 * and passes it to an UpdateWorker on a single background thread. The worker finds the product
 * releases that are still missing, downloads and CRC-checks each module file, and saves each
 * release. Only after all of that does it store the mapping and drop unneeded firmware. The state,
 * error and counter fields are shared between threads, are volatile, and are changed under the
 * write lock.
 */
package com.galneto.powerrouter.firmware_manager.update;

import com.galneto.powerrouter.firmware_manager.configuration.IConfigurationService;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.firmware_manager.exception.FileException;
import com.galneto.powerrouter.firmware_manager.exception.InternetConnectionException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.ModuleFirmware;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;
import com.galneto.powerrouter.firmware_manager.update.json.SystemUpdateInfo;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemUpdateService implements ISystemUpdateService {

	/**
	 * Used only by fetchSystemUpdateInfo; the three-argument constructor replaces it with the
	 * history URL.
	 */
	private String  productReleasesJson = "https://logging1.firmware-server.example/product_releases.json";

	private final IMyPowerRouterAPI serverAPI;
	private final IConfigurationService configurationService;
	private final ExecutorService updateExecutor;
	private final ReadWriteLock readWriteLock;
	private final Lock read;
	private final Lock write;
	private volatile int firmwareToDownload;
	private volatile int firmwareDownloaded;
	private volatile Date version;
	private volatile boolean shutdown;
	private volatile DownloadUpdateState state;
	private volatile DownloadUpdateErrorType error;
	
	private static final Logger LOGGER = LoggerFactory.getLogger(SystemUpdateService.class);

	
	/**
	 * Listeners run on whichever thread changes the state, so the worker thread calls them during
	 * a download.
	 */
	private final List<StateChangeListener> stateListeners = new ArrayList<StateChangeListener>();
	public static interface StateChangeListener {
		void stateChanged(DownloadUpdateStatus state); 
	}

	public SystemUpdateService(
			IConfigurationService configurationService)
    {	
		this(new MyPowerRouterAPI(), configurationService);
	}

	/**
	 * @param configurationService
	 * @param latestProductReleasesUrl URL of the latest product releases, passed to the server API
	 * @param productReleasesHistoryUrl URL of the product releases history, passed to the server API and used for fetching the system update info
	 */
	public SystemUpdateService(
			IConfigurationService configurationService, final String latestProductReleasesUrl, final String productReleasesHistoryUrl) {	
		this(new MyPowerRouterAPI(latestProductReleasesUrl, productReleasesHistoryUrl), configurationService);
		// The field is not final, so it can be reassigned after the delegated constructor has
		// already built the API from the same URL.
		this.productReleasesJson = productReleasesHistoryUrl;
	}

	/**
	 * Every call site already holds the write lock; getUpdateStatus then takes the read lock,
	 * which a ReentrantReadWriteLock lets the write-lock holder do. Each listener gets its own
	 * fresh snapshot.
	 */
	private void notifyStateChange() {
		for (StateChangeListener listener : stateListeners) {
			listener.stateChanged(getUpdateStatus());
		}
	}

	public void addListener(StateChangeListener listener) {
		stateListeners.add(listener);
	}

	public SystemUpdateService(
			IMyPowerRouterAPI serverAPI,
			IConfigurationService configurationService)
    {
		this.serverAPI = serverAPI;
		this.configurationService = configurationService;
		this.state = DownloadUpdateState.IDLE;
		this.error = DownloadUpdateErrorType.NONE;
		this.shutdown = false;
		this.firmwareToDownload = 0;
		this.firmwareDownloaded = 0;
		this.version = null;
		// A single thread means submitted workers run one at a time, in the order they were
		// submitted.
		this.updateExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
			@Override
			public Thread newThread(Runnable r) {
				return new Thread(r, "SystemUpdateService");
			}
		});
		this.readWriteLock = new ReentrantReadWriteLock();
		this.read = this.readWriteLock.readLock();
		this.write = this.readWriteLock.writeLock();
	}

	@Override
	public boolean canSystemBeUpdated() throws InternetConnectionException, InvalidFileFormat, FileException {
		final Calendar latestVersionMappingUpdateDate = this.serverAPI.checkLatestVersionMappingUpdateDate();
		final VersionsMapping versionMapping = this.configurationService.getVersionsMapping();
		// The result is true only when the server date is strictly later, so equal dates mean no
		// update is needed.
		return latestVersionMappingUpdateDate.compareTo(versionMapping.getCreated()) > 0;
	}

	@Override
	public SystemUpdateInfo fetchSystemUpdateInfo() throws InternetConnectionException, InvalidFileFormat, FileException {
		return this.serverAPI.fetchSystemUpdateInfo(this.productReleasesJson);
	}
	
	@Override
	public Calendar getServerLastVersion() throws InternetConnectionException, InvalidFileFormat {
		return this.serverAPI.checkLatestVersionMappingUpdateDate();
	}
	
	@Override
	public Calendar getLocalLastVersion() throws InvalidFileFormat, FileException {
		return this.configurationService.getVersionsMapping().getCreated();
	}

	@Override
	public void updateSystem() throws InvalidFileFormat,
	InternetConnectionException, FileException 
	{
		// A new run may start only from a settled state; while STARTING or RUNNING the call
		// returns without doing anything. The check is made without the lock.
		if (!(this.state == DownloadUpdateState.IDLE
				|| this.state == DownloadUpdateState.FINISHED
				|| this.state == DownloadUpdateState.SHUTDOWN 
				|| this.state == DownloadUpdateState.FAILED)) {
			LOGGER.info("not updating, state not ok: " + this.state);
			return;
		}

		// This network call happens before any state change, so its exceptions reach the caller
		// while the state is untouched.
		if (!this.canSystemBeUpdated()) {
			LOGGER.info("Not updating, system can not be updated!");
			return;
		}

		this.write.lock();
		try {
			this.state = DownloadUpdateState.IDLE;
			this.error = DownloadUpdateErrorType.NONE;
			this.firmwareToDownload = 0;
			this.firmwareDownloaded = 0;
			this.version = null;
			// Clears any earlier shutdown request, so a shutdownUpdate made before this call has
			// no effect on the new run.
			this.shutdown = false;
			this.notifyStateChange();
		} finally {
			this.write.unlock();
		}
		
		final VersionsMapping latestVersionMapping;
		try {
			// Only InvalidFileFormat becomes FAILED here; network and file exceptions go to the
			// caller and leave the state IDLE.
			latestVersionMapping = this.serverAPI.downloadLatestVersionMapping();
		} catch(InvalidFileFormat e) {
			this.failed(DownloadUpdateErrorType.INVALID_FILE_DOWNLOADED);
			return;
		}

		this.write.lock();
		try {
			this.state = DownloadUpdateState.STARTING;
			// The reported version is the creation date of the mapping being installed.
			this.version = latestVersionMapping.getCreated().getTime();
			this.notifyStateChange();
		} finally {
			this.write.unlock();
		}

		// Returns at once; progress is then visible only through getUpdateStatus and the
		// listeners.
		this.updateExecutor.execute(new UpdateWorker(latestVersionMapping));	
	}

	@Override
	public void shutdownUpdate() {
		// Unlike stopUpdate, this sets the flag in any state. The worker reads the flag only
		// between product releases.
		this.write.lock();
		this.shutdown = true;
		this.write.unlock();
	}

	@Override
	public DownloadUpdateStatus getUpdateStatus() {
		DownloadUpdateStatus updateState = null;
		this.read.lock();
		try {
			// A FAILED state is the only case that returns the subtype carrying the error type.
			if (this.state != DownloadUpdateState.FAILED) {
				updateState = new DownloadUpdateStatus(
						this.firmwareToDownload,
						this.firmwareDownloaded,
						this.version,
						this.state);
			} else {
				updateState = new FailedDownloadUpdateStatus(
						this.firmwareToDownload,
						this.firmwareDownloaded,
						this.version,
						this.state,
						this.error);
			}
		} finally {
			this.read.unlock();
		}
		return updateState;
	}

	@Override
	public void stopUpdate() {
		this.write.lock();
		try {
			if (this.state == DownloadUpdateState.RUNNING) {
				this.shutdown = true;
			}
		} finally {
			this.write.unlock();
		}
	}

	/**
	 * A release is kept when it is the latest version for at least one device type, is not already
	 * stored with valid files, and is not already in the list. For example, with releases {A, B,
	 * C}, a mapping {X→A, Y→A, Z→C} and A already stored validly, the result is [C]. The duplicate
	 * check comes first, so containsValidFile is skipped for repeats. The list follows the set's
	 * iteration order.
	 */
	protected List<ProductRelease> getMissingFirmwareVersions(
			final Set<ProductRelease> productReleases,
			final Map<PowerRouterType,ProductRelease> deviceFirmwareVersion) {
		
		final List<ProductRelease> missingProductReleases = new ArrayList<ProductRelease>();
		for (ProductRelease newFirmwareVersions : productReleases) {
			if (!(missingProductReleases.contains(newFirmwareVersions)
					|| this.containsValidFile(newFirmwareVersions)) &&
					deviceFirmwareVersion.containsValue(newFirmwareVersions)) {
				missingProductReleases.add(newFirmwareVersions);
			}
		}
		return missingProductReleases;
	}

	/**
	 * Download a module firmware file and check its CRC.
	 * @param moduleFirmwareVersion
	 * @throws InternetConnectionException 
	 * @throws FileException 
	 * @throws InvalidFileFormat when the downloaded file is not valid
	 * @throws MalformedURLException 
	 */
	protected byte[] downloadModuleFirmware(
			final ModuleFirmware moduleFirmwareVersion) throws
	InternetConnectionException, FileException, InvalidFileFormat, MalformedURLException  {
		// The file is accepted only if its trailing CRC matches; otherwise it is reported as
		// InvalidFileFormat.
		final byte[] downloadModuleFirmwareFile = this.serverAPI.downloadModuleFirmwareFile(moduleFirmwareVersion);
		if (this.isValid(downloadModuleFirmwareFile)) {
			return downloadModuleFirmwareFile;
		} else {
			throw new InvalidFileFormat("Downloaded invalid module firmware file " + moduleFirmwareVersion);
		}
	}

	/**
	 * Returns true only if every module of the release has stored bytes that pass isValid. A
	 * release with no modules counts as valid when the map exists, and a FileException counts as
	 * not stored.
	 */
	protected boolean containsValidFile(final ProductRelease productRelease) {
		try {
			final Map<ModuleFirmware,byte[]> firmwareVersionModuleVersions =
					this.configurationService.getFirmwareBinaries(productRelease);
	
			if (firmwareVersionModuleVersions == null) {
				return false;
			} else {
				for (final ModuleFirmware moduleFirmwareVersion : productRelease.getModuleVersions()) {
					final byte[] firmware = firmwareVersionModuleVersions.get(moduleFirmwareVersion);
		        	if (firmware == null || !this.isValid(firmware)) {
		        		return false;
		        	}
				}
				return true;
			}
		} catch (FileException e) {
			return false;
		}
	}

	
	
	/**
	 * Keeps the firmware counters as they are, so the failed status shows how far the run got.
	 */
	private void failed(final DownloadUpdateErrorType errorType) {
		this.write.lock();
		try {
			this.state = DownloadUpdateState.FAILED;
			this.error = errorType;
			this.notifyStateChange();
			SystemUpdateService.LOGGER.error("update failed because " + errorType);
		} finally {
			this.write.unlock();
		}
	}

	/**
	 * Sets SHUTDOWN with no error; releases saved before the stop stay on disk, but the mapping is
	 * not stored.
	 */
	private void shutdown() {
		this.write.lock();
		try {
			this.state = DownloadUpdateState.SHUTDOWN;
			this.error = DownloadUpdateErrorType.NONE;
			this.notifyStateChange();
		} finally {
			this.write.unlock();
		}
	}

	/**
	 * Runs on the executor thread and owns the rest of the update after updateSystem returns. It
	 * ends in FINISHED, FAILED or SHUTDOWN.
	 */
	protected final class UpdateWorker implements Runnable {

		private final VersionsMapping newVersionMapping;

		public UpdateWorker(final VersionsMapping newVersionMapping) {
			this.newVersionMapping = newVersionMapping;
		}

		@Override
		public void run() {

			SystemUpdateService.LOGGER.debug("starting update worker");

			// Calculated before RUNNING is published, so firmwareToDownload never changes during a
			// run.
			List<ProductRelease> missingProductReleases = getMissingFirmwareVersions(
					this.newVersionMapping.getAvailableProductReleases(), 
					this.newVersionMapping.getDevTypeToLatestFwVersionMapping());

			SystemUpdateService.this.write.lock();
			try {
				SystemUpdateService.this.firmwareToDownload = missingProductReleases.size();
				SystemUpdateService.this.state = DownloadUpdateState.RUNNING;
				SystemUpdateService.this.notifyStateChange();
			} finally {
				SystemUpdateService.this.write.unlock();
			}

			try {
				SystemUpdateService.LOGGER.debug("downloading firmware version");
				for (final ProductRelease productRelease : missingProductReleases) {

					Map<ModuleFirmware, byte[]> downloadedModuleFirmware = new HashMap<ModuleFirmware, byte[]>();

					for (final ModuleFirmware moduleFirmwareVersion :
						productRelease.getModuleVersions()) {

						// Modules with a null or empty URL are skipped, so they are absent from
						// the map saved for this release.
						if (moduleFirmwareVersion.getDownloadURL() != null && !moduleFirmwareVersion.getDownloadURL().equals("")) {
							try {
								byte[] downloadModuleFirmware = downloadModuleFirmware(moduleFirmwareVersion);
								downloadedModuleFirmware.put(moduleFirmwareVersion, downloadModuleFirmware);
							} catch (InternetConnectionException e) {
								// A connection failure ends the whole run. Releases already saved
								// stay, but because the mapping is not saved, canSystemBeUpdated
								// remains true.
								SystemUpdateService.this.failed(DownloadUpdateErrorType.INTERNET_CONNECTION);
								return;
							} catch (MalformedURLException e) {
								// A bad URL only skips this module; the release is still saved
								// without it.
								SystemUpdateService.LOGGER.warn("There was a problem downloading firmware for " + moduleFirmwareVersion.getModuleType() + " module type. Mailformed URL.", e);
							}
						}
					}

					SystemUpdateService.this.configurationService.saveFirmwareVersion(productRelease, downloadedModuleFirmware);
					SystemUpdateService.this.write.lock();
					// Counted after the save, so firmwareDownloaded equals the number of releases
					// actually written.
					SystemUpdateService.this.firmwareDownloaded = SystemUpdateService.this.firmwareDownloaded + 1;
					SystemUpdateService.this.write.unlock();

					// Checked only after a release is fully saved, so a stop request waits for the
					// current release to finish.
					if (SystemUpdateService.this.shutdown) {
						SystemUpdateService.LOGGER.debug("shutting down 1");
						SystemUpdateService.this.shutdown();
						return;
					}
				}

				// Also covers a run with no missing releases, where the loop never checks the
				// flag.
				if (SystemUpdateService.this.shutdown) {
					SystemUpdateService.LOGGER.debug("shutting down 2");
					SystemUpdateService.this.shutdown();
					return;
				}

				// The mapping is saved last because it is what makes canSystemBeUpdated return
				// false. Saving it earlier would mark an incomplete download as current.
				SystemUpdateService.this.configurationService.saveVersionsMapping(newVersionMapping);

				SystemUpdateService.this.configurationService.deleteNonNeededFirmware(newVersionMapping);

				SystemUpdateService.this.write.lock();
				SystemUpdateService.this.state = DownloadUpdateState.FINISHED;
				SystemUpdateService.this.notifyStateChange();
				SystemUpdateService.this.write.unlock();

			} catch (FileException e) {
				SystemUpdateService.this.failed(DownloadUpdateErrorType.FILE_ERROR);
			} catch (InvalidFileFormat e) {
				SystemUpdateService.this.failed(DownloadUpdateErrorType.INVALID_FILE_DOWNLOADED);
			}
		}
	}

	/**
	 * The last four bytes hold the checksum of everything before them. For a 10-byte array, the
	 * CRC covers bytes 0 to 5 and is compared with bytes 6 to 9, which are reversed before
	 * conversion. A null array or a failed conversion returns false.
	 */
	public boolean isValid(byte[] moduleFirmware) {
		if (moduleFirmware == null) {
			return false;
		}

		long crcValue = CRC32.getCRCValue(moduleFirmware, 0, moduleFirmware.length - 4);
		byte[] expectedCrcByte = ArrayUtils.subarray(moduleFirmware, moduleFirmware.length - 4, moduleFirmware.length);
		ArrayUtils.reverse(expectedCrcByte);
		try {
			long expectedCrc = ByteConversions.bytesToUint32(expectedCrcByte);
			return crcValue == expectedCrc;
		} catch (ByteConversionException e) {
			return false;
		}
	}
}
