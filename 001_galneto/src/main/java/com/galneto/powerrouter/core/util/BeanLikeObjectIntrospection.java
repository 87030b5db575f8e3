/*
 * Prints each property name PropertyUtils finds on a new BeanAB, including the read-only class
 * property; only descriptors are read, never values.
 */
package com.galneto.powerrouter.core.util;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.PropertyUtils;

public class BeanLikeObjectIntrospection {

	public static void main(String[] args){
		BeanAB beanAB = new BeanAB();
		
		PropertyDescriptor[] properties = PropertyUtils.getPropertyDescriptors(beanAB);
		
		for (PropertyDescriptor propertyDescriptor: properties){
			System.out.println(propertyDescriptor.getName());
		}
	}
	
	
}
