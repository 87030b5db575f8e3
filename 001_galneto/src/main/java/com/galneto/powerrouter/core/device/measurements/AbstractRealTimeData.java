/*
 * Empty base type marking real-time data; it adds no members to its base.
 */
package com.galneto.powerrouter.core.device.measurements;

import com.galneto.powerrouter.core.device.AbstractBeanLikeBase;

public abstract class AbstractRealTimeData<T extends AbstractBeanLikeBase<?>> extends AbstractBeanLikeBase<T> {
    

}
