/*
 * Reuses every field of the comments entity it extends unchanged.
 */
package com.lanrovex.bangyan.model.entity.simulation;

public class LessonDetailSubmitComEntity extends SiSimulateDetailConmmentsEntity {
}
