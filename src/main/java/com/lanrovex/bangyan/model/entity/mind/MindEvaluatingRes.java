/*
 * Adds no members to CmnEvaluations. It only gives that response shape its own type.
 */
package com.lanrovex.bangyan.model.entity.mind;

public class MindEvaluatingRes extends CmnEvaluations {
}
