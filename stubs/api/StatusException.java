package api;

import com.google.android.gms.common.api.Status;

/** Stand-in for com.google.android.gms.common.api.ApiException (message "code: status message"). */
public class StatusException extends Exception {
    public StatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    }
}
