/*
 * greenDAO entity holding one test question on the device, together with the user's selection, its
 * page and its score. It has a no-argument constructor, an all-fields constructor and plain
 * getters and setters, with no logic of its own.
 */
package com.lanrovex.bangyan.model.entity.DBtable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 生涯测评题目的本地记录（表CAREER_TEST_DB）：题目、是否选中、所在页、评分和得分.
 */
@Entity
public class CareerTestDB {
    /**
     * Long rather than long, so a new record can carry null and receive its id from autoincrement
     * on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private int testType;
    private String question;
    private String questionId;
    /** "1"选中，"0"未选中 */
    private String isSelect;
    private String partDescription;
    /**
     * number is a String, unlike pageNum and ratingNum, so ordering by it compares text: "10"
     * sorts before "9".
     */
    private String number;
    private int pageNum;
    private int ratingNum;
    /**
     * score is the only fractional field; the other numeric values are ints.
     */
    private double score;

    /**
     * Leaves every field at its default: id null, ints 0, score 0.0 and Strings null.
     */
    public CareerTestDB() {
    }

    /**
     * Parameters follow the field declaration order; swapping two String arguments such as
     * question and questionId still compiles but stores each value in the other's field.
     */
    public CareerTestDB(Long id, int testType, String question, String questionId, String isSelect,
            String partDescription, String number, int pageNum, int ratingNum, double score) {
        this.id = id;
        this.testType = testType;
        this.question = question;
        this.questionId = questionId;
        this.isSelect = isSelect;
        this.partDescription = partDescription;
        this.number = number;
        this.pageNum = pageNum;
        this.ratingNum = ratingNum;
        this.score = score;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getRatingNum() {
        return ratingNum;
    }

    public void setRatingNum(int ratingNum) {
        this.ratingNum = ratingNum;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }
}
