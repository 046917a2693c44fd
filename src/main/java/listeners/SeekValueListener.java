/*
 * Base seek-bar listener that mirrors each progress value into one TextView. Subclasses only
 * choose which view.
 */
package listeners;

import android.widget.SeekBar;
import android.widget.TextView;

public abstract class SeekValueListener implements SeekBar.OnSeekBarChangeListener {

    public final TextView valueText;

    public SeekValueListener(TextView valueText) {
        this.valueText = valueText;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is shown as a plain integer, so a progress of 37 reads "37". Changes made in
        // code update the text just as user drags do.
        valueText.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
