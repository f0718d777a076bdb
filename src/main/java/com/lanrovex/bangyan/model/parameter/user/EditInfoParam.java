/*
 * Carries profile edits (nickname, sex, birthday, address and brief), which Gson writes under keys
 * of the same names.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class EditInfoParam {
    @SerializedName("nickName") String nickName;
    /**
     * Sex is a plain int code, and nothing here checks its range.
     */
    @SerializedName("sex") int sex;
    @SerializedName("birthday") String birthday;
    @SerializedName("address") String address;
    @SerializedName("brief") String brief;

    public EditInfoParam(String nickName, int sex, String birthday, String address, String brief) {
        this.nickName = nickName;
        this.sex = sex;
        this.birthday = birthday;
        this.address = address;
        this.brief = brief;
    }
}
