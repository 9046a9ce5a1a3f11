package app.core;

import android.widget.TextView;

/**
 * A device row: a tap on it binds the device, showing its name.
 */
public final class DeviceHolder {
    public final TextView nameView;

    public DeviceHolder(TextView nameView) {
        this.nameView = nameView;
    }

    /**
     * Shows the name as given; TextView treats a null name as empty text.
     */
    public void bind(DeviceInfo device) {
        nameView.setText(device.name);
    }
}
