/*
 * Sets up the shared frame of a subclass screen. onCreate stores the context, sets the layout from
 * getLayoutId and then calls initViews, so the subclass's findViewById calls there see the
 * inflated views.
 */
package com.elbebex.password.framework.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

/**
 * Base of the vault's inner screens: sets the layout of getLayoutId, then initViews; the title bar
 * is the action bar, whose back arrow closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initViews so subclasses can use context there.
        context = this;
        setContentView(getLayoutId());
        initViews();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public void initTitleBar(String title, boolean showBack) {
        setTitle(title);
        ActionBar actionBar = getSupportActionBar();
        // Null when the theme has no action bar; then only the title is set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the action bar's up arrow.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }
}
