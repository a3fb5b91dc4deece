/*
 * Decodes an audio file off the main thread into 200 peak levels and draws them as vertical bars
 * mirrored about the view's middle. setAudioPath starts the decoding. onDraw draws nothing until
 * the result is stored in peaks on the main thread.
 */
package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.sollevik.edit.utils.VTBStringUtils;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Draws an audio file's waveform: the peak of each of 200 slices of its samples, which ffmpeg
 * decodes to 16-bit mono PCM.
 */
public class WaveformCropView extends View {
    private static final int BARS = 200;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until the first decode finishes; each entry lies in 0..1.
     */
    private float[] peaks;

    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF4A90E2);
    }

    public void setAudioPath(String path) {
        Observable.fromCallable(() -> decode(path)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    peaks = p;
                    invalidate();
                }, Throwable::printStackTrace);
    }

    private float[] decode(String path) {
        File pcm = new File(getContext().getCacheDir(), "waveform.pcm");
        // Runs ffmpeg synchronously on the io thread and writes mono, 4000 Hz, signed 16-bit
        // little-endian samples to a cache file. The callbacks are ignored.
        new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -y -i %s -ac 1 -ar 4000 -f s16le %s", path, pcm.getPath()), new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onProgress(int progress, int duration) {
            }

            @Override
            public void onEnd(int resultCode, String resultMsg) {
            }

            @Override
            public void onMsg(String msg) {
            }
        });
        byte[] data = FileIOUtils.readFile2BytesByStream(pcm);
        pcm.delete();
        float[] p = new float[BARS];
        // Two bytes per sample; an empty output leaves every peak at zero.
        int samples = data.length / 2;
        for (int i = 0; i < samples; i++) {
            // The long product avoids int overflow. With 8000 samples, sample 40 falls in bar 1.
            int bar = (int) ((long) i * BARS / samples);
            // The low byte is read unsigned and the high byte signed, then read as a short. Bytes
            // 0x00, 0x80 give -32768, which becomes 1.0.
            float v = Math.abs((short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8))) / 32768f;
            p[bar] = Math.max(p[bar], v);
        }
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (peaks == null) {
            return;
        }
        float mid = getHeight() / 2f;
        float step = (float) getWidth() / BARS;
        paint.setStrokeWidth(step * 0.6f);
        for (int i = 0; i < BARS; i++) {
            float x = i * step + step / 2;
            // With width 400 and height 200, bars are 2 px apart and a peak of 0.5 draws from 50
            // to 150. Silence still draws 2 px.
            float h = Math.max(1, peaks[i] * mid);
            canvas.drawLine(x, mid - h, x, mid + h, paint);
        }
    }
}
