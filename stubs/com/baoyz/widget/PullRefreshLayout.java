/* Stand-in for the pull-to-refresh layout com.baoyz.widget.PullRefreshLayout (served by no registry
   here): it hands on to androidx SwipeRefreshLayout, which holds the one child, shows the spinner and
   calls the listener when the child is pulled down. There is one look: every refresh style shows
   SwipeRefreshLayout's spinner. */
package com.baoyz.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullRefreshLayout extends SwipeRefreshLayout {
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
    }

    public void setRefreshStyle(int type) {
        // one look only (see above)
    }
}
