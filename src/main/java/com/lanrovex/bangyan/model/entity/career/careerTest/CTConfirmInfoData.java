/*
 * Extends BaseEntity with two mutable strings, an evaluation info id and a type, each with a plain
 * getter and setter. Both start null and are stored and returned without checks.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**添加测评后得到的信息*/
public class CTConfirmInfoData extends BaseEntity {
    private String evaluationInfoId;
    private String type;

    public String getEvaluationInfoId() {
        return evaluationInfoId;
    }

    public void setEvaluationInfoId(String evaluationInfoId) {
        this.evaluationInfoId = evaluationInfoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
