/*
 * Exposes BeanA's two properties and BeanB's one as its own by forwarding each accessor to a held
 * instance; beanA and beanB are never assigned here, so accessors throw NullPointerException until
 * they are.
 */
package com.galneto.powerrouter.core.util;

class BeanAB {
    private BeanA beanA;
    private BeanB beanB;

    public Long getField1BeanA() {
        return beanA.getField1BeanA();
    }

    public void setField1BeanA(Long field1BeanA) {
        beanA.setField1BeanA(field1BeanA);
    }

    public Long getField2BeanA() {
        return beanA.getField2BeanA();
    }

    public void setField2BeanA(Long field2BeanA) {
        beanA.setField2BeanA(field2BeanA);
    }

    public Long getField1BeanB() {
        return beanB.getField1BeanB();
    }

    public void setField1BeanB(Long field1BeanB) {
        beanB.setField1BeanB(field1BeanB);
    }
}
