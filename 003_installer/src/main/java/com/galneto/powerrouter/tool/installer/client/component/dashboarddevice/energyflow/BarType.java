/*
 * Lists the bar kinds the energy-flow chart can show. Each kind has a fixed order number that sets
 * its left-to-right position, and a localized title taken from Installer.messages.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow;

import com.galneto.powerrouter.tool.installer.client.Installer;

public enum BarType {
    SOLAR (1),
    BATTERY (2),
    AC (3),
    LOCAL (4),
    SENSOR (5);

    private int orderNumber;

    private BarType (int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getTitle() {
        switch (this) {
            case AC:
                return Installer.messages.ac();
            case BATTERY:
                return Installer.messages.battery();
            case LOCAL:
                return Installer.messages.local();
            case SENSOR:
                return Installer.messages.sensor();
            case SOLAR:
                return Installer.messages.solar();
            default:
                // Every constant has its own case, so this branch is reached only if a constant is
                // added without a title.
                throw new IllegalStateException("unsupported bar type");
        }
    }
}
