package com.google.android.play.core.install;

/** Stand-in for Play Core's InstallState: a = bytesDownloaded, b = installErrorCode, c = installStatus, d = packageName, e = totalBytesToDownload. */
public abstract class InstallState {
    public abstract long a();

    public abstract int b();

    public abstract int c();

    public abstract String d();

    public abstract long e();
}
