/*
 * Lists the fields a tutor can mark as good at. Each field carries an id, a name and an int choice
 * flag, which the screen flips in place through setIsChoice.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The fields a tutor can say they are good at; isChoice 1 marks a chosen one.
 */
public class MiTutorBegoodatEntity extends BaseEntity {
    private List<CategoryItem> categorys;

    public List<CategoryItem> getCategorys() {
        return categorys;
    }

    /**
     * A field.
     */
    public static class CategoryItem {
        private String categoryId;
        private String categoryName;
        /**
         * An int, so a missing flag reads as 0, which means not chosen.
         */
        private int isChoice;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getIsChoice() {
            return isChoice;
        }

        /**
         * This changes the item in place, so the list that holds it shows the new choice without
         * being rebuilt.
         */
        public void setIsChoice(int isChoice) {
            this.isChoice = isChoice;
        }
    }
}
