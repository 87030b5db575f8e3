/*
 * Lists up to five grid disconnection timestamps from a GridDisconnectionsDto, one per fixed
 * label, in list order. The constructor binds the template and then runs setupView once. A null or
 * empty list hides the whole mainContainer instead.
 */
package com.galneto.powerrouter.tool.installer.client.component.dashboarddevice.platform.disconnections;

import com.google.gwt.core.client.GWT;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.Widget;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionDto;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionsDto;

import java.util.List;

public class GridDisconnectionsInfoWidget extends Composite
{

    interface GridDisconnectionsInfoWidgetUiBinder extends UiBinder<Widget, GridDisconnectionsInfoWidget>
    {
    }

    private static GridDisconnectionsInfoWidgetUiBinder uiBinder = GWT.create(GridDisconnectionsInfoWidgetUiBinder.class);

    @UiField
    Label timestamp1;
    @UiField
    Label timestamp2;
    @UiField
    Label timestamp3;
    @UiField
    Label timestamp4;
    @UiField
    Label timestamp5;
    @UiField
    HTMLPanel mainContainer;

    /**
     * The DTO is read only here and not stored, so the widget does not refresh if the list changes
     * later.
     */
    public GridDisconnectionsInfoWidget(final GridDisconnectionsDto disconnections)
    {
        initWidget(uiBinder.createAndBindUi(this));
        setupView(disconnections);
    }

    private void setupView(final GridDisconnectionsDto disconnections)
    {
        // A null DTO, a null list and an empty list are all handled the same way: the container is
        // hidden and no label is written.
        if ((disconnections != null) && (disconnections.getGridDisconnectionsDto() != null)
                && (disconnections.getGridDisconnectionsDto().size() > 0))
        {
            mainContainer.setVisible(true);
            final List<GridDisconnectionDto> gridDisconnectionsDto = disconnections.getGridDisconnectionsDto();

            // Each slot is guarded by both size and null, so a list of three fills timestamp1 to
            // timestamp3 and leaves the rest with their template text; a null entry skips only its
            // own slot.
            if ((gridDisconnectionsDto.size() > 0) && (gridDisconnectionsDto.get(0) != null))
            {
                timestamp1.setText(gridDisconnectionsDto.get(0).getTimestamp());
            }
            if ((gridDisconnectionsDto.size() > 1) && (gridDisconnectionsDto.get(1) != null))
            {
                timestamp2.setText(gridDisconnectionsDto.get(1).getTimestamp());
            }
            if ((gridDisconnectionsDto.size() > 2) && (gridDisconnectionsDto.get(2) != null))
            {
                timestamp3.setText(gridDisconnectionsDto.get(2).getTimestamp());
            }
            if ((gridDisconnectionsDto.size() > 3) && (gridDisconnectionsDto.get(3) != null))
            {
                timestamp4.setText(gridDisconnectionsDto.get(3).getTimestamp());
            }
            // Entries past index 4 are never shown, so a list of seven displays only the first
            // five.
            if ((gridDisconnectionsDto.size() > 4) && (gridDisconnectionsDto.get(4) != null))
            {
                timestamp5.setText(gridDisconnectionsDto.get(4).getTimestamp());
            }
        }
        else
        {
            mainContainer.setVisible(false);
        }
    }
}
