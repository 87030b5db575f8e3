/*
 * Empty base type marking real-time energy; it adds no members to its base.
 */
package com.galneto.powerrouter.core.device.measurements;

import com.galneto.powerrouter.core.device.AbstractBeanLikeBase;

public abstract class AbstractRealTimeEnergy<T extends AbstractBeanLikeBase<?>> extends AbstractBeanLikeBase<T> {

}
