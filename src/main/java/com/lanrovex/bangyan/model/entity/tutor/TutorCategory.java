/*
 * Holds one tutor or Q&A category: its id, its name and the logo shown as its icon, all as
 * read-only strings.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A tutor / Q&A category with its icon.
 */
public class TutorCategory extends BaseEntity {
    private String categoryId;
    private String categoryName;
    private String logo;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getLogo() {
        return logo;
    }
}
