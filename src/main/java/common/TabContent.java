package common;

import android.view.View;

/**
 * The content of a tab: the tab host shows its view and tells it when the page resumes.
 */
public interface TabContent {
    void onResume();

    View getView();
}
