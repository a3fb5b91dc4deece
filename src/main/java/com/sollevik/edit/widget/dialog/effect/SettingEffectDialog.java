/*
 * Builder holds both the effect state and the dialog. create inflates the sheet and must run
 * before showDialog, which fills the shared title, equaliser sliders and radio group for one page.
 * A click dismisses the sheet; only the OK view then reads that page's controls, stores the values
 * in the Builder and reports them through EffectChangeOnclick. Because gains, choice and eqOn live
 * in the Builder, reopening a page shows the last confirmed values, and isMade reports whether
 * anything is off its default.
 */
package com.sollevik.edit.widget.dialog.effect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.sollevik.edit.R;
import com.sollevik.edit.databinding.VbaPopSettingEffectsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet with one page per effect: 2 equaliser, 3 style, 4 sound field, 5 environment,
 * 6 reset all. The page is chosen with Builder.showDialog before show().
 */
public class SettingEffectDialog extends Dialog {

    public SettingEffectDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Indexed by page - 2, so page 2 takes the first entry and page 6 the last.
         */
        private static final String[] TITLES = {"均衡器", "风格", "声场", "环境音", "重置"};
        /**
         * Rows are indexed by page - 3: style, sound field, environment.
         */
        private static final String[][] OPTIONS = {
                {"原声", "回声", "颤音", "倍速", "机器人"},
                {"默认", "立体声", "单声道", "右声道", "混合声道"},
                {"关闭", "8000Hz", "16000Hz", "22050Hz", "44100Hz"}};
        /**
         * Parallel to the environment row: option i sends RATES[i], so the first option sends "0",
         * which means off.
         */
        private static final String[] RATES = {"0", "8000", "16000", "22050", "44100"};

        private final Context context;
        private EffectChangeOnclick listener;
        private SettingEffectDialog dialog;
        private VbaPopSettingEffectsBinding binding;
        private int page = 2;
        /**
         * 10 is the midpoint of the 0..20 scale, which gives a flat band.
         */
        private final int[] gains = {10, 10, 10, 10, 10};
        /**
         * Set by any confirmed equaliser page, even when every gain is still 10, and cleared only
         * by reset.
         */
        private boolean eqOn = false;
        /** Chosen option of pages 3, 4 and 5; 0 is the default. */
        private final int[] choice = {0, 0, 0};

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOkListener(EffectChangeOnclick listener) {
            this.listener = listener;
            return this;
        }

        /** true while any effect differs from its default. */
        public boolean isMade() {
            // Example: after the second style option is confirmed, choice[0] is 1 and this returns
            // true.
            return eqOn || choice[0] + choice[1] + choice[2] > 0;
        }

        public SettingEffectDialog create() {
            dialog = new SettingEffectDialog(context, R.style.ActionSheetDialogStyle);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vba_pop_setting_effects, null, false);
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            binding.setOnClickListener(this::onItemViewClick);
            return dialog;
        }

        public void showDialog(int page) {
            this.page = page;
            // Pages outside 2..6 throw here, because TITLES has five entries.
            binding.tvTitle.setText(TITLES[page - 2]);
            binding.llEq.setVisibility(page == 2 ? View.VISIBLE : View.GONE);
            binding.rgOptions.setVisibility(page >= 3 && page <= 5 ? View.VISIBLE : View.GONE);
            binding.tvTips.setVisibility(page == 6 ? View.VISIBLE : View.GONE);
            // Sliders go back to the last confirmed gains, so slider moves that were not confirmed
            // are dropped.
            for (int i = 0; i < gains.length; i++) {
                ((SeekBar) binding.llEq.getChildAt(i)).setProgress(gains[i]);
            }
            binding.rgOptions.removeAllViews();
            if (page >= 3 && page <= 5) {
                String[] items = OPTIONS[page - 3];
                for (int i = 0; i < items.length; i++) {
                    RadioButton button = new RadioButton(context);
                    // Ids start at 1 so the check below can find option i by the id i + 1.
                    button.setId(i + 1);
                    button.setText(items[i]);
                    binding.rgOptions.addView(button);
                }
                // Restores the stored option; with the defaults, the first button is checked.
                binding.rgOptions.check(choice[page - 3] + 1);
            }
        }

        private void onItemViewClick(View v) {
            // Every click closes the sheet; the rest runs only for OK when a listener is set.
            dialog.dismiss();
            if (v.getId() != R.id.tv_ok || listener == null) {
                return;
            }
            if (page == 2) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < gains.length; i++) {
                    // Confirmed values are copied into gains so the next showDialog restores them.
                    gains[i] = ((SeekBar) binding.llEq.getChildAt(i)).getProgress();
                    list.add(String.valueOf(gains[i]));
                }
                eqOn = true;
                listener.eqChange(list);
            } else if (page == 6) {
                // Reset sends every default at once: an empty list (equaliser off), style 1, sound
                // field 1 and rate "0".
                eqOn = false;
                Arrays.fill(gains, 10);
                Arrays.fill(choice, 0);
                listener.eqChange(new ArrayList<>());
                listener.styleChange(1);
                listener.soundFieldChange(1);
                listener.environmentChange(RATES[0]);
            } else {
                RadioGroup group = binding.rgOptions;
                // The button's position in the group, not its id, gives the option index; with
                // nothing checked the lookup yields null and indexOfChild returns -1.
                int index = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
                if (index < 0) {
                    return;
                }
                choice[page - 3] = index;
                if (page == 3) {
                    // Listener indexes are 1-based: the third style option sends 3.
                    listener.styleChange(index + 1);
                } else if (page == 4) {
                    listener.soundFieldChange(index + 1);
                } else {
                    // For example, the third environment option sends "16000".
                    listener.environmentChange(RATES[index]);
                }
            }
        }
    }
}
