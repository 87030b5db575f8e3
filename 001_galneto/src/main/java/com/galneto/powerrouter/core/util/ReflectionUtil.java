/*
 * Reflection helpers that treat an object either as its set of JavaBean properties or as its
 * declared fields. The property-based methods (isEmpty, isFullyDefined, calculateHashCode,
 * areEqual, objToString) work through the read-write properties that getPropertyDescriptions
 * selects, reading values with the static PropertyUtils. The field-based methods walk the class
 * hierarchy with getFields but still read each value through a getter named after the field. Only
 * copy uses the shared BEAN_UTILS_BEAN, whose converters are registered once in the static
 * initializer. Checked exceptions from the bean library are rethrown as ReflectionUtilException.
 */
package com.galneto.powerrouter.core.util;

import com.galneto.powerrouter.core.exception.ReflectionUtilException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.beanutils.converters.BooleanConverter;
import org.apache.commons.beanutils.converters.ByteConverter;
import org.apache.commons.beanutils.converters.CharacterConverter;
import org.apache.commons.beanutils.converters.DoubleConverter;
import org.apache.commons.beanutils.converters.FloatConverter;
import org.apache.commons.beanutils.converters.IntegerConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.beanutils.converters.ShortConverter;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public final class ReflectionUtil {
    /**
     * Converter-aware bean copier used only by copy; the static PropertyUtils calls in the other
     * methods do not use its converters.
     */
    private final static BeanUtilsBean BEAN_UTILS_BEAN;
    /**
     * Filled once in the static block and only read afterwards, by isWrapperType.
     */
    private final static HashSet<Class<?>> WRAPPER_TYPES;


    static {
        /** Define converters */
        BooleanConverter booleanConverter = new BooleanConverter(null);
        // Each converter is built with a null default, so when BEAN_UTILS_BEAN converts a null or
        // unconvertible value to a wrapper type, it yields null instead of throwing or
        // substituting 0 or false.
        CharacterConverter characterConverter = new CharacterConverter(null);
        ByteConverter byteConverter = new ByteConverter(null);
        ShortConverter shortConverter = new ShortConverter(null);
        IntegerConverter integerConverter = new IntegerConverter(null);
        LongConverter longConverter = new LongConverter(null);
        FloatConverter floatConverter = new FloatConverter(null);
        DoubleConverter doubleConverter = new DoubleConverter(null);

        /** Instantiate new BeanUtilBean */
        BEAN_UTILS_BEAN = new BeanUtilsBean();

        /** Update ConvertUtilBean with the extra converters */
        BEAN_UTILS_BEAN.getConvertUtils().register(booleanConverter, Boolean.class);
        // Registered only against the wrapper classes, so primitive targets such as int.class keep
        // the library's stock converters.
        BEAN_UTILS_BEAN.getConvertUtils().register(characterConverter, Character.class);
        BEAN_UTILS_BEAN.getConvertUtils().register(byteConverter, Byte.class);
        BEAN_UTILS_BEAN.getConvertUtils().register(shortConverter, Short.class);
        BEAN_UTILS_BEAN.getConvertUtils().register(integerConverter, Integer.class);
        BEAN_UTILS_BEAN.getConvertUtils().register(longConverter, Long.class);
        BEAN_UTILS_BEAN.getConvertUtils().register(floatConverter, Float.class);
        BEAN_UTILS_BEAN.getConvertUtils().register(doubleConverter, Double.class);

        /** Populate wrap types HashSet */
        WRAPPER_TYPES = getWrapperTypes();
    }

    /**
     * Private constructor: the class only has static members.
     */
    private ReflectionUtil(){
    }

    /**
     * True for the eight boxed primitive classes plus Void and String; primitive classes such as
     * int.class give false, and so does null.
     */
    public static boolean isWrapperType(Class<?> clazz) {
        return WRAPPER_TYPES.contains(clazz);
    }

    /**
     * Maps a wrapper class to its primitive, for example Integer.class to int.class. String.class
     * maps to itself, while Void or any other class gives null. A null argument throws
     * NullPointerException.
     */
    public static Class<?> getPrimitiveType(Class<?> wrapperClass){
        if ( wrapperClass.equals(Integer.class) ) return int.class;
        if ( wrapperClass.equals(Long.class) )    return long.class;
        if ( wrapperClass.equals(Boolean.class) ) return boolean.class;
        if ( wrapperClass.equals(Character.class) ) return char.class;
        if ( wrapperClass.equals(Byte.class) ) return byte.class;
        if ( wrapperClass.equals(Short.class) ) return short.class;
        if ( wrapperClass.equals(Float.class) ) return float.class;
        if ( wrapperClass.equals(Double.class) ) return double.class;
        if ( wrapperClass.equals(String.class) ) return String.class;


        return null;
    }

    /**
     * Keeps only properties that are both readable and writable, so the class property from
     * getClass(), which has no setter, is dropped. For BeanA this leaves field1BeanA and
     * field2BeanA. A null obj is rejected by PropertyUtils with IllegalArgumentException.
     */
    public static List<PropertyDescriptor> getPropertyDescriptions(Object obj){
        List<PropertyDescriptor> retList = new ArrayList<PropertyDescriptor>();

        /** Obtain properties */
        PropertyDescriptor[] properties = PropertyUtils.getPropertyDescriptors(obj);

        /** Add getter/setter properties for list of retList */
        for (PropertyDescriptor property : properties) {
            if ( PropertyUtils.isReadable(obj, property.getName()) &&
                    PropertyUtils.isWriteable(obj, property.getName())) {
                retList.add(property);
            }
        }

        return retList;
    }

    /**
     * Returns the values of the read-write properties in the order getPropertyDescriptors gives
     * them, keeping nulls as list entries; the read-write filter repeats getPropertyDescriptions
     * inline.
     */
    public static List<Object> getProperties(Object obj) throws ReflectionUtilException {
        List<Object> retList = new ArrayList<Object>();

        /** Obtain properties */
        PropertyDescriptor[] properties = PropertyUtils.getPropertyDescriptors(obj);

        /** Add getter/setter properties for list of elements */
        for (PropertyDescriptor desc : properties) {
            if ( PropertyUtils.isReadable(obj, desc.getName()) &&
                    PropertyUtils.isWriteable(obj, desc.getName())) {
                try {
                    retList.add(PropertyUtils.getProperty(obj, desc.getName()));
                } catch (IllegalAccessException e) {
                    throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
                } catch (InvocationTargetException e) {
                    throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
                } catch (NoSuchMethodException e) {
                    throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
                }
            }
        }

        return retList;
    }

    /**
     * True when every read-write property is null, and also when there is none. Primitive
     * properties come back boxed and never null, so a bean with an int property is never empty,
     * while a new BeanA is.
     */
    public static boolean isEmpty(Object obj) throws ReflectionUtilException {

        try {
            for (PropertyDescriptor property : getPropertyDescriptions(obj)) {
                if (null != PropertyUtils.getProperty(obj, property.getName())) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        } catch (InvocationTargetException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        } catch (NoSuchMethodException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        }

        return true;
    }

    /**
     * Hashes the property values in list order, so the result depends on both the descriptor order
     * and each value's own hashCode.
     */
    public static int calculateHashCode(Object obj) throws ReflectionUtilException {
        HashCodeBuilder builder = new HashCodeBuilder();

        for (Object property : getProperties(obj)) {
            builder.append(property);
        }

        return builder.hashCode();
    }

    /**
     * Checks run in order: both null or the same reference gives true, one null gives false, and
     * different runtime classes give false, so a subclass never equals its parent. Then each
     * read-write property of o1 is read by name from both objects and compared with EqualsBuilder,
     * which compares arrays element by element.
     */
    public static boolean areEqual(Object o1, Object o2) throws ReflectionUtilException {
        if ( (null == o1) && (null == o2)) return true;
        if (o1 == o2) return true;
        if ( (null == o1 || null == o2)) return false;

        Class<?> o1Type = o1.getClass();
        Class<?> o2Type = o2.getClass();

        if ( ! o1Type.equals(o2Type)) return false;

        List<PropertyDescriptor> o1Properties = getPropertyDescriptions(o1);
        List<PropertyDescriptor> o2Properties = getPropertyDescriptions(o2);

        // Both objects share one class at this point, so their lists normally match; a mismatch is
        // reported as an exception rather than as false.
        if (o1Properties.size() != o2Properties.size()) {
            throw new ReflectionUtilException("Number of properties does not match while comparing objects of same class");
        }

        EqualsBuilder builder = new EqualsBuilder();

        for (PropertyDescriptor o1PropertyDescriptor : o1Properties) {

            try {
                Object o1Property = PropertyUtils.getProperty(o1, o1PropertyDescriptor.getName());
                Object o2Property = PropertyUtils.getProperty(o2, o1PropertyDescriptor.getName());

                builder.append(o1Property, o2Property);
            } catch (IllegalAccessException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (InvocationTargetException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (NoSuchMethodException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            }
        }

        return builder.isEquals();
    }

    /**
     * The converse of isEmpty: false as soon as one read-write property is null, true otherwise,
     * including for a bean with no read-write properties.
     */
    public static boolean isFullyDefined(Object obj) throws ReflectionUtilException {
        try {
            for (PropertyDescriptor property : getPropertyDescriptions(obj)) {
                if (null == PropertyUtils.getProperty(obj, property.getName())) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        } catch (InvocationTargetException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        } catch (NoSuchMethodException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        }

        return true;
    }

    /**
     * Takes the destination first and then the source, as BeanUtils.copyProperties does, and
     * values pass through the converters registered in the static block. NoSuchMethodException is
     * not caught because copyProperties does not declare it.
     */
    public static void copy(Object copy, Object orig) throws ReflectionUtilException {
        try {
            BEAN_UTILS_BEAN.copyProperties(copy, orig);
        } catch (IllegalAccessException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        } catch (InvocationTargetException e) {
            throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
        }
    }

    /**
     * Builds one "name = value" line per read-write property, each ending in a newline, and a null
     * value prints as null. A new BeanA gives two lines, field1BeanA = null and field2BeanA =
     * null.
     */
    public static String objToString(Object obj) throws ReflectionUtilException {
        StringBuilder strBuilder = new StringBuilder();

        for (PropertyDescriptor propertyDescriptor : getPropertyDescriptions(obj)) {
            try {
                strBuilder.append(propertyDescriptor.getName()).append(" = ");
                strBuilder.append(PropertyUtils.getProperty(obj, propertyDescriptor.getName())).append("\n");
            } catch (IllegalAccessException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (InvocationTargetException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (NoSuchMethodException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            }
        }

        return strBuilder.toString();
    }

    /**
     * Collects the declared fields of the runtime class and of each superclass up to, but not
     * including, Object, with subclass fields first. Private and static fields are included, while
     * synthetic ones, such as an inner class's hidden reference to its outer instance, are
     * skipped. A null obj throws NullPointerException.
     */
    public static List<Field> getFields(Object obj) {

        List<Field> fields = new ArrayList<Field>();

        for(Class<?> typeInHierarchy = obj.getClass(); null != typeInHierarchy && typeInHierarchy != Object.class; typeInHierarchy = typeInHierarchy.getSuperclass()){
            for (Field field : typeInHierarchy.getDeclaredFields()){
                if ( ! field.isSynthetic()) {  // skip synthetic fields
                    fields.add(field);
                }
            }
        }

        return fields;
    }

    /**
     * Hashes values read through getters named after each field, not the fields themselves, so
     * every collected field, static ones included, needs a matching public getter. For example,
     * BeanAB has fields beanA and beanB but no getBeanA, so this fails with
     * ReflectionUtilException wrapping NoSuchMethodException.
     */
    public static int getHashCodeFromFields(Object obj) throws ReflectionUtilException {
        HashCodeBuilder builder = new HashCodeBuilder();

        for (Field field : getFields(obj)) {
            try {
                builder.append(PropertyUtils.getProperty(obj, field.getName()));
            } catch (IllegalAccessException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (InvocationTargetException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (NoSuchMethodException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            }
        }

        return builder.hashCode();
    }

    /**
     * Applies the same null, reference and class checks as areEqual, but a differing field count
     * returns false instead of throwing.
     */
    public static boolean areEqualByFields(Object lhs, Object rhs) throws ReflectionUtilException {
        if ( (null == lhs) && (null == rhs)) return true;
        if (lhs == rhs) return true;
        if ( (null == lhs || null == rhs)) return false;

        Class<?> o1Type = lhs.getClass();
        Class<?> o2Type = rhs.getClass();

        if ( ! o1Type.equals(o2Type)) return false;

        List<Field> lhsFieldList = getFields(lhs);
        List<Field> rhsFieldList = getFields(rhs);

        if (lhsFieldList.size() != rhsFieldList.size()) return false;

        EqualsBuilder builder = new EqualsBuilder();
        for (Field lhsField : lhsFieldList) {
            // Field.equals matches on declaring class, name and type, so the rhs field is located
            // by equality and index; its value is then read through a getter, as in
            // getHashCodeFromFields.
            if ( ! rhsFieldList.contains(lhsField)) return false;
            int index = rhsFieldList.indexOf(lhsField);
            Field rhsField = rhsFieldList.get(index);
            try {
                builder.append(PropertyUtils.getProperty(lhs, lhsField.getName()), PropertyUtils.getProperty(rhs, rhsField.getName()));

            } catch (IllegalAccessException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (InvocationTargetException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            } catch (NoSuchMethodException e) {
                throw new ReflectionUtilException("Failed because BeanUtil thrown an error", e);
            }
        }

        return builder.isEquals();
    }

    /**
     * Void and String are added alongside the eight wrappers, so isWrapperType reports them as
     * wrapper types too.
     */
    private static HashSet<Class<?>> getWrapperTypes() {
        HashSet<Class<?>> ret = new HashSet<Class<?>>();
        ret.add(Boolean.class);
        ret.add(Character.class);
        ret.add(Byte.class);
        ret.add(Short.class);
        ret.add(Integer.class);
        ret.add(Long.class);
        ret.add(Float.class);
        ret.add(Double.class);
        ret.add(Void.class);
        ret.add(String.class);
        return ret;
    }
}
