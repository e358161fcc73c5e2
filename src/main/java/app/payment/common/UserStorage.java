/*
 * Gives one user a private area: shared preferences named from the user id, and a StorageDir at
 * users/<userId> under the app's files directory. Subdirectories and extra preference files are
 * derived from those same roots.
 */
package app.payment.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class UserStorage
{
    private Context appContext;
    private String userId;
    private StorageDir storageDir;

    private UserStorage(Context appContext, String userId)
    {
        // Keeps the application context rather than the one passed in, so this object does not
        // hold on to a shorter-lived context.
        this.appContext = appContext.getApplicationContext();
        this.userId = userId;
        storageDir = new StorageDir(appContext.getFilesDir(), "users" + File.separator + userId);
    }

    public static UserStorage newUserStorage(Context appContext, String userId)
    {
        return new UserStorage(appContext, userId);
    }

    public SharedPreferences getPreference()
    {
        return appContext.getSharedPreferences(userId, Context.MODE_PRIVATE);
    }

    public StorageDir getStorageDir()
    {
        return storageDir;
    }

    public SharedPreferences getPreference(String fileName)
    {
        // Prefixes the user id, so user "42" asking for "cart" gets "42_cart", keeping each user's
        // files apart.
        return appContext.getSharedPreferences(userId + "_" + fileName, Context.MODE_PRIVATE);
    }

    public StorageDir getStorageDir(String dirName)
    {
        return new StorageDir(storageDir, dirName);
    }


}
