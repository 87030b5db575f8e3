/*
 * Plain bean with two nullable Long read-write properties, field1BeanA and field2BeanA, each a
 * private field behind a getter and a setter.
 */
package com.galneto.powerrouter.core.util;

class BeanA {
    private Long field1BeanA;
    private Long field2BeanA;

    public Long getField1BeanA() {
        return field1BeanA;
    }

    public void setField1BeanA(Long field1BeanA) {
        this.field1BeanA = field1BeanA;
    }

    public Long getField2BeanA() {
        return field2BeanA;
    }

    public void setField2BeanA(Long field2BeanA) {
        this.field2BeanA = field2BeanA;
    }
}
