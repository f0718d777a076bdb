/*
 * Mutable record that pairs evaluation details (id, title, count, content and cover) with a result
 * id and a creation time. Every getter and setter stores or returns its value as given, with no
 * checks or defaults. createTime is plain text, so any date parsing happens in callers.
 */
package com.lanrovex.bangyan.model.entity.mind;

public class MindBindEvaluation {
    private String evaluationId;

    private String title;
    private int num;
    private String content;
    private String cover;
    /**
     * resultId and createTime sit beside the evaluation fields, so one object describes both the
     * evaluation and a stored result of it.
     */
    private String resultId;
    private String createTime;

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

    public void setEvaluationId(String evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getResultId() {
        return resultId;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
