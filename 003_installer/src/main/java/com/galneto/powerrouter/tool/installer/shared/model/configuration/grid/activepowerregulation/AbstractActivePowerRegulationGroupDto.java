/*
 * Holds the grid settings for active power regulation as ValueDto fields. These are an enable
 * flag, a mode, a reactive power type and a fixed cos value, plus four curve points that each
 * carry a factor, a cos value and a reactive power type. Subclasses choose the group type through
 * the constructor, and the category is always GRID. setValues, revert and isChanged each pass all
 * sixteen fields to the matching inherited GroupDto helper, so a new field must be added to all
 * three to take part in copying, reverting and change detection.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationModeType;
import com.galneto.powerrouter.tool.installer.shared.model.type.ActivePowerRegulationsReactivePowerType;

/**
 * The self-bound type parameter lets setValues accept the concrete subclass and still call this
 * class's getters on it; ActivePowerRegulationCartmanGroupDto binds T to itself.
 */
public abstract class AbstractActivePowerRegulationGroupDto<T extends AbstractActivePowerRegulationGroupDto<?>> extends GroupDto<T> {
	
	/**
	 * One key string per field, each spelled the same as the field it matches, so renaming a field
	 * means updating its key as well.
	 */
	public final static String ENABLE = "enable";
	public final static String MODE = "mode";
	public final static String REACTIVE_POWER = "reactivePower";
	public final static String FIXED_COS = "fixedCos";
	public final static String POINT0_FACTOR = "point0Factor";
	public final static String POINT0_COS = "point0Cos";
	public final static String POINT0_REACTIVE_POWER = "point0ReactivePower";
	public final static String POINT1_FACTOR = "point1Factor";
	public final static String POINT1_COS = "point1Cos";
	public final static String POINT1_REACTIVE_POWER = "point1ReactivePower";
	public final static String POINT2_FACTOR = "point2Factor";
	public final static String POINT2_COS = "point2Cos";
	public final static String POINT2_REACTIVE_POWER = "point2ReactivePower";
	public final static String POINT3_FACTOR = "point3Factor";
	public final static String POINT3_COS = "point3Cos";
	public final static String POINT3_REACTIVE_POWER = "point3ReactivePower";

	private static final long serialVersionUID = -8190324543590385221L;

	/**
	 * Each setting is held in a ValueDto rather than a raw value so the inherited helpers can work
	 * on it field by field. No field is assigned in this class, so each stays null until its
	 * setter runs.
	 */
	protected ValueDto<Boolean> enable;
	protected ValueDto<ActivePowerRegulationModeType> mode;
	protected ValueDto<ActivePowerRegulationsReactivePowerType> reactivePower;
	protected ValueDto<Double> fixedCos;
	
	/**
	 * Curve points 0 to 3 share the same triple of factor, cos value and reactive power type,
	 * which differ only by index.
	 */
	protected ValueDto<Double> point0Factor;
	protected ValueDto<Double> point0Cos;
	protected ValueDto<ActivePowerRegulationsReactivePowerType> point0ReactivePower;
	
	protected ValueDto<Double> point1Factor;
	protected ValueDto<Double> point1Cos;
	protected ValueDto<ActivePowerRegulationsReactivePowerType> point1ReactivePower;
	
	protected ValueDto<Double> point2Factor;
	protected ValueDto<Double> point2Cos;
	protected ValueDto<ActivePowerRegulationsReactivePowerType> point2ReactivePower;
	
	protected ValueDto<Double> point3Factor;
	protected ValueDto<Double> point3Cos;
	protected ValueDto<ActivePowerRegulationsReactivePowerType> point3ReactivePower;
	
	/**
	 * Callers supply only the authorization flag and group type; the settings category is fixed to
	 * SettingsCategory.GRID here.
	 */
	public AbstractActivePowerRegulationGroupDto(boolean requiresAuthorization, GroupType groupType) {
		super(requiresAuthorization, SettingsCategory.GRID, groupType);
	}

	@Override
	public void setValues(T newValue) {
		// A null newValue leaves every field untouched instead of failing.
		if (newValue != null) {
			// Each call pairs this object's ValueDto with the matching one read from newValue and
			// hands both to the inherited setValue helper.
			setValue(enable, newValue.getEnable());
			setValue(mode, newValue.getMode());
			setValue(fixedCos, newValue.getFixedCos());
			setValue(reactivePower, newValue.getReactivePower());
			
			setValue(point0Factor, newValue.getPoint0Factor());
			setValue(point0Cos, newValue.getPoint0Cos());
			setValue(point0ReactivePower, newValue.getPoint0ReactivePower());
	
			setValue(point1Factor, newValue.getPoint1Factor());
			setValue(point1Cos, newValue.getPoint1Cos());
			setValue(point1ReactivePower, newValue.getPoint1ReactivePower());
	
			setValue(point2Factor, newValue.getPoint2Factor());
			setValue(point2Cos, newValue.getPoint2Cos());
			setValue(point2ReactivePower, newValue.getPoint2ReactivePower());
	
			setValue(point3Factor, newValue.getPoint3Factor());
			setValue(point3Cos, newValue.getPoint3Cos());
			setValue(point3ReactivePower, newValue.getPoint3ReactivePower());
		}
	}

	@Override
	public void revert() {
		// Passes the same sixteen fields as setValues; a field left out of this list would not be
		// seen by the inherited revert helper.
		revert(enable, mode, fixedCos, reactivePower, 
				point0Factor, point0Cos, point0ReactivePower,
				point1Factor, point1Cos, point1ReactivePower,
				point2Factor, point2Cos, point2ReactivePower,
				point3Factor, point3Cos, point3ReactivePower);

	}

	@Override
	public boolean isChanged() {
		// Returns the inherited varargs check over the same sixteen fields, so a field missing
		// from this list would not count toward the group's changed state.
		return isChanged(enable, mode,fixedCos,reactivePower,
				point0Factor,point0Cos,point0ReactivePower,
				point1Factor,point1Cos,point1ReactivePower,
				point2Factor,point2Cos,point2ReactivePower,
				point3Factor,point3Cos,point3ReactivePower);
	}

	/**
	 * Getters and setters work on the ValueDto holder itself, not its wrapped value. Calling a
	 * setter therefore swaps the object that setValues, revert and isChanged later act on.
	 */
	public ValueDto<Boolean> getEnable() {
		return enable;
	}

	public void setEnable(ValueDto<Boolean> enable) {
		this.enable = enable;
	}

	public ValueDto<Double> getPoint0Factor() {
		return point0Factor;
	}

	public void setPoint0Factor(ValueDto<Double> point0Factor) {
		this.point0Factor = point0Factor;
	}

	public ValueDto<Double> getPoint0Cos() {
		return point0Cos;
	}

	public void setPoint0Cos(ValueDto<Double> point0Cos) {
		this.point0Cos = point0Cos;
	}

	public ValueDto<Double> getPoint1Factor() {
		return point1Factor;
	}

	public void setPoint1Factor(ValueDto<Double> point1Factor) {
		this.point1Factor = point1Factor;
	}

	public ValueDto<Double> getPoint1Cos() {
		return point1Cos;
	}

	public void setPoint1Cos(ValueDto<Double> point1Cos) {
		this.point1Cos = point1Cos;
	}

	public ValueDto<Double> getPoint2Factor() {
		return point2Factor;
	}

	public void setPoint2Factor(ValueDto<Double> point2Factor) {
		this.point2Factor = point2Factor;
	}

	public ValueDto<Double> getPoint2Cos() {
		return point2Cos;
	}

	public void setPoint2Cos(ValueDto<Double> point2Cos) {
		this.point2Cos = point2Cos;
	}

	public ValueDto<Double> getPoint3Factor() {
		return point3Factor;
	}

	public void setPoint3Factor(ValueDto<Double> point3Factor) {
		this.point3Factor = point3Factor;
	}

	public ValueDto<Double> getPoint3Cos() {
		return point3Cos;
	}

	public void setPoint3Cos(ValueDto<Double> point3Cos) {
		this.point3Cos = point3Cos;
	}

	public ValueDto<ActivePowerRegulationsReactivePowerType> getPoint0ReactivePower() {
		return point0ReactivePower;
	}

	public void setPoint0ReactivePower(ValueDto<ActivePowerRegulationsReactivePowerType> point0ReactivePower) {
		this.point0ReactivePower = point0ReactivePower;
	}

	public ValueDto<ActivePowerRegulationsReactivePowerType> getPoint1ReactivePower() {
		return point1ReactivePower;
	}

	public void setPoint1ReactivePower(ValueDto<ActivePowerRegulationsReactivePowerType> point1ReactivePower) {
		this.point1ReactivePower = point1ReactivePower;
	}

	public ValueDto<ActivePowerRegulationsReactivePowerType> getPoint2ReactivePower() {
		return point2ReactivePower;
	}

	public void setPoint2ReactivePower(ValueDto<ActivePowerRegulationsReactivePowerType> point2ReactivePower) {
		this.point2ReactivePower = point2ReactivePower;
	}

	public ValueDto<ActivePowerRegulationsReactivePowerType> getPoint3ReactivePower() {
		return point3ReactivePower;
	}

	public void setPoint3ReactivePower(ValueDto<ActivePowerRegulationsReactivePowerType> point3ReactivePower) {
		this.point3ReactivePower = point3ReactivePower;
	}

	public ValueDto<ActivePowerRegulationModeType> getMode() {
		return mode;
	}

	public void setMode(ValueDto<ActivePowerRegulationModeType> mode) {
		this.mode = mode;
	}
	
	public ValueDto<ActivePowerRegulationsReactivePowerType> getReactivePower() {
		return reactivePower;
	}

	public void setReactivePower(ValueDto<ActivePowerRegulationsReactivePowerType> reactivePower) {
		this.reactivePower = reactivePower;
	}

	public ValueDto<Double> getFixedCos() {
		return fixedCos;
	}

	public void setFixedCos(ValueDto<Double> fixedCos) {
		this.fixedCos = fixedCos;
	}

	@Override
	public String toString() {
		// Writes one "label = value" line, ended by a newline, for enable, mode, reactive power
		// and the factor and cos of each point. StringBuilder.append turns each ValueDto into text
		// through its own toString, and a null field prints as null.
		StringBuilder sb = new StringBuilder();
		sb.append("Active Power Regulation group DTO:\n");
		sb.append("enable = ").append(enable).append("\n");
		sb.append("mode = ").append(mode).append("\n");		
		sb.append("reactive power = ").append(reactivePower).append("\n");

		sb.append("point0 factor = ").append(point0Factor).append("\n");
		sb.append("point0 cos = ").append(point0Cos).append("\n");
		
		sb.append("point1 factor = ").append(point1Factor).append("\n");
		sb.append("point1 cos = ").append(point1Cos).append("\n");
		
		sb.append("point2 factor = ").append(point2Factor).append("\n");
		sb.append("point2 cos = ").append(point2Cos).append("\n");
		
		sb.append("point3 factor = ").append(point3Factor).append("\n");
		sb.append("point3 cos = ").append(point3Cos).append("\n");

		return sb.toString();
	}
}
