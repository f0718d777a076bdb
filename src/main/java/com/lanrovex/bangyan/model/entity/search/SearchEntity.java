/*
 * Holds two lists of search text entries, each entry being a SearchItem that wraps one string.
 * Both lists start null. The getters hand back the stored list itself, so any change made through
 * either reference is shared.
 */
package com.lanrovex.bangyan.model.entity.search;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class SearchEntity extends BaseEntity {

    private List<SearchItem> searchContents;
    private List<SearchItem> everybodySearchs;

    public List<SearchItem> getSearchContents() {
        return searchContents;
    }

    public void setSearchContents(List<SearchItem> searchContents) {
        this.searchContents = searchContents;
    }

    public List<SearchItem> getEverybodySearchs() {
        return everybodySearchs;
    }

    public void setEverybodySearchs(List<SearchItem> everybodySearchs) {
        this.everybodySearchs = everybodySearchs;
    }



    /**
     * Non-static, so an instance can only be created through an enclosing SearchEntity instance.
     */
    public class SearchItem{

        private String  content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
