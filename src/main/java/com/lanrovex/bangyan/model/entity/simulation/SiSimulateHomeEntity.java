/*
 * Collects three independent lists: adverts from the campaign entity, course albums from the tutor
 * detail entity, and exercise items. Each list is stored and returned by reference and stays null
 * until set. None of them carries a hasMore flag, unlike the paged sections in
 * SiSimulateAllDataEntity.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;

import java.util.List;

public class SiSimulateHomeEntity extends BaseEntity {
    private List<Campaign.AdvertsBean> advertList;
    private List<TutorDetailCourseEntity.CourseEntity> courseAlbums;
    /**
     * Uses the same item type that the AllExercises pages in SiSimulateAllDataEntity hold.
     */
    private List<AllExercisesItem> allExercises;

    public List<TutorDetailCourseEntity.CourseEntity> getCourseAlbums() {
        return courseAlbums;
    }

    public void setCourseAlbums(List<TutorDetailCourseEntity.CourseEntity> courseAlbums) {
        this.courseAlbums = courseAlbums;
    }

    public List<AllExercisesItem> getAllExercises() {
        return allExercises;
    }

    public void setAllExercises(List<AllExercisesItem> allExercises) {
        this.allExercises = allExercises;
    }

    public List<Campaign.AdvertsBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<Campaign.AdvertsBean> advertList) {
        this.advertList = advertList;
    }
}
