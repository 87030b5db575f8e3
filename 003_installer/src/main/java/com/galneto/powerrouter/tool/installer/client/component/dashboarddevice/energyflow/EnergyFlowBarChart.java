/*
 * Puts a canvas inside a UiBinder panel and redraws an energy-flow bar chart on it. Each update
 * clears the canvas, writes a power title near the top centre, and hands a padded plot area to
 * EnergyFlowBarChartDrawingService. Both constructors size the canvas before any update; the
 * default one uses 330 by 190.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.energyflow;

import com.google.gwt.canvas.client.Canvas;
import com.google.gwt.canvas.dom.client.Context2d;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.client.Installer;

import java.util.List;

public class EnergyFlowBarChart extends Composite {

    interface EnergyFlowBarChartUiBinder extends UiBinder<Widget, EnergyFlowBarChart> {
    }

    private static EnergyFlowBarChartUiBinder uiBinder = GWT.create(EnergyFlowBarChartUiBinder.class);

    private final static double X_PADDING = 40;
    private final static double Y_PADDING = 40;
    private final static int DEFAULT_WIDTH = 330;
    private final static int DEFAULT_HEIGHT = 190;
    private final int width;
    private final int height;

    private Canvas canvas;

    @UiField
    HTMLPanel barChartContainer;

    public EnergyFlowBarChart() {
        initWidget(uiBinder.createAndBindUi(this));
        width = DEFAULT_WIDTH;
        height = DEFAULT_HEIGHT;
        init();
    }
    
    public EnergyFlowBarChart(int width, int height) {
        initWidget(uiBinder.createAndBindUi(this));
        this.width = width;
        this.height = height;
        init();
    }
    
    private void init() {
        canvas = Canvas.createIfSupported();

        // CSS size and coordinate space get the same values, so one drawing unit equals one pixel.
        canvas.setWidth(width + "px");
        canvas.setHeight(height + "px");
        canvas.setCoordinateSpaceWidth(width);
        canvas.setCoordinateSpaceHeight(height);

        barChartContainer.add(canvas);
    }

    public void update(List<BarInfo> barInfoList) {

        // A null or empty list leaves the previous drawing on the canvas untouched.
        if(barInfoList != null && barInfoList.size()>0) {
            Context2d context = canvas.getContext2d();
            // The drawing service translates the context by the padding, so the transform is reset
            // first. Without the reset, each update would be shifted further than the last.
            context.setTransform(1, 0, 0, 1, 0, 0);
            context.clearRect(0, 0, width, height);
            context.setFont("14pt Arial");
            context.setFillStyle("rgba(51, 51, 51, 1)");
            context.fillText(Installer.messages.power(), width / 2 - 25,25);
            // With the default size the plot area starts at (40, 40) and is 289 wide (330-40-1)
            // and 136 high (190-40-14).
            EnergyFlowBarChartDrawingService.draw(context, X_PADDING, Y_PADDING, width - X_PADDING - 1, height - Y_PADDING - 14, barInfoList);
        }

    }

}
