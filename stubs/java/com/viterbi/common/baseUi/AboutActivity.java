// A stand-in for the vendor base library com.viterbi.common: the about page (the app's name and version).
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_page);
        ((TextView) findViewById(R.id.base_tv_title)).setText("关于我们");
        findViewById(R.id.base_iv_left).setOnClickListener(v -> finish());
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.base_tv_content)).setText(getApplicationInfo().loadLabel(getPackageManager()) + "\n版本号：" + version);
    }
}
