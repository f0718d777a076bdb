/*
 * Connects the three views that SimulationCourseMoreActivity uses to the views in its layout, and
 * clears them again on unbind. The superclass binding runs first, so the views bound by
 * NavBaseActivity are set before these three.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class SimulationCourseMoreActivity_ViewBinding<T extends SimulationCourseMoreActivity> extends NavBaseActivity_ViewBinding<T> {

    /**
     * Each lookup finds the view by id in source and casts it to the given class. The quoted field
     * name is used in the error raised when a view is missing or has the wrong type.
     */
    @UiThread
        public SimulationCourseMoreActivity_ViewBinding(T target, View source) {
            super(target, source);

          target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mCvLoading'", CommonLoadingView.class);
          target.listView = Utils.findRequiredViewAsType(source, R.id.xlistView_content, "field 'listView'", XListView.class);
          target.vNotContent = Utils.findRequiredViewAsType(source, R.id.v_not_content, "field 'vNotContent'", CommonNotContentView.class);
        }

        @Override
        public void unbind() {
          // The target is saved to a local before super.unbind, and the three fields below are
          // then cleared on that object.
          T target = this.target;
          super.unbind();

          // Setting the fields to null drops the activity's references to its views once they are
          // released.
          target.mCvLoading = null;
          target.listView = null;
          target.vNotContent = null;
        }
    }
