/*
 * Paged list request filtered by school, grade and subject ids; the boxed paging values and the id
 * strings may each be null, and Gson's default settings omit null fields from the JSON.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class SimulateAllDataParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;
    @SerializedName("schoolId")
    String schoolId;
    @SerializedName("gradeId")
    String gradeId;
    @SerializedName("subjectId")
    String subjectId;

    public SimulateAllDataParam(Integer page, Integer rows, String schoolId, String gradeId, String subjectId) {
        this.page = page;
        this.rows = rows;
        this.schoolId = schoolId;
        this.gradeId = gradeId;
        this.subjectId = subjectId;
    }
}
