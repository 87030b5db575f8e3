/*
 * Holds one bar of the energy-flow chart: a power value and its BarType. It has two comparators.
 * One compares by power and is used to find the extreme bars. The other compares by the type's
 * order number and is used to arrange the bars left to right.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow;

import java.util.Comparator;

public class BarInfo {

    private final double power;
    private final BarType barType;

    public BarInfo(double power, BarType barType) {
        this.power = power;
        this.barType = barType;
    }

    public double getPower() {
        return power;
    }

    public BarType getBarType() {
        return barType;
    }

    public static class BarInfoPowerComparator implements Comparator<BarInfo> {
        @Override
        public int compare(BarInfo o1, BarInfo o2) {
            return (int)(o1.getPower() - o2.getPower());
        }
    }

    public static class BarInfoTypeComparator implements Comparator<BarInfo> {
        @Override
        public int compare(BarInfo o1, BarInfo o2) {
            return o1.getBarType().getOrderNumber() - o2.getBarType().getOrderNumber();
        }
    }
}
