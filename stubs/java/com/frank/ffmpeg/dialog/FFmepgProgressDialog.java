// A stand-in for FFmpegAndroid (com.frank.ffmpeg): the progress dialog shown while ffmpeg runs.
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {

    public FFmepgProgressDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private TextView tvTitle;
        private TextView tvProgress;
        private ProgressBar progressBar;

        public Builder(Context context) {
            this.context = context;
        }

        public FFmepgProgressDialog create() {
            FFmepgProgressDialog dialog = new FFmepgProgressDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            layout.setPadding(pad, pad, pad, pad);
            tvTitle = new TextView(context);
            progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(100);
            tvProgress = new TextView(context);
            layout.addView(tvTitle);
            layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.addView(tvProgress);
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            setProgress(0);
            return dialog;
        }

        public Builder setTitle(String title) {
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            return this;
        }

        /** progress in percent. */
        public Builder setProgress(int progress) {
            if (progressBar != null) {
                progressBar.setProgress(progress);
                tvProgress.setText(progress + "%");
            }
            return this;
        }
    }
}
