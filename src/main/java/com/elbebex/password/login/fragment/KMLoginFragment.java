/*
 * Shows the login layout and opens KmRegisterActivity when its register button is tapped.
 * onCreateView inflates the layout into rootView and then calls initViews, which looks up the
 * button and attaches the click handler.
 */
package com.elbebex.password.login.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.framework.fragment.BaseFragment;
import com.elbebex.password.login.activity.KmRegisterActivity;

import util.ActivityLauncher;

public class KMLoginFragment extends BaseFragment implements View.OnClickListener {
    public TextView registerButton;

    public KMLoginFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated before initViews so that the button lookup has views to find.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onTabSelected(int position) {
    }

    public int getLayoutId() {
        return R.layout.km_login_fragment;
    }

    public void initViews() {
        registerButton = (TextView) findView(R.id.km_login_register_btn);
        registerButton.setOnClickListener(v -> onRegisterClick(v));
    }

    /**
     * Static because it needs no fragment state: the clicked view supplies the context for both
     * the Intent and the launch.
     */
    private static void onRegisterClick(View v) {
        ActivityLauncher.start(v.getContext(), new Intent(v.getContext(), KmRegisterActivity.class));
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
