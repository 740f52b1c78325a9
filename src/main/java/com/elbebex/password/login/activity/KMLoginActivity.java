package com.elbebex.password.login.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The sign-in screen, opened by the lock screen when nobody is signed in.
 */
public class KMLoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
