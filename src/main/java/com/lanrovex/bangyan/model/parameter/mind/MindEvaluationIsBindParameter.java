/*
 * Has no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.lanrovex.bangyan.model.parameter.mind;

public class MindEvaluationIsBindParameter {
}
