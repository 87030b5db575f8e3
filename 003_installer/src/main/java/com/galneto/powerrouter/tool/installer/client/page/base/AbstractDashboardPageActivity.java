package com.galneto.powerrouter.tool.installer.client.page.base;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.galneto.powerrouter.tool.installer.client.AbstractAsyncCallback;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.page.Page;
import com.galneto.powerrouter.tool.installer.shared.InstallerConstants;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.Result;
import com.galneto.powerrouter.tool.installer.shared.ServerState;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.CheckForUpdateErrorType;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.DownloadUrlDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.SuccessfulCheckForUpdateStatusDto;
import com.galneto.powerrouter.tool.installer.shared.poll.checkupdate.VersionDateDto;

/**
 * Base class for the Dashboard pages
 *
 */
public abstract class AbstractDashboardPageActivity<V extends BaseDashboardPage> extends AbstractInstallerActivity<V> implements BaseDashboardPresenter {

    /**
     * Set to true while a popup is showing, to prevent model changes while
     * updating.
     */
    private boolean pauseSystemChangePoller;

    /**
     * See {@link #pauseSystemChangePoller}.
     */
    private PowerRouterSystemInformationDto pausedState;

    public AbstractDashboardPageActivity(ClientFactory clientFactory, Page page) {
        super(clientFactory, page);
    }

    /**
     * starts this page and retrieves the system information for the page to
     * setup
     */
    @Override
    public void start(AcceptsOneWidget panel, EventBus eventBus) {
        super.start(panel, eventBus);

        // Setup runs only when the session already holds a PowerRouter state; with null it is
        // skipped here.
        PowerRouterSystemInformationDto state = getClientFactory().getSession().getPowerRouterState();

        if (state != null)
            setup(panel, state);
    }

    /**
     * Starts the procedure of checking for a new update.
     */
    public void onCheckForUpdatesClicked() {
        // The current popup closes before the server call, so it is not left showing while the
        // check runs.
        view.hidePopup();
        getClientFactory().getInstallerService().checkForUpdate(
                new AbstractAsyncCallback<Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType>>() {

                    @Override
                    public void onSuccess(Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType> result) {
                        // A null result counts as a failed check; the error type is not examined.
                        if (result.getResult() != null) {
                            SuccessfulCheckForUpdateStatusDto checkForUpdate = result.getResult();
                            // Each status expects its own additional-information type:
                            // VersionDateDto for the two version cases and DownloadUrlDto for a
                            // tool update. Any other status leaves no popup open.
                            switch (checkForUpdate.getCheckForUpdateStatus()) {
                                case PRODUCTRELEASE_UPDATE_AVAILABLE:
                                    // The version date is formatted with the shared DATE_FORMAT
                                    // for display in the popup.
                                    String downloadVersion = InstallerConstants.DATE_FORMAT.format(((VersionDateDto) checkForUpdate.getAdditionalInformation()).getVersionDate());
                                    onCheckForUpdateFoundNewVersion(downloadVersion);
                                    break;
                                case UPDATE_NOT_AVAILABLE:
                                    String versionDate = InstallerConstants.DATE_FORMAT.format(((VersionDateDto) checkForUpdate.getAdditionalInformation()).getVersionDate());
                                    onCheckForUpdateVersionUpToDate(versionDate);
                                    break;
                                case INSTALLTOOL_UPDATE_AVAILABLE:
                                    String downloadUrl = ((DownloadUrlDto) checkForUpdate.getAdditionalInformation()).getDownloadUrl();
                                    onNewToolVersionFound(downloadUrl);
                                    break;
                            }


                        } else {
                            onCheckForUpdateFailed();
                        }
                    }
                });
    }

    /**
     * Goes to the language page.
     */
    public void onLanguageClicked() {
        language();
    }

    public void onPopupClose() {
        view.hidePopup();
    }

    /**
     * Shows the 'new version found' pop-up when a new version is found. This
     * pop-up contains the 'download update' button.
     *
     * @param version The version date.
     */

    public void onCheckForUpdateFoundNewVersion(String version) {
        view.hidePopup();
        view.showPopupUpdateDownload(getClientFactory(), version);
    }

    /**
     * Closes any active pop-up and shows the 'update failed' pop-up.
     */

    public void onDownloadUpdateFailed() {
        view.hidePopup();
        view.showPopupUpdateFailed(getClientFactory());
    }

    /**
     * Closes any active pop-up and shows the 'check for update' failed pop-up.
     */

    public void onCheckForUpdateFailed() {
        view.hidePopup();
        view.showPopupCFUFailed(getClientFactory());
    }

    /**
     * Closes the active pop-up and shows the 'no updates available' pop-up.
     *
     * @param version The version date.
     */

    public void onCheckForUpdateVersionUpToDate(String version) {
        view.hidePopup();
        view.showPopupCFUUpdateUpToDate(getClientFactory(), version);
    }

    /**
     * Called to indicate the start of the update download. It closes any active
     * pop-up and shows the 'downloading' pop-up.
     */

    public void onInitUpdateDownload() {
        view.hidePopup();
        view.showPopupUpdateDownloading(getClientFactory());
    }

    /**
     * Called when the update downloading has finished. It closes any active
     * pop-up, pauses the state changes, refreshes the PowerRouter state and
     * shows the 'update downloaded' pop-up.
     */

    public void onUpdateDownloaded(String version) {
        view.hidePopup();
        // Pausing first captures the current state, so changes arriving while the downloaded popup
        // shows are ignored until onUpdateDownloadedClose resumes them.
        pauseStateChange();
        getClientFactory().getInstallerService().refreshPowerRouterState(new AbstractAsyncCallback<PowerRouterSystemInformationDto>() {

            @Override
            public void onSuccess(PowerRouterSystemInformationDto result) {

                getClientFactory().getSession().setPowerRouterState(result);
            }
        });
        // The popup shows at once and does not wait for the refresh to finish.
        view.showPopupUpdateDownloaded(getClientFactory(), version);
    }

    /**
     * Called when a new version of the tool is found.
     *
     * @param url The url to download the new tool version at.
     */

    public void onNewToolVersionFound(String url) {
        view.hidePopup();
        view.showPopupNewInstallToolVersionAvailable(getClientFactory(), url);
    }

    /**
     * Retry's the download of the update if previously it failed.
     */

    public void onRetryDownload() {
        getClientFactory().getInstallerService().checkForUpdate(
                new AbstractAsyncCallback<Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType>>() {

                    @Override
                    public void onSuccess(Result<SuccessfulCheckForUpdateStatusDto, CheckForUpdateErrorType> result) {
                        // Unlike onCheckForUpdatesClicked, the popup closes only after the
                        // response arrives.
                        view.hidePopup();

                        // Here a null result counts as a failed download, not a failed check.
                        if (result.getResult() != null) {
                            SuccessfulCheckForUpdateStatusDto checkForUpdate = result.getResult();
                            switch (checkForUpdate.getCheckForUpdateStatus()) {
                                case PRODUCTRELEASE_UPDATE_AVAILABLE:
                                    // An available release starts the downloading popup, not the
                                    // new-version popup.
                                    onInitUpdateDownload();
                                    break;
                                case UPDATE_NOT_AVAILABLE:
                                    String version = InstallerConstants.DATE_FORMAT.format(((VersionDateDto) checkForUpdate.getAdditionalInformation()).getVersionDate());
                                    onCheckForUpdateVersionUpToDate(version);
                                    break;
                                case INSTALLTOOL_UPDATE_AVAILABLE:
                                    String downloadUrl = ((DownloadUrlDto) checkForUpdate.getAdditionalInformation()).getDownloadUrl();
                                    onNewToolVersionFound(downloadUrl);
                                    break;
                            }
                        } else
                            onDownloadUpdateFailed();
                    }
                });

    }

    /**
     * Does nothing on this page.
     */
    public void onCreateConfigurationClicked() {
    }

    /**
     * Closes any active popup and resumes the state changes.
     */

    public void onUpdateDownloadedClose() {
        view.hidePopup();
        resumeStateChange();
    }

    @Override
    public void onStop() {
        // Popups close when the activity stops, so they do not stay over the next page.
        view.hidePopup();
        super.onStop();
    }

    /**
     * Set the boolean so that system changes are ignored and the page will
     * not update. At the end the state changes need to be resumed with the
     * {@link #resumeStateChange()} method.
     */
    protected void pauseStateChange() {
        // pausedState is the baseline that resumeStateChange compares against.
        pauseSystemChangePoller = true;
        pausedState = getClientFactory().getSession().getPowerRouterState();
    }

    /**
     * Resumes state change. See {@link #pauseSystemChangePoller}.
     */
    void resumeStateChange() {
        // Requires pauseStateChange to have run first. If the state is unchanged, the page is left
        // as it is.
        pauseSystemChangePoller = false;
        // The state may have changed while paused
        if (!getClientFactory().getSession().getPowerRouterState().equals(pausedState)) {
            pausedState = null;
            foundNewSetup(getClientFactory().getSession().getPowerRouterState());
        }
    }

    /**
     * Sets up this page with the {@link PowerRouterSystemInformationDto}.
     *
     * @param panel       the widget to display this page on
     * @param sysOverview the system information for this page
     */
    protected abstract void setup(AcceptsOneWidget panel, PowerRouterSystemInformationDto sysOverview);

    /**
     * Hides pop-up before going to the given page. This prevents pop-up from
     * staying active while switching to a new page.
     *
     * @param page The page to go to next.
     */
    protected void goToPage(Page page) {
        // view is checked because it may not be set yet when navigation happens.
        if (view != null)
            view.hidePopup();
        super.goToPage(page);
    }

    /**
     * A system change happened that changes the model. If the model is not
     * paused then a new setup is created for the page.
     */

    protected void onPowerRouterChange() {
        // Changes are dropped while paused; resumeStateChange catches up by comparing with
        // pausedState.
        if (!pauseSystemChangePoller) {
            foundNewSetup(getClientFactory().getSession().getPowerRouterState());
        }
    }

    /**
     * Contains code that needs to be done when a new setup is found.
     *
     * @param sysOverview The model to set up the page with.
     */
    protected void foundNewSetup(PowerRouterSystemInformationDto sysOverview) {
        if (view != null) {
            // stopPopup runs before hidePopup, so popups tied to the old setup, such as install
            // progress, stop before closing. Subclasses that override this should call super.
            view.stopPopup();
            view.hidePopup();
        }
    }

    /**
     * Goes to the {@code Page#LANGUAGE} page.
     */
    void language() {
        goToPage(Page.LANGUAGE);
    }

    /**
     * Starts the installation with the {@code Page#W_START_INSTALLATION} page
     */
    protected void startInstallation() {
        goToPage(Page.W_START_INSTALLATION);
    }

    /**
     * Go to the {@link Page#DASHBOARD} page
     */
    protected void dashboard() {
        goToPage(Page.DASHBOARD);
    }

    protected void handleServerState() {
        getClientFactory().getInstallerService().getServerState(new AbstractAsyncCallback<ServerState>() {

            @Override
            public void onSuccess(ServerState result) {
                handleState(result);
            }
        });
    }

    protected void handleState(ServerState state) {
        // Only DOWNLOADING has an effect. A download already running on the server shows the
        // downloading popup.
        if (state == ServerState.DOWNLOADING) {
            onInitUpdateDownload();
        }
    }
}
