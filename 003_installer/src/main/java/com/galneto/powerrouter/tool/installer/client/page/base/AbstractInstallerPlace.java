/*
 * Base place that records which Page it stands for; the value is fixed at construction.
 */
package com.galneto.powerrouter.tool.installer.client.page.base;

import com.google.gwt.place.shared.Place;
import com.galneto.powerrouter.tool.installer.client.page.Page;

public abstract class AbstractInstallerPlace extends Place {

    private final Page page;

    public AbstractInstallerPlace(final Page page) {
        this.page = page;
    }

    public Page getPage() {
        return page;
    }
}
