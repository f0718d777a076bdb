/*
 * Holds a started career test and is passed from one question page to the next as a single object.
 * The fields from the server have no setters. The progress carried between pages is kept in the
 * only two settable fields, currentPage and evResultId.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * A career test as started (evaluationStart): its part, pages of questions and page settings. It
 * is the model the question pages pass on to each other; currentPage (1-based) and evResultId,
 * the result id of the submitted answers, are kept on the client.
 */
public class CTEvaResponseData extends BaseEntity {
    private int part;
    private String title;
    private String explain;
    private String type;
    private String score;
    private String left;
    private String right;
    /**
     * Counts pages from 1, like currentPage, so the last page is reached when the two are equal;
     * for example, totalPage 3 gives pages 1, 2 and 3.
     */
    private int totalPage;
    private String nextId;
    /**
     * The questions grouped by page, with CTEvaQuestionData as the element type; the list is null
     * if never filled.
     */
    private List<CTEvaQuestionData> list;
    /**
     * Starts at 1, not 0, so a new object already points at the first page. Nothing here limits it
     * to totalPage, so a caller that moves between pages must keep it in range.
     */
    private int currentPage = 1;
    /**
     * Null until a caller sets it after submitting the answers.
     */
    private String evResultId;

    public int getPart() {
        return part;
    }

    public String getTitle() {
        return title;
    }

    public String getExplain() {
        return explain;
    }

    public String getType() {
        return type;
    }

    public String getScore() {
        return score;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getNextId() {
        return nextId;
    }

    public List<CTEvaQuestionData> getList() {
        return list;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getEvResultId() {
        return evResultId;
    }

    public void setEvResultId(String evResultId) {
        this.evResultId = evResultId;
    }
}
