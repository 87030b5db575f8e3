/*
 * Models the four display-line choices of the display category, each an enum-valued entry,
 * registered with the base group under DISPLAY and DISPLAY. setValues, isChanged and revert pass
 * all four lines to the inherited helpers, so a new line field must be added to all three methods.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.display;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.type.LineDisplayType;

public class DisplayGroupDto extends GroupDto<DisplayGroupDto> {

	private static final long serialVersionUID = -8616845793237643934L;

	/**
	 * The four line entries share one enum type and are handled identically in every method.
	 */
	private EnumValueDto<LineDisplayType> line1;

	private EnumValueDto<LineDisplayType> line2;

	private EnumValueDto<LineDisplayType> line3;

	private EnumValueDto<LineDisplayType> line4;

	public DisplayGroupDto() {
		super(SettingsCategory.DISPLAY, GroupType.DISPLAY);
	}

	@Override
	public void setValues(DisplayGroupDto newValue) {
		// Each line is copied from the same-numbered line of the source, line1 to line1 and so on;
		// a null source copies nothing.
		if (newValue != null) {
			setValue(this.line1, newValue.getLine1());
			setValue(this.line2, newValue.getLine2());
			setValue(this.line3, newValue.getLine3());
			setValue(this.line4, newValue.getLine4());
		}
	}

	@Override
	public boolean isChanged() {
		// All four lines go to the inherited check in one call, in the same order used by revert.
		return isChanged(this.line1, this.line2, this.line3, this.line4);
	}
	
	@Override
	public void revert() {
		revert(this.line1, this.line2, this.line3, this.line4);
	}

	public EnumValueDto<LineDisplayType> getLine1() {
		return this.line1;
	}

	public DisplayGroupDto setLine1(EnumValueDto<LineDisplayType> line1) {
		this.line1 = line1;
		return this;
	}
	
	public EnumValueDto<LineDisplayType> getLine2() {
		return this.line2;
	}

	public DisplayGroupDto setLine2(EnumValueDto<LineDisplayType> line2) {
		this.line2 = line2;
		return this;
	}
	
	public EnumValueDto<LineDisplayType> getLine3() {
		return this.line3;
	}

	public DisplayGroupDto setLine3(EnumValueDto<LineDisplayType> line3) {
		this.line3 = line3;
		return this;
	}
	
	public EnumValueDto<LineDisplayType> getLine4() {
		return this.line4;
	}

	public DisplayGroupDto setLine4(EnumValueDto<LineDisplayType> line4) {
		this.line4 = line4;
		return this;
	}
}
