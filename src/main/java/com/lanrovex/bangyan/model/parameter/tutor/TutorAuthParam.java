/*
 * Bundles a tutor authentication form: a token, real name, ID number, categories, experience, job
 * description and brief as strings, plus two File references. Every serialized key carries a vo.
 * prefix.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class TutorAuthParam {
    /**
     * Gson treats a dotted name as one flat key, so the JSON gets a top-level entry named vo.token
     * rather than a nested vo object.
     */
    @SerializedName("vo.token")
    String token;
    @SerializedName("vo.realName")
    String realName;
    @SerializedName("vo.idCard")
    String idCard;
    /**
     * The idPhoto field is sent under vo.idCardPic1, so its key differs from its field name.
     */
    @SerializedName("vo.idCardPic1")
    File idPhoto;
    @SerializedName("vo.categorys")
    String categorys;
    @SerializedName("vo.experience")
    String experience;
    @SerializedName("vo.jobDesc")
    String jobdesc;
    @SerializedName("vo.brief")
    String brief;
    @SerializedName("vo.certificate")
    File certificate;

    public TutorAuthParam(String token, String realName, String idCard, File idPhoto, String categorys, String experience, String jobdesc, String brief, File certificate) {
        this.token = token;
        this.realName = realName;
        this.idCard = idCard;
        this.idPhoto = idPhoto;
        this.categorys = categorys;
        this.experience = experience;
        this.jobdesc = jobdesc;
        this.brief = brief;
        this.certificate = certificate;
    }
}
