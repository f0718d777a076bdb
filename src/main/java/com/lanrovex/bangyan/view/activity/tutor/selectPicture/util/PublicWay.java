/*
 * Holds two mutable static values shared across the process: an int starting at 5 and a list of
 * Activity objects.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay
{
	public static int num = 5;
	public static List<Activity> activityList = new ArrayList<Activity>();
}
