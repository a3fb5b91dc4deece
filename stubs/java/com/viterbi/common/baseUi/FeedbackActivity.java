// A stand-in for the vendor base library com.viterbi.common: the feedback page (a text box; nothing is sent anywhere).
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;
import com.viterbi.common.utils.ToastUtils;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_page);
        ((TextView) findViewById(R.id.base_tv_title)).setText("意见反馈");
        findViewById(R.id.base_iv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.base_tv_content)).setText("请输入您的意见或建议：");
        EditText content = findViewById(R.id.base_et_content);
        content.setVisibility(View.VISIBLE);
        View submit = findViewById(R.id.base_bt_submit);
        submit.setVisibility(View.VISIBLE);
        submit.setOnClickListener(v -> {
            if (content.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
            } else {
                ToastUtils.showShort("感谢您的反馈");
                finish();
            }
        });
    }
}
