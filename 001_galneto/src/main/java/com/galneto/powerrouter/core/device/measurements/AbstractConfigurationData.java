/*
 * Empty base type marking configuration data; it adds no members to its base.
 */
package com.galneto.powerrouter.core.device.measurements;

import com.galneto.powerrouter.core.device.AbstractBeanLikeBase;

public abstract class AbstractConfigurationData<T extends AbstractBeanLikeBase<?>> extends AbstractBeanLikeBase<T> {
}
