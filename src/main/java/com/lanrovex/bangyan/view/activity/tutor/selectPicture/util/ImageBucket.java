/*
 * Holds one album: its name, its image list and a count.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.util;

import java.util.List;

public class ImageBucket
{
	public int count = 0;
	public String bucketName;//相册文件名
	public List<ImageItem> imageList;//图片集合
}
