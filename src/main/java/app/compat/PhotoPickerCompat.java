package app.compat;

import android.os.Build;

public abstract class PhotoPickerCompat {
	public static final int DEFAULT_VERSION;

    static {
		DEFAULT_VERSION = 0;
		int sdk = Build.VERSION.SDK_INT;
		// Reads the extension versions once when the class is loaded.
		if (sdk >= 30) {
			ExtensionVersions.get(30);
		}
		if (sdk >= 30) {
			ExtensionVersions.get(31);
		}
		if (sdk >= 30) {
			ExtensionVersions.get(33);
		}
		if (sdk >= 30) {
			ExtensionVersions.get(1000000);
		}
    }
}
