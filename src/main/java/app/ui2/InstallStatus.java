package app.ui2;

/** The main screen's tabs. */
public enum InstallStatus {
    INSTALLED,
    UNINSTALLED
}
