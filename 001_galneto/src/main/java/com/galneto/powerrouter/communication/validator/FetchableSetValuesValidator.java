/*
 * Validates exactly as SetValuesValidator does, adding no behaviour.
 */
package com.galneto.powerrouter.communication.validator;

public class FetchableSetValuesValidator extends SetValuesValidator {

}
