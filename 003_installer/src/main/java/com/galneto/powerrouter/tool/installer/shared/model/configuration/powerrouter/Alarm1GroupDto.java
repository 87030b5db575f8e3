/*
 * Concrete alarm settings group bound to GroupType.ALARM1; its fields and behaviour all come from
 * AlarmGroupDto, with itself as the type parameter.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;

public class Alarm1GroupDto extends AlarmGroupDto<Alarm1GroupDto> {

    private static final long serialVersionUID = -4314353731361974960L;

    public Alarm1GroupDto() {
        super(GroupType.ALARM1);
    }
}
