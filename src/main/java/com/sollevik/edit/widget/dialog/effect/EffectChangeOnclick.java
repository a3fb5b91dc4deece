package com.sollevik.edit.widget.dialog.effect;

import java.util.List;

/**
 * Receives the choices confirmed in SettingEffectDialog.
 */
public interface EffectChangeOnclick {

    /** Five band gains on the 0..20 scale; an empty list turns the equaliser off. */
    void eqChange(List<String> list);

    /** 1 = original, 2..5 = a style filter. */
    void styleChange(int index);

    /** 1 = unchanged, 2..5 = a channel layout. */
    void soundFieldChange(int index);

    /** Sample rate in Hz, "0" = off. */
    void environmentChange(String hz);
}
