package com.galneto.powerrouter.core.device;

import com.galneto.powerrouter.core.CoreUtil;
import com.galneto.powerrouter.core.util.ReflectionUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides implementation for <code>equals</code>, <code>hashCode</code> and <code>clone</code>
 * methods based on reflection. Crawls through all fields according classes hierarchy for each comparison,
 * calculation and cloning. It means that returned values are calculated/generated so such implementation may
 * be more resource consumable but guarantees best performance for changing field list. There is no overhead
 * during clients code usage. Client can still override generated methods.
 * <p>
 * There is one limitation which is important for classes related to {@link Cloneable} native interface. Fields in
 * super class should be private but classes should have both getters and setters for such fields to be able 
 * provide generic implementation of <code>clone</code> method. Clone method is basically the only reason why
 * class should extend this class.
 */
public abstract class AbstractBeanLikeBase<T extends AbstractBeanLikeBase<?>> implements Cloneable {

	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractBeanLikeBase.class);
	
	/**
	 * Creates and populates new instance of subclass with data from this instance, using setters and getters.
	 */
	public T clone() {
		T retVal = null;
		Class<?> type = this.getClass();
		try {
			// Needs a public no-argument constructor on the runtime class. Any reflective failure
			// in this method is logged and rethrown as IllegalStateException.
			retVal = (T) type.newInstance();
			List<Field> fields = new ArrayList<Field>();
			// Fields of the runtime class come first, then each superclass's up to but not
			// including this base class, so fields declared here are never copied.
			for(Field field : type.getDeclaredFields()) {
				fields.add(field);
			}
			Class<?> superClass = type.getSuperclass(); 
			while (!superClass.equals(AbstractBeanLikeBase.class)) {
				for(Field field : superClass.getDeclaredFields()) {
					fields.add(field);
				}
				superClass = superClass.getSuperclass();
			}
			for(Field field : fields) {
				if (Modifier.isStatic(field.getModifiers())) {
					//skip static fields
					continue;
				}
				Class<?> fieldType = field.getType();
				String methodSetName = "set" + CoreUtil.capitalFirstLetter(field.getName());
				String getPrefix = "get";
				// Only primitive boolean uses the "is" prefix; a Boolean wrapper field still needs
				// a "get" getter.
				if (fieldType == boolean.class) {
					getPrefix = "is";
				}
				String methodGetName = getPrefix + CoreUtil.capitalFirstLetter(field.getName());
				try {
					// getMethod finds public methods only, looked up on the runtime class, so
					// private fields are copied through their public getter and setter.
					Method methodGet = type.getMethod(methodGetName);
					Method methodSet = type.getMethod(methodSetName, fieldType);
					if (fieldType.isPrimitive()) {
						methodSet.invoke(retVal, methodGet.invoke(this));
					} else if (ReflectionUtil.isWrapperType(fieldType)) {
						if (null != methodGet.invoke(this)) {
							// A wrapper is copied by building a new instance from its unwrapped
							// value; a null wrapper leaves the new instance's field at its
							// default.
							Constructor<?> constructor = fieldType.getConstructor(ReflectionUtil.getPrimitiveType(fieldType));
							methodSet.invoke(retVal, constructor.newInstance(methodGet.invoke(this)));
						}
					} else {
						// Any other field with both accessors holding an AbstractBeanLikeBase is
						// deep-copied by its own clone; a value of another type is copied by
						// reference.
						Object notPrimitive = methodGet.invoke(this);
						if (notPrimitive instanceof AbstractBeanLikeBase) {
							methodSet.invoke(retVal, ((AbstractBeanLikeBase<?>) notPrimitive).clone());
						} else if (null != notPrimitive) {
							methodSet.invoke(retVal, notPrimitive);
						}
					}
				} catch(NoSuchMethodException nsme) {
					//field without getter or setter can't be cloned
				}
			}
		} catch (Exception e) {
			LOGGER.error("Failed to clone configuration component.", e);
			throw new IllegalStateException(e);
		}
		return retVal;
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		Class<?> type = this.getClass();
		try {
			List<Field> fields = new ArrayList<Field>();
			for(Field field : type.getDeclaredFields()) {
				fields.add(field);
			}
			Class<?> superClass = type.getSuperclass(); 
			while (!superClass.equals(AbstractBeanLikeBase.class)) {
				for(Field field : superClass.getDeclaredFields()) {
					fields.add(field);
				}
				superClass = superClass.getSuperclass();
			}
			for(Field field : fields) {
				if (Modifier.isStatic(field.getModifiers())) {
					//skip static fields
					continue;
				}
				Class<?> fieldType = field.getType();
				String getPrefix = "get";
				if (fieldType == boolean.class) {
					getPrefix = "is";
				}
				String methodGetName = getPrefix + CoreUtil.capitalFirstLetter(field.getName());
				try {
					Method methodGet = type.getMethod(methodGetName);
					// Only fields with a public getter contribute, the same set equals compares,
					// so equal objects get equal hash codes.
					builder = builder.append(methodGet.invoke(this));
				} catch(NoSuchMethodException nsme) {
					//field without getter can't be contributed to hash code calculation
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			//hash code must not fail, so the fields gathered so far are used
		}
		return builder.toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		Class<?> type = this.getClass();
		// The runtime classes must match exactly, so a subclass instance never equals its parent
		// and equals stays symmetric.
		if (!obj.getClass().equals(type)) {
			return false;
		}
		try {
			List<Field> fields = new ArrayList<Field>();
			for(Field field : type.getDeclaredFields()) {
				fields.add(field);
			}
			Class<?> superClass = type.getSuperclass(); 
			while (!superClass.equals(AbstractBeanLikeBase.class)) {
				for(Field field : superClass.getDeclaredFields()) {
					fields.add(field);
				}
				superClass = superClass.getSuperclass();
			}
			for(Field field : fields) {
				if (Modifier.isStatic(field.getModifiers())) {
					//skip static fields
					continue;
				}
				Class<?> fieldType = field.getType();
				String getPrefix = "get";
				if (fieldType == boolean.class) {
					getPrefix = "is";
				}
				String methodGetName = getPrefix + CoreUtil.capitalFirstLetter(field.getName());
				try {
					Method methodGet = type.getMethod(methodGetName);
					//two fields can't be equals if one has null data and another doesn't
					if(null == methodGet.invoke(this)) {
						if (null != methodGet.invoke(obj)) {
							return false;
						}
					} else {
						// Getters are invoked more than once per field, so they must return stable
						// values without side effects.
						if (!methodGet.invoke(this).equals(methodGet.invoke(obj))) {
							return false;
						}
					}
				} catch(NoSuchMethodException nsme) {
					//field without getter can't be compared, so getting next field
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			//comparison must not fail, so objects are treated as different
			return false;
		}
		return true;
	}

}
