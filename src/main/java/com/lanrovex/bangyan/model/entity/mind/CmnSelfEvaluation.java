/*
 * Read-only model of one self-evaluation item. There are getters but no setters or constructor
 * arguments, so values arrive only through reflection-based parsing, such as Gson matching these
 * field names as keys.
 */
package com.lanrovex.bangyan.model.entity.mind;

public class CmnSelfEvaluation {
    private String evaluationId;

    private String title;

    private String cover;

    private String content;

    private int num;

    //是否免费（0：否；1：是）
    private int isFree;

    private double price;

    public int getIsFree() {
        return isFree;
    }

    public String getEvaluationId() {
        return evaluationId;
    }

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public double getPrice() {
        return price;
    }
}
