/*
 * Concrete active power regulation group of type ACTIVE_POWER_REGULATION_CARTMAN, created with
 * authorization required, together with default values for its settings. setDefaultValues writes
 * those constants into the inherited ValueDto fields. The overrides of setValues, revert,
 * isChanged and toString only delegate to the base class.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

public class ActivePowerRegulationCartmanGroupDto extends AbstractActivePowerRegulationGroupDto<ActivePowerRegulationCartmanGroupDto> {
	private static final long serialVersionUID = 6925359731249352973L;
	
	/**
	 * The defaults turn regulation on in curve mode. Points 0 to 2 use factor 0.5 with cos 1.0,
	 * point 3 uses factor 1.0 with cos 0.95, and all four points use inductive reactive power.
	 */
	public static final boolean ENABLED_DEFAULT = true;
	public static final ActivePowerRegulationModeType MODE_DEFAULT = ActivePowerRegulationModeType.CURVE;
	public static final double FIXED_COS_DEFAULT = 1.0;
	public static final double POINT_0_FACTOR_DEFAULT = 0.5;
	public static final double POINT_0_COS_DEFAULT = 1.0;
	public static final ActivePowerRegulationsReactivePowerType POINT_0_REACTIVE_POWER_DEFAULT = ActivePowerRegulationsReactivePowerType.INDUCTIVE;
	public static final double POINT_1_FACTOR_DEFAULT = 0.5;
	public static final double POINT_1_COS_DEFAULT = 1.0;
	public static final ActivePowerRegulationsReactivePowerType POINT_1_REACTIVE_POWER_DEFAULT = ActivePowerRegulationsReactivePowerType.INDUCTIVE;
	public static final double POINT_2_FACTOR_DEFAULT = 0.5;
	public static final double POINT_2_COS_DEFAULT = 1.0;
	public static final ActivePowerRegulationsReactivePowerType POINT_2_REACTIVE_POWER_DEFAULT = ActivePowerRegulationsReactivePowerType.INDUCTIVE;
	public static final double POINT_3_FACTOR_DEFAULT = 1.0;
	public static final double POINT_3_COS_DEFAULT = 0.95;
	public static final ActivePowerRegulationsReactivePowerType POINT_3_REACTIVE_POWER_DEFAULT = ActivePowerRegulationsReactivePowerType.INDUCTIVE;

	/**
	 * Sets each field's wrapped value through ValueDto.setValue instead of replacing the holder.
	 * Every field must therefore already hold a ValueDto, or the first null one throws a
	 * NullPointerException. The group-level reactivePower field is not written here and keeps its
	 * current value.
	 */
	public void setDefaultValues() {
		enable.setValue(ENABLED_DEFAULT);
		mode.setValue(MODE_DEFAULT);

		point0Cos.setValue(POINT_0_COS_DEFAULT);
		point0Factor.setValue(POINT_0_FACTOR_DEFAULT);
		point0ReactivePower.setValue(POINT_0_REACTIVE_POWER_DEFAULT);

		point1Cos.setValue(POINT_1_COS_DEFAULT);
		point1Factor.setValue(POINT_1_FACTOR_DEFAULT);
		point1ReactivePower.setValue(POINT_1_REACTIVE_POWER_DEFAULT);

		point2Cos.setValue(POINT_2_COS_DEFAULT);
		point2Factor.setValue(POINT_2_FACTOR_DEFAULT);
		point2ReactivePower.setValue(POINT_2_REACTIVE_POWER_DEFAULT);


		point3Cos.setValue(POINT_3_COS_DEFAULT);
		point3Factor.setValue(POINT_3_FACTOR_DEFAULT);
		point3ReactivePower.setValue(POINT_3_REACTIVE_POWER_DEFAULT);

		fixedCos.setValue(FIXED_COS_DEFAULT);

	}

	public ActivePowerRegulationCartmanGroupDto() {
		// True marks the group as requiring authorization, and the group type selects this
		// subclass's settings.
		super(true, GroupType.ACTIVE_POWER_REGULATION_CARTMAN);
	}

	/**
	 * setValues, revert, isChanged and toString only call the base class, so their behaviour
	 * matches AbstractActivePowerRegulationGroupDto exactly.
	 */
	@Override
	public void setValues(ActivePowerRegulationCartmanGroupDto newValue) {
		super.setValues(newValue);
	}
	
	@Override
	public void revert() {
		super.revert();
	}

	@Override
	public boolean isChanged() {
		return super.isChanged();
	}

	@Override
	public String toString() {
		return super.toString();
	}
}
