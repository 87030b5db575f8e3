/*
 * Plain bean with one nullable Long read-write property, field1BeanB.
 */
package com.galneto.powerrouter.core.util;

class BeanB {
    private Long field1BeanB;

    public Long getField1BeanB() {
        return field1BeanB;
    }

    public void setField1BeanB(Long field1BeanB) {
        this.field1BeanB = field1BeanB;
    }
}
