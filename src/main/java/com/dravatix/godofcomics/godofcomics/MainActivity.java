package com.dravatix.godofcomics.godofcomics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravatix.godofcomics.R;

public class MainActivity extends Activity {

    private Start start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        start = new Start(this);
        start.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        start.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        start.onBackPressed();
    }
}
