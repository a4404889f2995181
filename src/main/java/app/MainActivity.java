package app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui2.ContentHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start: shows the app's content with its four callbacks: permission check, remove, restore
 * and permission request.
 */
public class MainActivity extends Activity implements ViewModelStoreOwner {
    /** Hiding an app for a user, as removal here does, needs this permission. */
    static final String PERMISSION = "android.permission.MANAGE_USERS";
    final ViewModelStore store = new ViewModelStore();
    /** Counts permission answers; the permission check reads it so the screen asks again after each. */
    final MutableIntState answers = SnapshotIntStateKt.mutableIntStateOf(0);

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** Hides (removal) or shows again (restore) a package for this user; false when that fails. */
    Function1 hide(boolean hidden) {
        return packageName -> {
            try {
                return getPackageManager().setApplicationHiddenSettingAsUser((String) packageName, hidden, Process.myUserHandle());
            } catch (RuntimeException e) {
                return false;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host.Host.setContent(this, new ContentHost(() -> {
            answers.getIntValue();
            return checkSelfPermission(PERMISSION) == PackageManager.PERMISSION_GRANTED;
        }, hide(true), hide(false), () -> {
                    requestPermissions(new String[]{PERMISSION}, 1);
                    return Unit.INSTANCE;
                }, 0));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        answers.setIntValue(answers.getIntValue() + 1);
    }

    @Override
    public void onBackPressed() {
        if (!host.Host.back(this)) super.onBackPressed();
    }
}
