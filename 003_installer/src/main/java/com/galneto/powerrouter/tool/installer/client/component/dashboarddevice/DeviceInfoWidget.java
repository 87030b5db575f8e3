package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice;

import com.google.gwt.user.client.ui.Composite;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractMetricDto;

/**
 * Base class for dashboard info widgets built on one metrics object. This constructor does not
 * fill the view; subclasses call setupView after initWidget.
 */
public abstract class DeviceInfoWidget<M extends AbstractMetricDto<?>> extends Composite {

    private M metrics;

    public DeviceInfoWidget(M metrics) {
        this.metrics = metrics;
    }

    public M getMetrics() {
        return metrics;
    }

    public void setMetrics(M metrics) {
        this.metrics = metrics;
    }

    /**
     * Fills the widget from the current metrics
     */
    protected abstract void setupView();

    /**
     * Replaces the metrics and fills the widget again
     */
    public void repopulateView(M metrics) {
        // setupView reads getMetrics, so the new metrics must be stored before the view is
        // refilled.
        setMetrics(metrics);
        setupView();
    }
}
