/*
 * Shows the dashboard's software-update popups in one shared modal PopupPanel. Each show method
 * builds a content component, connects its close, confirm or download events to callbacks on the
 * inherited presenter, and passes it to createNewPopup, which records it as the current content
 * and puts it in the panel. The panel is created on the first popup and reused afterwards, so a
 * new popup replaces what was displayed. hidePopup hides the panel and stopPopup stops the current
 * content; before the first popup both do nothing.
 */
package com.galneto.powerrouter.tool.installer.client.page.base;

import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.PopupPanel;
import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.newtoolversionavailable.NewToolVersionAvailable;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownload.UpdateDownload;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloaded.UpdateDownloaded;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloadfailed.DownloadUpdateFailed;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.UpdateDownloading;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.DownloadUpdateFailedHandler;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatedownloading.event.UpdateDownloadedHandler;
import com.galneto.powerrouter.tool.installer.client.component.checkupdate.updatetodate.UpdateToDate;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmEventArgs;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.confirm.event.ConfirmHandler;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContent;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentPresenter;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.SimpleContentView;
import com.galneto.powerrouter.tool.installer.client.widget.popupcontent.simple.event.CloseHandler;

public class BaseDashboardPageImpl<B extends BaseDashboardPresenter> extends AbstractInstallerPageImpl<B> implements BaseDashboardPage {
	private static final String POPUP_CONTAINER_STYLE_NAME = "popup";
	/**
	 * Added or removed on every popup, so the small size never carries over from an earlier popup.
	 */
	private static final String POPUP_SMALL_CONTAINER_STYLE_NAME = "popup-small";
	/**
	 * Applied to the glass layer behind the panel, which is enabled so the page under the popup is
	 * covered.
	 */
	private static final String GLASS_STYLE_NAME = "overlay";

	/**
	 * Null until the first popup, which is why hidePopup checks it; after that the same panel is
	 * kept and reused. Protected so subclasses reach the same panel.
	 */
	protected PopupPanel popupPanel;
	/**
	 * Set only by createNewPopup; a widget passed straight to createNewPopupGeneric does not
	 * change it, so stopPopup would still stop the earlier content.
	 */
	private SimpleContent<?, ?> popupWidget;

	@Override
	public void hidePopup() {
		if (popupPanel != null) {
			// Only hides; the panel and its content stay until the next createNewPopupGeneric call
			// replaces the content.
			popupPanel.hide();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void stopPopup() {
		if (popupWidget != null) {
			// Forwards to the content recorded by createNewPopup, even if the panel has since been
			// hidden.
			popupWidget.stop();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void showPopupCFUUpdateUpToDate(final ClientFactory clientFactory, final String softwareVersion) {
		final UpdateToDate updateToDate = new UpdateToDate(clientFactory, softwareVersion);
		// Closing does not hide the panel here; the close is only reported to the presenter.
		updateToDate.addCloseHandler(new CloseHandler() {

			@Override
			public void onClose() {
				presenter.onPopupClose();
			}
		});

		createNewPopup(updateToDate);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void showPopupUpdateDownload(final ClientFactory clientFactory, final String version) {
		final UpdateDownload updateDownload = new UpdateDownload(clientFactory, version);
		updateDownload.addCloseHandler(new CloseHandler() {

			@Override
			public void onClose() {
				presenter.onPopupClose();
			}
		});
		// Confirming asks the presenter to start the download.
		updateDownload.addConfirmHandler(new ConfirmHandler() {

			@Override
			public void onConfirm(ConfirmEventArgs args) {
				presenter.onInitUpdateDownload();
			}
		});

		createNewPopup(updateDownload);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void showPopupUpdateDownloading(final ClientFactory clientFactory) {
		UpdateDownloading updateDownloading = new UpdateDownloading(clientFactory);
		updateDownloading.addCloseHandler(new CloseHandler() {

			@Override
			public void onClose() {
				presenter.onPopupClose();
			}
		});
		// The downloading component reports its outcome through two events: success passes on the
		// downloaded version, failure carries no details.
		updateDownloading.addUpdateDownloadedHandler(new UpdateDownloadedHandler() {

			@Override
			public void onUpdateDownloaded(String version) {
				presenter.onUpdateDownloaded(version);
			}
		});
		updateDownloading.addDownloadUpdateFailedHandler(new DownloadUpdateFailedHandler() {

			@Override
			public void onUpdateDownloadFailed() {
				presenter.onDownloadUpdateFailed();
			}
		});

		createNewPopup(updateDownloading);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void showPopupUpdateDownloaded(ClientFactory clientFactory, String version) {
		UpdateDownloaded updateDownloaded = new UpdateDownloaded(clientFactory, version);
		updateDownloaded.addCloseHandler(new CloseHandler() {

			@Override
			public void onClose() {
				// Unlike the other popups, closing this one calls onUpdateDownloadedClose rather
				// than onPopupClose.
				presenter.onUpdateDownloadedClose();
			}
		});

		createNewPopup(updateDownloaded);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void showPopupUpdateFailed(ClientFactory clientFactory) {
		DownloadUpdateFailed updateDownloadFailed = new DownloadUpdateFailed(clientFactory);
		updateDownloadFailed.addConfirmHandler(new ConfirmHandler() {

			@Override
			public void onConfirm(ConfirmEventArgs args) {
				// Confirm here means retrying the failed download.
				presenter.onRetryDownload();
			}
		});
		updateDownloadFailed.addCloseHandler(new CloseHandler() {

			@Override
			public void onClose() {
				presenter.onPopupClose();
			}
		});

		createNewPopup(updateDownloadFailed);
	}
	
	@Override
	public void showPopupCFUFailed(ClientFactory clientFactory) {
		// Reuses the download-failed component for a failed update check; only the confirm
		// callback differs, starting a new check instead of retrying a download.
		DownloadUpdateFailed updateCheckFailed = new DownloadUpdateFailed(clientFactory);
		updateCheckFailed.addConfirmHandler(new ConfirmHandler() {
			@Override
			public void onConfirm(ConfirmEventArgs args) {
				presenter.onCheckForUpdatesClicked();
			}
		});
		updateCheckFailed.addCloseHandler(new CloseHandler() {
			@Override
			public void onClose() {
				presenter.onPopupClose();
			}
		});
		createNewPopup(updateCheckFailed);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void showPopupNewInstallToolVersionAvailable(ClientFactory clientFactory, String downloadUrl) {
		NewToolVersionAvailable newToolVersionAvailable = new NewToolVersionAvailable(clientFactory, downloadUrl);
		newToolVersionAvailable.addCloseHandler(new CloseHandler() {

			@Override
			public void onClose() {
				presenter.onPopupClose();
			}
		});

		createNewPopup(newToolVersionAvailable);
	}

	/**
	 * Always uses the normal size, so a small style left by an earlier popup is removed.
	 */
	@SuppressWarnings("rawtypes")
	protected <R extends SimpleContentPresenter, T extends SimpleContentView<R>> void createNewPopup(SimpleContent<R, T> innerWidget) {
		popupWidget = innerWidget;
		createNewPopupGeneric(innerWidget, false);
	}

	/**
	 * Same as the one-argument form, but lets a subclass ask for the small style.
	 */
	protected <R extends SimpleContentPresenter, T extends SimpleContentView<R>> void createNewPopup(final SimpleContent<R, T> innerWidget, boolean small) {
		popupWidget = innerWidget;
		createNewPopupGeneric(innerWidget, small);
	}

	protected void createNewPopupGeneric(final IsWidget innerWidget, boolean small) {
		// First popup: builds the panel and sets the glass and container styles once; center()
		// positions the panel in the window and shows it.
		if (popupPanel == null) {
			popupPanel = new PopupPanel();
			popupPanel.setGlassStyleName(GLASS_STYLE_NAME);
			popupPanel.setGlassEnabled(true);
			popupPanel.setStyleName(POPUP_CONTAINER_STYLE_NAME);

			popupPanel.setWidget(innerWidget);
			popupPanel.center();
		} else {
			// Later popups: the old content is removed and replaced, and center() shows and
			// re-centres the panel for the new content.
			popupPanel.clear();
			popupPanel.setWidget(innerWidget);
			popupPanel.center();
		}
		
		// Toggled on every call because the panel is shared: after a small popup, the next normal
		// one must drop the class or stay small.
		if (small) {
			popupPanel.addStyleName(POPUP_SMALL_CONTAINER_STYLE_NAME);
		} else {
			popupPanel.removeStyleName(POPUP_SMALL_CONTAINER_STYLE_NAME);
		}
	}
}
