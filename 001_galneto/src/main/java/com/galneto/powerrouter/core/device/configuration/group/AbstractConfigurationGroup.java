package com.galneto.powerrouter.core.device.configuration.group;

import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.core.device.configuration.USBConfigurationVersion;
import com.galneto.powerrouter.core.exception.GroupCopyException;
import com.galneto.powerrouter.core.exception.GroupNotFoundException;
import com.galneto.powerrouter.core.exception.GroupValidationException;
import com.galneto.powerrouter.core.exception.ReflectionUtilException;
import com.galneto.powerrouter.core.util.ReflectionUtil;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the base class of a configuration group from a device.
 * <p>
 * It contains basic functionality that each configuration block should have, like managing it's
 * state (validity etc) and clone ability.
 * <p>
 * It also have abstract functions that are implemented by the subclasses, like communication with the device to
 * fetch or apply configuration.
 * <p>
 * Each subclass stands as a Java Bean object, with direct correlation to the messages sent to a device.
 *
 * @param <T>
 *            specific group type that extends {@link AbstractConfigurationGroup}
 */
public abstract class AbstractConfigurationGroup<T extends AbstractConfigurationGroup<?>> implements IGroupActions {

	/**
	 * Equals the name of the groupType field and of its getGroupType bean property.
	 */
	public static final String E_GROUP_TYPE = "groupType";

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractConfigurationGroup.class);

	/** Used as toString output when conversion fails */
	private static final String ERROR_TO_STRING = "Failed to convert group to string";

	/**
	 * Fixed at construction. Each subclass passes its own constant, and findGroup matches on that
	 * constant.
	 */
	private final EGroupType groupType;

	/** Metadata about current version of the configuration group */
	public InterfaceVersionNumber version;

	/**
	 * Transient value, if set to true it means the value has changed
	 * <p>
	 * Use {@linkplain #setChanged(Boolean)} for changing state of this variable.
	 */
	private Boolean changed;

	/**
	 * Default constructor
	 *
	 * @param groupType
	 *            {@linkplain EGroupType} of current group
	 */
	public AbstractConfigurationGroup(EGroupType groupType) {
		this.groupType = groupType;

		// default is not changed
		this.changed = false;
		// no version specified by default
		this.version = null;
	}

	/**
	 * Sets version of the group from corresponding USB configuration version
	 *
	 * @param configurationVersion
	 *            version used to decode message from
	 */
	public void setVersion(USBConfigurationVersion configurationVersion) {
		// configurationVersion must not be null. Only its from-version is kept; a group never
		// given a version keeps null.
		this.version = configurationVersion.getFromVersion();
	}

	/**
	 * May return null if setChanged(null) was called, and unboxing that into a boolean throws
	 * NullPointerException.
	 */
	public Boolean isChanged() {
		return this.changed;
	}

	public void setChanged(Boolean changed) {
		this.changed = changed;
	}

	/**
	 * Used for determining order of calling {@code fetch} method
	 *
	 * @return integer representing order of calling {@code fetch} method
	 */
	public abstract int getFetchOrderNumber();

	/**
	 * Used for determining order of calling {@code apply} method
	 *
	 * @return integer representing order of calling {@code apply} method
	 */
	public abstract int getApplyOrderNumber();

	/**
	 * @return {@linkplain EGroupType} value to uniquely identify group configuration class
	 */
	public EGroupType getGroupType() {
		return this.groupType;
	}

	/* The checkers and validator methods */
	/**
	 * Checks if group is empty
	 *
	 * @return true if group is empty, false otherwise
	 * @throws GroupValidationException
	 *             exception that indicated a failure during validation
	 */
	public boolean isEmpty() throws GroupValidationException {
		// A reflection failure is rethrown as GroupValidationException, so callers such as apply
		// never see ReflectionUtilException.
		try {
			return ReflectionUtil.isEmpty(this);
		} catch (ReflectionUtilException error) {
			throw new GroupValidationException(error);
		}
	}

	/**
	 * Copies properties between the given group and {@code this}
	 *
	 * @param copy
	 *            group used in the copy
	 * @throws GroupCopyException
	 */
	public void copy(T copy) throws GroupCopyException {
		try {
			// Same argument order as in copy() below, where the first argument is the fresh
			// instance that gets returned.
			ReflectionUtil.copy(copy, this);
		} catch (ReflectionUtilException error) {
			throw new GroupCopyException(error);
		}
	}

	/**
	 * Clone the object and return a new instance of the object.
	 *
	 * @return Clone of this class
	 * @throws GroupCopyException
	 */
	public T copy() throws GroupCopyException {
		try {
			@SuppressWarnings("unchecked")
			T copy = (T) getClass().newInstance();

			ReflectionUtil.copy(copy, this);

			return copy;
		} catch (InstantiationException error) {
			throw new GroupCopyException(error);
		} catch (IllegalAccessException error) {
			throw new GroupCopyException(error);
		} catch (ReflectionUtilException error) {
			throw new GroupCopyException(error);
		}
	}

	/**
	 * Method uses reflection to check if all required properties are not null
	 *
	 * @param version
	 *            Version number, not used by the check
	 * @return true if all required properties are not null otherwise false
	 * @throws GroupValidationException
	 *             exception that indicated a failure during validation
	 */
	public boolean isValid(InterfaceVersionNumber version) throws GroupValidationException {
		try {
			// Returns false at the first property whose value is null and which attributeValid
			// accepts. With the default attributeValid, every null property fails the check. The
			// version argument is ignored.
			for (PropertyDescriptor property : ReflectionUtil.getPropertyDescriptions(this)) {
				try {
					if ((null == PropertyUtils.getProperty(this, property.getName())) &&
							attributeValid(property.getName())) {
						return false;
					}
				} catch (IllegalAccessException error) {
					// The three checked PropertyUtils exceptions are folded into
					// ReflectionUtilException and then wrapped by the outer catch, so only
					// GroupValidationException escapes.
					throw new ReflectionUtilException("Failed because BeanUtil thrown an error", error);
				} catch (InvocationTargetException error) {
					throw new ReflectionUtilException("Failed because BeanUtil thrown an error", error);
				} catch (NoSuchMethodException error) {
					throw new ReflectionUtilException("Failed because BeanUtil thrown an error", error);
				}
			}
		} catch (ReflectionUtilException error) {
			throw new GroupValidationException(error);
		}

		return true;
	}

	/**
	 * Checks if all required properties are set before the fetch action
	 *
	 * @return true if all required properties are set, otherwise false
	 * @throws GroupValidationException
	 *             exception that indicated a failure during validation
	 */
	public boolean isFetchValid() throws GroupValidationException {
		// Fetch and apply use the same check here; each method can be overridden separately.
		return this.isValid(null);
	}

	/**
	 * Checks if all required properties are set before the apply action
	 *
	 * @return true if all required properties are set, otherwise false
	 * @throws GroupValidationException
	 *             exception that indicated a failure during validation
	 */
	public boolean isValidToApply() throws GroupValidationException {
		return this.isValid(null);
	}

	/**
	 * Hook for subclasses: returning false for a property name exempts that property from the null
	 * check in isValid.
	 */
	public boolean attributeValid(String name) {
		return true;
	}

	/**
	 * Finds a group for a given {@linkplain EGroupType} in provided collection of {@linkplain AbstractConfigurationGroup}
	 *
	 * @param groupType
	 *            that needs to be found in the collection
	 * @param groups
	 *            collection to be searched in for the requested {@code groupType}
	 * @throws GroupNotFoundException
	 *             exception thrown when requested {@code groupType} cannot be found in the {@code groups} collection.
	 */
	@SuppressWarnings("unchecked")
	public <R extends AbstractConfigurationGroup<?>> R findGroup(Collection<AbstractConfigurationGroup<?>> groups,
			EGroupType groupType) throws GroupNotFoundException {
		// iterate through the groups to find one with requested group type
		for (AbstractConfigurationGroup<?> group : groups) {
			// Enums compare by identity, and the first match wins. An empty collection throws
			// GroupNotFoundException and a null element throws NullPointerException. Because of
			// the unchecked cast, a wrong R fails with ClassCastException at the caller.
			if (groupType == group.getGroupType()) {
				return (R) group;
			}
		}

		throw new GroupNotFoundException("Group cannot be found in collection of fetching groups");
	}

	/* Overrides of default methods */

	/**
	 * Calculate hashcode using reflection
	 *
	 * @return calculated hashcode
	 */
	@Override
	public int hashCode() {
		try {
			// On failure the error is logged and -1 is returned instead of throwing.
			return ReflectionUtil.calculateHashCode(this);
		} catch (ReflectionUtilException error) {
			LOGGER.error("failed to create hashcode for {}", AbstractConfigurationGroup.this.getClass().getName());
			return -1;
		}
	}

	/**
	 * Calculate equals using reflection
	 *
	 * @return 'true' if both objects are equal, 'false' otherwise
	 */
	@Override
	public boolean equals(Object obj) {
		try {
			return ReflectionUtil.areEqual(this, obj);
		} catch (ReflectionUtilException error) {
			// A failed comparison counts as unequal rather than throwing.
			LOGGER.error("Failed to evaluate equals!", error);
			return false;
		}
	}

	/**
	 * Creates string that represents class with all it's properties and values
	 * <p>
	 * The implementation uses reflection
	 *
	 * @return string output of the class
	 */
	@Override
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		try {
			// Output starts with the group type and a newline. If reflection fails, the partly
			// built text is dropped and only ERROR_TO_STRING is returned.
			strBuilder.append(this.groupType).append("\n");
			strBuilder.append(ReflectionUtil.objToString(this));
			return strBuilder.toString();
		} catch (ReflectionUtilException error) {
			return ERROR_TO_STRING;
		}
	}
}
