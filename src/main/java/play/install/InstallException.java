/*
 * Wraps a Play install error code in an ApiException whose Status message reads "Install
 * Error(code): details", with the details looked up in the InstallErrors tables. A code of zero is
 * rejected, but only after the superclass has been built, because the super call must run first.
 */
package play.install;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import errors.InstallErrors;

import java.util.HashMap;
import java.util.Locale;

public final class InstallException extends ApiException {
    public InstallException(int errorCode) {
        super(new Status(errorCode, buildMessage(errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    /**
     * Example: a code found in both maps gives its message plus a reference link ending in #name;
     * a code missing from either map gives "Install Error(N): " with empty details.
     */
    private static String buildMessage(int errorCode) {
        Locale locale = Locale.getDefault();
        Integer code = Integer.valueOf(errorCode);
        HashMap messages = InstallErrors.messages;
        HashMap names;
        String details;
        // Describe the code only when both its message and its constant name are known
        if (messages.containsKey(code) && (names = InstallErrors.names).containsKey(code)) {
            details = (String) messages.get(code)
                    + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#"
                    + (String) names.get(code) + ")";
        } else {
            details = "";
        }
        return String.format(locale, "Install Error(%d): %s", new Object[]{code, details});
    }
}
