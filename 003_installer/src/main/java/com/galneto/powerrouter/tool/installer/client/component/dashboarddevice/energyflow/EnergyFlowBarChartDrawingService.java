/*
 * Draws a bar chart of signed power values onto a canvas context. First it finds the smallest and
 * largest power and picks a tick step, a multiple of 500 that keeps about six ticks at most. It
 * then rounds the axis range outward to whole steps and splits the height into parts above and
 * below the zero line. After that it draws the labelled Y axis, the zero line, and each bar in its
 * own slot. All coordinates are relative to a translation added to the context's current
 * transform.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow;

import com.google.gwt.canvas.dom.client.Context2d;
import com.google.gwt.canvas.dom.client.TextMetrics;
import com.galneto.powerrouter.tool.installer.client.ApplicationSettings;
import com.galneto.powerrouter.tool.installer.shared.ApplicationSettingsDto;
import com.galneto.powerrouter.tool.installer.shared.ApplicationType;

import java.util.Collections;
import java.util.List;

public final class EnergyFlowBarChartDrawingService {

    private final static int DEFAULT_WIDTH = 330;
    private final static int DEFAULT_HEIGHT = 190;
    private final static int MAX_TICK_NUMBER = 6;
    /**
     * Slot width is always the plot width divided by five, whatever the number of bars, so each
     * bar keeps its width and position.
     */
    private final static int MAX_BARS = 5;
    private final static int BAR_WIDTH_PERCENTAGE = 50;
    private final static int MIN_COORDINATE_POWER_STEP = 500;

    private EnergyFlowBarChartDrawingService() {
    }

    /**
     * Draws into the default 330 by 190 area with no offset.
     */
    public static void draw(Context2d context, List<BarInfo> barInfoList) {
        draw(context, 0, 0, DEFAULT_WIDTH, DEFAULT_HEIGHT, barInfoList);
    }

    public static void draw(Context2d context,
                            double xPadding,
                            double yPadding,
                            double width,
                            double height,
                            List<BarInfo> barInfoList) {
        context.translate(xPadding, yPadding);
        context.setFillStyle("rgba(0, 0, 0, 1)");
        // The extremes are taken before sorting. The sort then reorders the caller's list in place
        // by bar type.
        BarInfo minBar = Collections.min(barInfoList, new BarInfo.BarInfoPowerComparator());
        BarInfo maxBar = Collections.max(barInfoList, new BarInfo.BarInfoPowerComparator());
        Collections.sort(barInfoList, new BarInfo.BarInfoTypeComparator());

        double yPositivePart = 0;
        double yNegativePart = 0;

        double coordinatePowerStep = getScaleStep(minBar.getPower(), maxBar.getPower());

        // Clamping to at least one step each way keeps zero inside the axis. Example: powers -300
        // and 1200 give a step of 500, a range of -500 to 1500, and a total of 2000.
        double minFlooredPower = floorPower(Math.min(-coordinatePowerStep, minBar.getPower()), coordinatePowerStep);
        double maxCeiledPower = ceilPower(Math.max(coordinatePowerStep, maxBar.getPower()), coordinatePowerStep);
        double totalPowerRange = maxCeiledPower - minFlooredPower;
        //find ratio between positive and negative part of the Y axe
        if(minFlooredPower < 0 && maxCeiledPower <= 0) {
            yNegativePart = height;
        } else if(minFlooredPower <= 0 && maxCeiledPower > 0) {
            // Continuing the example with a height of 136: the positive part is 1500/2000 of it,
            // which is 102, and the negative part is 34. The zero line therefore lies at y 102.
            yPositivePart = (maxCeiledPower / (maxCeiledPower - minFlooredPower)) * height;
            yNegativePart = (-minFlooredPower / (maxCeiledPower - minFlooredPower)) * height;
        } else {
            yPositivePart = height;
        }

        drawYAxis(context, height, maxCeiledPower, totalPowerRange, coordinatePowerStep, xPadding);
        drawXAxis(context, yPositivePart, width, barInfoList.size());

        int orderNumber = 0;

        for(BarInfo barInfo: barInfoList) {
            // Bars are scaled against the end of the axis that is larger in absolute value, 1500
            // in the example.
            drawBar(context, barInfo, width, yPositivePart, yNegativePart, Math.max(Math.abs(minFlooredPower), Math.abs(maxCeiledPower)), orderNumber);
            orderNumber++;
        }

    }

    private static void drawBar(Context2d context, BarInfo barInfo,
                         double coordinateSystemWidth,
                         double yPositivePart, double yNegativePart,
                         double maxPower,
                         int orderNumber) {
        // With a plot width of 289, each slot is 57.8 wide and each bar 28.9 wide, so a bar starts
        // 14.45 into its slot.
        double xScaleSize = coordinateSystemWidth / MAX_BARS;
        double barWidth = xScaleSize * 0.5;
        // The larger part stands for maxPower. In the example, 1200 is drawn 102*1200/1500 = 81.6
        // high and -300 is drawn 20.4 high.
        double barHeight = Math.abs(Math.max(yPositivePart, yNegativePart) * (barInfo.getPower() / maxPower));
        double x = (xScaleSize * orderNumber) + (xScaleSize - barWidth) / 2;
        // Positive bars grow upward from the zero line; negative bars start at it and extend
        // downward.
        double y  = barInfo.getPower() < 0 ? yPositivePart : yPositivePart - barHeight;

        //bar's description
        TextMetrics textMetrics = context.measureText(barInfo.getBarType().getTitle());
        double titleX = (xScaleSize * orderNumber) + (xScaleSize - textMetrics.getWidth()) / 2;
        // Titles sit 12 units under the zero line and are centred in their slot by their measured
        // width.
        double titleY = yPositivePart + 12;
        context.setFillStyle("rgba(51, 51, 51, 1)");
        context.fillText(barInfo.getBarType().getTitle(), titleX, titleY);
        ApplicationSettingsDto applicationSettings = ApplicationSettings.get();

        if(applicationSettings.getApplicationType() == ApplicationType.GALNETO) {
            context.setFillStyle("rgba(133, 179, 69, 0.7)");
        } else {
            context.setFillStyle("rgb(180,200,210)");
        }
        context.fillRect(x, y, barWidth, barHeight);
    }

    private static void drawXAxis(Context2d context, double yPositivePart, double chartWidth, int barCount) {
        context.beginPath();
        context.moveTo(0, yPositivePart);
        // The line ends after the last used slot, so it is barCount slots long; for example, 3
        // bars of 57.8 give 173.4.
        context.lineTo(chartWidth - (MAX_BARS - barCount) * (chartWidth / MAX_BARS), yPositivePart);
        context.stroke();
        for(int i = 1; i <= barCount; i ++) {
            context.beginPath();
            double xScale = chartWidth / MAX_BARS;
            context.moveTo(xScale * i, yPositivePart - 4);
            context.lineTo(xScale * i, yPositivePart + 4);
            context.stroke();

        }
    }

    /**
     * Draws the Y axis with a tick and a power label for every power step, from maxCeiledPower downwards.
     */
    private static void drawYAxis(Context2d context, double chartHeight, double maxCeiledPower, double powerRange, double yAxisPowerStep, double xPadding) {
        context.beginPath();
        context.moveTo(0, 0);
        context.lineTo(0, chartHeight);
        context.stroke();

        double currentScale = maxCeiledPower;
        // In the example, 2000/500 gives 4 intervals, so there are 5 labels from 1500 down to
        // -500, spaced 34 units apart.
        int scaleNumber = (int)(powerRange / yAxisPowerStep);
        for(int i = 0; i<= scaleNumber; i++) {
            context.beginPath();
            double y = i * (chartHeight / scaleNumber);
            context.moveTo(-4, y);
            context.lineTo(4, y);
            context.stroke();

            context.setFont("8pt Arial");
            // Labels start at -xPadding, which is the canvas's left edge because the context was
            // translated by that padding.
            context.fillText("" + currentScale, -xPadding, y + 4);
            currentScale -= yAxisPowerStep;
        }

    }

    /**
     * Returns the smallest multiple of 500 whose tick count, computed as below, is at most six.
     * Example: 0 and 4000 give 0+8+1 = 9 ticks at 500, then 0+4+1 = 5 at 1000, so 1000 is
     * returned. If both values are zero, no branch applies and 500 is returned.
     */
    private static double getScaleStep(double minPower, double maxPower) {
        int step = 0;
        int tickNumber = 0;
        do {
            tickNumber = 0;
            step++;
            if(minPower < 0 && maxPower <= 0) {
                tickNumber = (int)Math.ceil(-minPower / (step * MIN_COORDINATE_POWER_STEP));
                tickNumber = tickNumber + 2;
            } else if(minPower <= 0 && maxPower > 0) {
                tickNumber = (int)Math.ceil(-minPower / (step * MIN_COORDINATE_POWER_STEP));
                tickNumber = tickNumber + (int)Math.ceil(maxPower / (step * MIN_COORDINATE_POWER_STEP));
                tickNumber = tickNumber + 1;
            } else if(minPower >= 0 && maxPower > 0) {
                tickNumber = (int)Math.ceil(maxPower / (step * MIN_COORDINATE_POWER_STEP));
                tickNumber = tickNumber + 2;
            }
        } while(tickNumber > MAX_TICK_NUMBER);

        return step * MIN_COORDINATE_POWER_STEP;
    }

    /**
     * Rounds power up to a multiple of divider and truncates the result to int. Example: 1200 with
     * 500 gives a quotient of 2 and a positive remainder, so 1500.
     */
    private static int ceilPower(double power, double divider) {
        int integer = (int)(power / divider);
        double fraction = power % divider;
        if(fraction > 0) {
            integer++;
        }
        return (int)(integer * divider);
    }

    /**
     * Rounds down to a multiple of divider. Java's remainder keeps the sign of the dividend, so
     * -700 with 500 gives -1 and remainder -200, hence -1000.
     */
    private static int floorPower(double power, double divider) {
        int integer = (int)(power / divider);
        double fraction = power % divider;
        if(fraction < 0) {
            integer--;
        }
        return (int)(integer * divider);
    }

}
