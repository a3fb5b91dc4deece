// A stand-in for the vendor base library com.viterbi.common: the privacy policy or user agreement page, by the "type" extra.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_page);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String app = getIntent().getStringExtra("replayAppName");
        String company = getIntent().getStringExtra("replayCompanyName");
        ((TextView) findViewById(R.id.base_tv_title)).setText(privacy ? "隐私政策" : "用户协议");
        findViewById(R.id.base_iv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.base_tv_content)).setText(privacy
                ? String.format("《%1$s》隐私政策\n\n%1$s由%2$s提供。您选择的图片、视频和音频只用于投屏、编辑和保存。相机、麦克风和存储权限只在您使用相应功能时申请。", app, company)
                : String.format("《%1$s》用户协议\n\n欢迎使用%1$s（由%2$s提供）。使用本应用即表示您同意本协议。请合法使用本应用，不得侵犯他人的权益。", app, company));
    }
}
