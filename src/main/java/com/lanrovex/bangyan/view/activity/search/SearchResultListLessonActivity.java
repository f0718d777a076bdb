/*
 * Shows lesson search results in the shared search result list and opens the lesson detail screen,
 * keyed by album id, when a row is tapped. Each result page is merged into one backing list. If
 * results arrive before obtainCurrentAdapter has run, setContentDataList builds the adapter
 * itself.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.search.SearchLessonAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListLessonActivity extends SearchResultListBaseActivity {
    /**
     * Declaring this field hides the base class field of the same name. Both methods below
     * therefore assign and use this typed field, not the inherited one.
     */
    protected SearchLessonAdapter adapter;
    protected List<TutorDetailCourseEntity.CourseEntity> contentDataList = new ArrayList<>();

    @Override
    protected ListAdapter obtainCurrentAdapter() {
        adapter = new SearchLessonAdapter(getContext(), contentDataList, R.layout.item_search_lesson);
        return adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), LessonDetailActivity.class);
        // The clicked position is shifted down by one, so position 1 maps to the first loaded
        // course.
        intent.putExtra("albumId",contentDataList.get(position-1).getAlbumId());
        startActivity(intent);
    }

    public List<TutorDetailCourseEntity.CourseEntity> getContentDataList() {
        return contentDataList;
    }

    public void setContentDataList(List<TutorDetailCourseEntity.CourseEntity> contentDataList) {
        if (contentDataList!=null && contentDataList.size()>0){
            // On page 1 the earlier rows are dropped; any other page is appended after them.
            if (currentPage==1){
                this.contentDataList.clear();
            }
            this.contentDataList.addAll(contentDataList);
            // This creates the adapter when results come before obtainCurrentAdapter. It is built
            // with the incoming page, but the next line points it at the merged list.
            if (adapter==null){
                adapter = new SearchLessonAdapter(getContext(),  contentDataList, R.layout.item_search_lesson);
            }
            adapter.setmDatas(this.contentDataList);
            notContentView.setVisibility(View.GONE);
        }else {
            // Null or empty input leaves the existing rows in place and only shows the empty view.
            notContentView.setVisibility(View.VISIBLE);
        }
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}
