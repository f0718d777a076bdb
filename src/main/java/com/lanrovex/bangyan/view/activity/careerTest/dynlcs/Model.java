/*
 * A plain holder of one question row's id, text and ticked state, with no logic beyond narrowing
 * the id.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

/**
 * A question row of the legacy test lists: its id (the question or database row id), its text
 * and whether it is ticked. The id is taken as a Long and read as an Integer, so it serves both
 * the intValue() callers and those that pass it on as an int.
 */
public class Model {
    private Long id;
    private String st;
    private boolean ischeck;

    /**
     * Narrows with intValue(), so an id beyond the int range comes back as only its low 32 bits.
     */
    public Integer getId() {
        return id.intValue();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
