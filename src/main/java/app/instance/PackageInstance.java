/*
 * Caches one PackageInstance per package name in a static map, building an AndroidClientInfo on
 * the first request for a package and returning that same object on every later request. The
 * shared lock guards each lookup and insert, so two threads asking at once for one package get one
 * object.
 */
package app.instance;

import android.content.Context;

import java.util.HashMap;

import core.InstanceInfo;

import client.AndroidClientInfo;

public abstract class PackageInstance implements InstanceInfo {
    public static final HashMap instances = new HashMap<>();
    public static final Object lock = new Object();

    @Override
    public abstract Context getContext();

    @Override
    public abstract String getIdentifier();

    public static PackageInstance getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when it has no application context, so a package name
        // can still be read.
        if (applicationContext == null) {
            applicationContext = context;
        }
        String packageName = applicationContext.getPackageName();
        synchronized (lock) {
            HashMap stringIntegerHashMap = instances;

            PackageInstance packageInstance = (PackageInstance) stringIntegerHashMap.get(packageName);
            // The instance keeps the context that was resolved at creation; later calls with other
            // contexts of the same package get the cached object.
            if (packageInstance == null) {
                packageInstance = new AndroidClientInfo(applicationContext, packageName);

                stringIntegerHashMap.put(packageName, packageInstance);
            }
            return packageInstance;
        }
    }
}
