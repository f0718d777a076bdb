/*
 * Gathers the details a career test needs before it starts, with a getter and setter for each, so
 * a screen can fill them one at a time and pass the whole object on. Every value, grade and sex
 * included, is a plain string and stays null until set.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

/**
 * The user details filled in before a career test starts (grade, birthday, sex, only child) and
 * the ids of the evaluation they belong to.
 */
public class CTConfirmInfoModel {
    /**
     * Two separate ids are stored, this one and evaluationInfoId; nothing here links them or
     * checks one against the other.
     */
    private String evaluationId;
    private String grade;
    private String birthday;
    private String sex;
    /**
     * son holds the only-child answer named in the class comment, in whatever encoding the caller
     * sets.
     */
    private String son;
    private String evaluationInfoId;
    private String type;

    public String getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSon() {
        return son;
    }

    public void setSon(String son) {
        this.son = son;
    }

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
