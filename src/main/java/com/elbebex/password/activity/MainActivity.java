package com.elbebex.password.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The vault's main screen, opened after unlock and after sign-in.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
